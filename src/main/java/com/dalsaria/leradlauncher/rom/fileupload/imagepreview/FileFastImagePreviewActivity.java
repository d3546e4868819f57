/*
 * Full-screen image viewer that pages through file paths passed in its launch intent, starting at
 * a given index. start() packs the paths and index into an Intent, and onCreate reads them back.
 * onCreate then builds the ViewPager in initView and calls updatePage to set the counter and
 * arrows and move the pager. Page changes come from D-pad keys in onKeyDown and from swipes
 * through onPageSelected, and both go through updatePage so currentPosition, the counter and the
 * arrows stay in step. A DurationScroller swapped into the pager gives every page change a fixed
 * animation time.
 */
package com.dalsaria.leradlauncher.rom.fileupload.imagepreview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import com.dalsaria.gonzalez.layout.GonRelativeLayout;
import com.dalsaria.gonzalez.view.GonImageView;
import com.dalsaria.gonzalez.view.GonTextView;
import com.dalsaria.leradlauncher.rom.colorado.ui.base.BaseActivity2;
import com.yangqi.rom.launcher.free.R;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;

public class FileFastImagePreviewActivity extends BaseActivity2 {
    private GonTextView positionText;
    private GonTextView numText;
    private GonImageView leftArrow;
    private GonImageView rightArrow;

    private int currentPosition;
    private ArrayList<String> imagePaths;
    private ViewPager imagePager;

    /**
     * Shows pos one-based, so pos 0 of 5 paths reads 1 and 5. The left arrow hides on the first
     * page and the right arrow on the last, so a single image hides both.
     */
    private void updatePage(int pos) {
        positionText.setText(String.valueOf(pos + 1));
        numText.setText(String.valueOf(imagePaths == null ? 0 : imagePaths.size()));

        leftArrow.setVisibility(pos == 0 ? View.GONE : View.VISIBLE);
        rightArrow.setVisibility((pos == (imagePaths.size() - 1) ? View.GONE : View.VISIBLE));

        showPage(pos);
    }

    /**
     * Records pos and moves the pager there. A path missing on disk only raises a toast, and the
     * page is still shown. Any exception, such as an index outside the list, is printed and
     * swallowed.
     */
    private void showPage(int pos) {
        try {
            currentPosition = pos;
            if (!new File(imagePaths.get(currentPosition)).exists()) {
                showToast("文件不存在");
            }
            imagePager.setCurrentItem(pos);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The new-task flag lets callers pass a non-Activity context. The extra keys must match the
     * ones read in onCreate.
     */
    public static void start(Context c, ArrayList<String> paths, int position) {
        Intent s = new Intent(c, FileFastImagePreviewActivity.class);
        s.putStringArrayListExtra("datas", paths);
        s.putExtra("position", position);
        s.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        c.startActivity(s);
    }

    private void initView() {

        GonImageView previewImage = findViewById(R.id.img_wallpaper);
        leftArrow = findViewById(R.id.arrow_left);
        rightArrow = findViewById(R.id.arrow_right);
        positionText = findViewById(R.id.position);
        numText = findViewById(R.id.num);
        GonRelativeLayout rootView = findViewById(R.id.root_view);

        imagePager = findViewById(R.id.image_viewPage);
        // 修改viewpage切换动画
        Field mScroller = null;
        try {
            mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            DurationScroller scroller = new DurationScroller(imagePager.getContext(),
                    new DecelerateInterpolator());
            mScroller.set(imagePager, scroller);
            scroller.setDuration(300);
        } catch (Exception e) {
            e.printStackTrace();
        }
        imagePager.setAdapter(new PreviewPagerAdapter(imagePaths));
        imagePager.setPageTransformer(false, new FadePageTransformer());
        imagePager.setCurrentItem(currentPosition);
        // Keeps up to six pages on each side of the current one alive, so nearby images are not
        // reloaded while paging.
        imagePager.setOffscreenPageLimit(6);
        imagePager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swipes land here, and updatePage then refreshes the counter and arrows for the
                // newly selected page.
                currentPosition = position;
                updatePage(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_fast_image_preview);

        currentPosition = getIntent().getIntExtra("position", 0);
        imagePaths = getIntent().getStringArrayListExtra("datas");
        initView();
        updatePage(currentPosition);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Left and right step one image and stop at either end with a toast instead of wrapping.
        // Back finishes the activity, and the event still goes on to the superclass.
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_LEFT:
                if (currentPosition > 0) {
                    updatePage(--currentPosition);
                } else {
                    showToast("已经是第一张");
                }
                break;

            case KeyEvent.KEYCODE_DPAD_RIGHT:
                if (currentPosition < (imagePaths.size() - 1)) {
                    updatePage(++currentPosition);
                } else {
                    showToast("到了最后一张");
                }
                break;
            case KeyEvent.KEYCODE_BACK:
                finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 切换时间的计算
     */
    public static class DurationScroller extends Scroller {

        /**
         * Both startScroll overloads ignore the duration they are given and use this value
         * instead, so every pager scroll takes the same time.
         */
        private int duration = 300;

        DurationScroller(Context context, Interpolator interpolator) {
            super(context, interpolator);
        }

        public void setDuration(int time) {
            this.duration = time;
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {

            super.startScroll(startX, startY, dx, dy, this.duration);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy) {
            super.startScroll(startX, startY, dx, dy, this.duration);
        }
    }
}
