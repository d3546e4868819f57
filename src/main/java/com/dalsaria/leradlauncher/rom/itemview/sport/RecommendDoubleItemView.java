/*
 * A wide focusable recommendation tile that shows a poster, a label view and a colored tag.
 * Callers fill it through setPosterUrl, setLabel and setTag, and reset a reused tile with
 * clearPoster and clearTag. On a palaemon focus change the whole tile scales, its shadow, selected
 * background and label marquee follow the focus flag, and the change is forwarded to an optional
 * ItemFocusListener; clicks go to an optional ItemClickListener. Each constructor runs init, which
 * inflates the layout and binds the children the setters rely on.
 */
package com.dalsaria.leradlauncher.rom.itemview.sport;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.scale.ScaleAnimatorBuilder;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.CFocusedBgView;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.ItemElevation;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CImageView;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.util2.ViewVisibility;
import com.dalsaria.leradlauncher.rom.glideimage.ImageLoader;
import com.dalsaria.leradlauncher.rom.itemview.GTagTextView;
import com.dalsaria.leradlauncher.rom.itemview.func.FSportItemLabelView;
import com.dalsaria.palaemon.listener.FocusListener;
import com.ralrerix.launcher.home.R;

/**
 * 体育推荐双列条目视图
 */
public class RecommendDoubleItemView extends ShadowLayout implements FocusListener, View.OnClickListener {

    private CFocusedBgView bgView;
    private CImageView poster;
    /**
     * Its maximum text width is set in init to 816, the first value passed to setGonSize.
     */
    private FSportItemLabelView labelView;
    /**
     * Hidden by clearTag; setTag changes only its text and background color, not its visibility.
     */
    private GTagTextView tagText;


    private RecommendDoubleItemView.ItemClickListener listener;
    private RecommendDoubleItemView.ItemFocusListener focusListener;

    public RecommendDoubleItemView(Context context) {
        super(context);

        init();
    }

    public RecommendDoubleItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RecommendDoubleItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * 设置项目点击监听器
     */
    public void setListener(RecommendDoubleItemView.ItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * 设置海报图片
     *
     * @param posterUrl 海报地址
     */
    public void setPosterUrl(String posterUrl) {
        // No null check here: the URL goes straight to ImageLoader.loadCenterCrop.
        ImageLoader.loadCenterCrop(posterUrl, poster);
    }

    /**
     * 初始化视图。
     * 设置 ShadowLayout 的 GON 尺寸，加载布局文件，并绑定事件。
     * 初始化各个子控件并存储引用。
     */
    public void init() {
        // 设置 ShadowLayout 的 GON 尺寸
        setGonSize(816, 362);
        // 加载布局文件，填充当前视图
        LayoutInflater.from(getContext()).inflate(R.layout.base_view_sport_recommend_double_item, this);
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
        bgView = findViewById(R.id.base_view_sport_recommend_double_item_bg_view);
        poster = findViewById(R.id.base_view_sport_recommend_double_item_img);
        labelView = findViewById(R.id.base_view_sport_recommend_double_item_label);
        // Must run after the lookup above; the value matches the first setGonSize value.
        labelView.setMaxTextWidth(816);
        tagText = findViewById(R.id.base_view_sport_recommend_double_item_tag_tv);

        // Elevation is applied to the tag and the poster but not to the background view.
        ItemElevation.applyDefaultElevation(tagText);
        ItemElevation.applyDefaultElevation(poster);
    }


    /**
     * 项目点击监听
     *
     * @param v 被点击的视图
     */
    @Override
    public void onClick(View v) {
        // Forwards the clicked view; with no listener the click is ignored.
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
        new ScaleAnimatorBuilder().setScale(1.132353f).start(this, hasFocus);
        // 处理阴影效果
        showShadow(hasFocus);
        // 处理选择状态
        bgView.setSelected(hasFocus);
        // 处理滚动标签
        labelView.setMarquee(hasFocus);
        // The listener hears the change only after scale, shadow, selected state and marquee have
        // been applied.
        if (focusListener != null) {
            focusListener.onFocusChanged(v, hasFocus);
        }
    }

    /**
     * 清除标签
     */
    public void clearTag() {
        // After this the tag stays hidden even if setTag is called again, since setTag does not
        // change visibility.
        tagText.setText("");
        ViewVisibility.hide(tagText);
    }

    /**
     * 清除海报
     */
    public void clearPoster() {
        poster.setImageDrawable(null);
    }

    /**
     * 设置焦点变化监听器
     */
    public void setFocusListener(RecommendDoubleItemView.ItemFocusListener listener) {
        this.focusListener = listener;
    }


    /**
     * 设置label标签
     */
    public void setLabel(Integer rapidInt, String onlineRapidCount) {
        // Passed through unchanged, including a null rapidInt.
        labelView.setLabel(rapidInt, onlineRapidCount);
    }

    /**
     * color is a color int for setBackgroundColor, which replaces any background drawable the tag
     * had.
     */
    public void setTag(String text, int color) {
        tagText.setText(text);
        tagText.setBackgroundColor(color);
    }

    public interface ItemFocusListener {

        /**
         * 焦点变化。
         */
        void onFocusChanged(View v, boolean hasFocus);

    }

    public interface ItemClickListener {
        void onItemClick(View v);
    }
}
