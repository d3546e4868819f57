/*
 * A focusable ranking card for a sport page that lists up to MAX_ITEMS rows taken from a
 * SportRankItem. bindRanks hides the row container when the item, its extra or its rank list is
 * missing or empty; otherwise it sets the bottom title, chooses column headers from the item's
 * inner type and fills or hides the first four FSportRankTeamItemView children. A palaemon focus
 * change scales the whole card, marks the background, header labels and every row as selected, and
 * is forwarded to an optional nested FocusListener; clicks go to an optional ClickListener. Each
 * constructor runs init, which inflates the layout and binds the children that the other methods
 * use.
 */
package com.dalsaria.leradlauncher.rom.itemview.sport;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.scale.ScaleAnimatorBuilder;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.SportFeedItemInnerType;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.banner.SportRankItem;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.CFocusedBgView;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CLinearLayout;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.util2.ViewVisibility;
import com.dalsaria.leradlauncher.rom.drawable.BackgroundDrawables;
import com.dalsaria.leradlauncher.rom.itemview.GTextView;
import com.dalsaria.leradlauncher.rom.itemview.func.FSportRankTeamItemView;
import com.dalsaria.palaemon.listener.FocusListener;
import com.ralrerix.launcher.home.R;

import java.util.List;

public class RankItemView extends ShadowLayout implements View.OnClickListener, FocusListener {

    public static final String TAG = RankItemView.class.getSimpleName();


    /**
     * bindRanks reads and casts children 0 to 3 of container regardless of the list size, so ranks
     * beyond the fourth are never shown.
     */
    public static final int MAX_ITEMS = 4;// 最大显示条目, 其他数据隐藏


    private CFocusedBgView bgView;
    private CLinearLayout container;
    private GTextView nameLabel;
    /**
     * Held as a plain View; only its selected state is changed here.
     */
    private View rankView;
    /**
     * Shown only when the inner type is 1 and hidden for types 3 and 4.
     */
    private GTextView recordText;
    //底部标识布局
    private GTextView bottomTitle;
    private GTextView valueLabel;


    private RankItemView.ClickListener listener;
    /**
     * Declared with the qualified name because inside this class the simple name FocusListener
     * means the nested interface, not the imported palaemon one.
     */
    private RankItemView.FocusListener focusListener;

    public RankItemView(Context context) {
        super(context);
        init();
    }

    public RankItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RankItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * 更新页头样式
     *
     * @param innerType 排行类型
     */
    private void updateHeaders(int innerType) {
        // Type 1 shows the record column with team and points headers; 3 and 4 hide it and use
        // player headers with goals or assists. Any other value leaves the headers and record
        // column as they were, from the layout or an earlier bind.
        switch (innerType) {
            case 1:
                ViewVisibility.show(recordText);
                nameLabel.setText("球队");
                valueLabel.setText("积分");
                break;
            case 3:
                ViewVisibility.gone(recordText);
                nameLabel.setText("球员");
                valueLabel.setText("进球数");
                break;
            case 4:
                ViewVisibility.gone(recordText);
                nameLabel.setText("球员");
                valueLabel.setText("助攻数");
                break;
        }
    }

    /**
     * 设置点击监听
     */
    public void setListener(RankItemView.ClickListener listener) {
        this.listener = listener;
    }

    /**
     * 初始化视图。
     * 设置 ShadowLayout 的 GON 尺寸，加载布局文件，并绑定事件。
     * 初始化各个子控件并存储引用。
     */
    public void init() {
        // 设置 ShadowLayout 的 GON 尺寸
        setGonSize(534, 376);
        // 加载布局文件，填充当前视图
        LayoutInflater.from(getContext()).inflate(R.layout.base_view_sport_rank_item, this);
        // 关闭 ClipChildren，子控件可以绘制到自身区域之外。
        setClipChildren(false);
        // 关闭 ClipToPadding，子控件可以在内边距区域绘制。
        setClipToPadding(false);
        // 设置可聚焦，支持点击事件。
        setFocusable(true);
        // 设置后代可以获取焦点。
        setDescendantFocusability(FOCUS_AFTER_DESCENDANTS);
        // 设置 palaemon 焦点监听
        setOnPalaemonFocusListener(this);
        // 设置点击事件
        setOnClickListener(this);

        // Lookups must follow the inflate call, since the children exist only after it.
        bgView = findViewById(R.id.base_view_sport_rank_item_bg_view);
        valueLabel = findViewById(R.id.base_view_sport_rank_item_rank_type_name_tv);
        container = findViewById(R.id.base_rank_item_container_ll);
        nameLabel = findViewById(R.id.base_view_sport_rank_item_name_tv);
        rankView = findViewById(R.id.base_view_sport_item_rank_tv);
        recordText = findViewById(R.id.base_view_sport_rank_item_record_tv);
        bottomTitle = findViewById(R.id.base_rank_bottom_title);

        // The bottom title background is built in code as a corner background from two color
        // resources.
        bottomTitle.setBackground(BackgroundDrawables.createCornerBackground(
                0, R.color.FF2FA0E3, R.color.FF1CC2C1));
    }


