/*
 * A vertical list that marks the selected row by enlarging and brightening its text and grading
 * the three rows on each side. When a child becomes selected, selectPosition runs 50 ms later. It
 * resets the rows around each recorded earlier position, applies the scale ladder around the new
 * one, notifies the PositionListener and records the new position. Only rows that are currently
 * laid out and whose holders are CityAdapter.CityViewHolder are changed.
 */
package com.dalsaria.leradlauncher.rom.ui.location;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsaria.palaemon.layout.DBVerticalRecyclerView;
import com.dalsaria.palaemon.leanback.OnChildViewHolderSelectedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 省市区列表
 */
public class CityRecyclerView extends DBVerticalRecyclerView {

    /**
     * Positions whose neighbourhood was last scaled; starts with 0.
     */
    List<Integer> positions = new ArrayList<>();

    public interface PositionListener {
        void onPositionSelected(int position);
    }

    /**
     * Centre of the scale ladder, set by selectPosition.
     */
    private int selectedPosition = 0;

    public CityRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    private void setup() {
        positions.add(0);
        // ⭐ 焦点变化时执行缩放动画
        setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
            // Selection handling is posted to run 50 ms after this callback.
            @Override
            public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
                // 延迟 50ms 后再处理选中位置
                parent.postDelayed(() -> selectPosition(position), 50);
            }
        });
    }

    /**
     * 根据 selectedPosition 应用不同缩放比例
     */
    private void applyScaleAroundSelected() {
        // For s = 5: rows 2 and 8 get 1.0, rows 3 and 7 get 1.5, rows 4 and 6 get 2.0 and row 5
        // gets 2.5. Rows further away are not touched here.
        int s = selectedPosition;

        // The outer 1.0 steps reset rows left over from a one-row move; moving from 5 to 6 brings
        // row 3 from 1.5 down to 1.0.
        applyScale(s - 3, 1.0f);

        // ⭐ 对选中项前后应用缩放
        applyScale(s - 2, 1.5f);   // 比例 1.5
        applyScale(s - 1, 2.0f);   // 比例 2
        applyScale(s, 2.5f);       // 比例 2.5（放大）
        applyScale(s + 1, 2.0f);   // 比例 2
        applyScale(s + 2, 1.5f);   // 比例 1.5
        applyScale(s + 3, 1.0f);
    }

    /**
     * 将旧位置前后各三项还原scale（正常模式）
     *
     * */
    private void resetNeighbors(int old) {

        // Positions outside the list, such as -1, have no holder and are skipped.
        resetScale(old - 3);
        resetScale(old - 2);
        resetScale(old - 1);
        resetScale(old);

        resetScale(old + 1);
        resetScale(old + 2);
        resetScale(old + 3);
    }

    // ⭐ 底层：还原单个 Item 的颜色与缩放（带动画）
    private void resetScale(int position) {

        // Returns null for rows that are not laid out, so off-screen rows keep whatever scale they
        // had.
        RecyclerView.ViewHolder holder = findViewHolderForAdapterPosition(position);
        if (holder == null) return;

        boolean isCity = (holder instanceof CityAdapter.CityViewHolder);

        // 还原文字颜色
        if (isCity) {
            ((CityAdapter.CityViewHolder) holder).nameView.setTextColor(Color.parseColor("#44ffffff"));
        }

        // ⭐ 只改文字 View
        if (isCity) {
            // The pivot is set to the text's centre so it grows evenly; before layout the width
            // and height are 0, which puts the pivot at the corner.
            CityAdapter.CityViewHolder cityHolder = (CityAdapter.CityViewHolder) holder;

            // 关键：设置支点为中心
            cityHolder.nameView.setPivotX(cityHolder.nameView.getWidth() * 0.5f);
            cityHolder.nameView.setPivotY(cityHolder.nameView.getHeight() * 0.5f);

            cityHolder.nameView.animate()
                .scaleX(1.0f)
                .scaleY(1.0f)
                .setDuration(200)
                .start();
        }
    }

    // ⭐ 底层：设置单个 Item 的缩放（带动画）
    private void applyScale(int position, float ratio) {

        RecyclerView.ViewHolder holder = findViewHolderForAdapterPosition(position);
        if (holder == null) return;

        boolean isCity = (holder instanceof CityAdapter.CityViewHolder);

        // 按缩放比例修改文字颜色
        if (isCity) {
            if (position == selectedPosition) {
                ((CityAdapter.CityViewHolder) holder).nameView.setTextColor(Color.WHITE);
            }
            // The text colour follows the ratio: 1.0 gives alpha 0x44, 1.5 gives 0x77, 2.0 gives
            // 0xAA and 2.5 gives opaque white. Exact float comparison matches because callers pass
            // these literals.
            if (ratio == 1.0f) {
                ((CityAdapter.CityViewHolder) holder).nameView.setTextColor(0x44FFFFFF);
            } else if (ratio == 1.5f) {
                ((CityAdapter.CityViewHolder) holder).nameView.setTextColor(0x77FFFFFF);
            } else if (ratio == 2.0f) {
                ((CityAdapter.CityViewHolder) holder).nameView.setTextColor(0xAAFFFFFF);
            } else if (ratio == 2.5f) {
                ((CityAdapter.CityViewHolder) holder).nameView.setTextColor(0xFFFFFFFF);
            }
        }

        // ⭐ 只改文字 View
        if (isCity) {
            CityAdapter.CityViewHolder cityHolder = (CityAdapter.CityViewHolder) holder;

            // 关键：设置支点为中心
            cityHolder.nameView.setPivotX(cityHolder.nameView.getWidth() * 0.5f);
            cityHolder.nameView.setPivotY(cityHolder.nameView.getHeight() * 0.5f);

            cityHolder.nameView.animate()
                .scaleX(ratio)
                .scaleY(ratio)
                .setDuration(200)
                .start();
        }
    }

    private PositionListener positionListener;

    public void setPositionListener(PositionListener positionListener) {
        this.positionListener = positionListener;
    }


    /**
     * 处理选中位置
     *
     * @param position 选中位置
     */
    public void selectPosition(int position) {
        // Must be set first, because applyScaleAroundSelected reads it.
        selectedPosition = position;

        // 恢复所有旧选中位置
        if (positions.size() != 0){
            for (int i = 0; i < positions.size(); i++) {
                resetNeighbors(positions.get(i));
            }
        }

        // 清空数组
        for (Integer old : positions) {
            resetNeighbors(old);
        }
        positions.clear();

        // 把新位置按自定义比例缩放
        applyScaleAroundSelected();

        // The listener runs after the scale update and before the position is recorded.
        if (positionListener != null) {
            positionListener.onPositionSelected(position);
        }
        // 记录新位置
        positions.add(position);
    }
}