    /**
     * 项目点击监听
     *
     * @param v 被点击的视图
     */
    @Override
    public void onClick(View v) {
        // Forwards the clicked view unchanged; with no listener the click is ignored.
        if (listener != null) {
            listener.onItemClick(v);
        }
    }

    /**
     * Focus 变化监听
     *
     * @param v        焦点变化view
     * @param hasFocus 是否获取焦点
     */
    @Override
    public void onPalaemonFocusListener(View v, boolean hasFocus) {
        // 处理焦点变化动画
        new ScaleAnimatorBuilder().setScale(1.1329787f).start(this, hasFocus);
        // 处理选中状态
        bgView.setSelected(hasFocus);

        // Forwarded after the card's own scale and background state are applied, with the same
        // view and flag.
        if (focusListener != null) {
            focusListener.onFocusChanged(v, hasFocus);
        }

        nameLabel.setSelected(hasFocus);
        valueLabel.setSelected(hasFocus);
        rankView.setSelected(hasFocus);
        recordText.setSelected(hasFocus);
        nameLabel.setSelected(hasFocus);
        // Loops over every child of container rather than MAX_ITEMS, so rows hidden by bindRanks
        // also receive the selected state.
        for (int i = 0; i < container.getChildCount(); i++) {
            container.getChildAt(i).setSelected(hasFocus);
        }
    }

    /**
     * 设置焦点变化监听
     */
    public void setFocusListener(FocusListener listener) {
        this.focusListener = listener;
    }

    public void bindRanks(SportRankItem item) {
        // On any missing level the container is hidden and the method returns before the bottom
        // title and headers are touched, so they keep their earlier values.
        if (item == null ||
                item.getExtra() == null ||
                com.dalsaria.xfunc.collection.search.CollectionUtils.isEmpty(item.getExtra().getRanks())) {
            ViewVisibility.gone(container);
            return;
        }
        ViewVisibility.show(container);
        //设置底部标题文本
        bottomTitle.setText(item.getBottomTitle());
        //处理类型
        int type = item.getInnerType(SportFeedItemInnerType.UNKNOWN.getType());
        updateHeaders(type);

        List<SportRankItem.RankDetailItem> ranks = item.getExtra().getRanks();
        int total = ranks.size();
        for (int i = 0; i < MAX_ITEMS; i++) {
            FSportRankTeamItemView itemView =
                    (FSportRankTeamItemView) container.getChildAt(i);
            // Same as i >= total: with 2 ranks rows 0 and 1 are filled and rows 2 and 3 hidden;
            // with 6 ranks all four rows are filled.
            if (i > (total - 1)) {
                ViewVisibility.gone(itemView);
            } else {
                ViewVisibility.show(itemView);
                SportRankItem.RankDetailItem itemData = ranks.get(i);
                // Rank is turned into text by string concatenation, while setRankColor receives
                // the raw rank; getCountStr uses the defaulted type, but setNameWidth is passed
                // the no-argument getInnerType().
                itemView.setRankText(itemData.getRank() + "");
                itemView.setNameText(itemData.getName());
                itemView.setDetailText(itemData.getDetail());
                itemView.setScoreText(itemData.getCountStr(type));
                itemView.setRankColor(itemData.getRank());
                itemView.setNameWidth(item.getInnerType());
            }
        }
    }

    /**
     * 点击监听。
     */
    public interface ClickListener {

        /**
         * 条目被点击。
         *
         * @param v 被点击的视图
         */
        void onItemClick(View v);

    }

    /**
     * This is the FocusListener that setFocusListener accepts; the implements clause above names
     * the imported palaemon interface.
     */
    public interface FocusListener {

        /**
         * 焦点变化。
         */
        void onFocusChanged(View v, boolean hasFocus);

    }

}
