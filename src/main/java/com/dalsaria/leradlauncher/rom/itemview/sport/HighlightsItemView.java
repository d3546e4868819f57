/*
 * A focusable highlight tile for a sport page that shows a poster, a duration tag and a programme
 * name, and animates them when the palaemon focus callback fires. Callers fill it through
 * setPoster, setTime and setName; setName writes the same text to the resting name label and to
 * the label shown while focused. On focus the background and poster scale up, the focused-name
 * label slides and fades in with a marquee, and the time tag shifts sideways; losing focus runs
 * the reverse effects. A click goes to an optional SelectListener, and a true answer hides the
 * focused-name label until window focus returns while the tile still holds focus.
 */
package com.dalsaria.leradlauncher.rom.itemview.sport;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.scale.ScaleAnimatorBuilder;
import com.dalsaria.leard.leradlauncher.provider.dal.util.StringUtil;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.CFocusedBgView;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.ItemElevation;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CImageView;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.util2.ViewVisibility;
import com.dalsaria.leradlauncher.rom.glideimage.ImageLoader;
import com.dalsaria.leradlauncher.rom.itemview.GTagTextView;
import com.dalsaria.leradlauncher.rom.itemview.GTextView;
import com.dalsaria.palaemon.listener.FocusListener;
import com.ralrerix.launcher.home.R;

public class HighlightsItemView extends ShadowLayout implements View.OnClickListener, FocusListener {
    /**
     * Public, so callers can reach the poster and time tag directly as well as through setPoster,
     * setTime and clearPoster.
     */
    public CImageView poster;
    public GTagTextView timeTag;
    // 焦点状态下显示的名称
    private GTextView selectNameText;
    /**
     * Resting name label: it gets the same text as selectNameText, is never animated, and is the
     * only label whose color setNameColor changes.
     */
    private GTextView nameText;
    private CFocusedBgView bgView;
    /**
     * May stay null; onClick goes through Conditions.consumeIfNonNull, so a click without a
     * listener does nothing.
     */
    private HighlightsItemView.SelectListener listener;


    /**
     * Each constructor calls init right after super, so the children are bound whether the view is
     * built in code or from XML.
     */
    public HighlightsItemView(@NonNull Context context) {
        super(context);
        init();
    }

    public HighlightsItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HighlightsItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setListener(HighlightsItemView.SelectListener listener) {
        this.listener = listener;
    }

    /**
     * 初始化视图方法
     */
    protected void init() {
        // 设置 ShadowLayout 的 GON 尺寸
        setGonSize(393, 290);
        // 加载布局文件，填充当前视图
        LayoutInflater.from(getContext()).inflate(R.layout.base_view_sport_highlights_item, this);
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
        // These lookups only work after the inflate call above has added the layout's children to
        // this view.
        bgView = findViewById(R.id.base_view_sport_highlights_item_img_root_bg_view);
        poster = findViewById(R.id.base_view_sport_highlights_item_poster_iv);
        timeTag = findViewById(R.id.base_view_sport_highlights_item_time_tv);
        nameText = findViewById(R.id.base_view_sport_highlights_item_name_tv);
        selectNameText = findViewById(R.id.base_view_sport_highlights_item_select_name_tv);
        // Elevation is applied to the poster, the background and the focused-name label, but not
        // to timeTag or nameText.
        ItemElevation.applyDefaultElevation(poster);
        ItemElevation.applyDefaultElevation(bgView);
        ItemElevation.applyDefaultElevation(selectNameText);


    }

    /**
     * 为 ImageView 加载指定的图片。
     *
     * @param url 图片的 URL
     */
    public void setPoster(@Nullable String url) {
        // A null URL clears the image instead of being handed to the loader; an empty but non-null
        // string still goes to ImageLoader.
        if (url == null) {
            poster.setImageBitmap(null);
        } else {
            ImageLoader.loadCenterCrop(url, poster);
        }
    }

    /**
     * 设置时长标签
     */
    public void setTime(String time) {
        // Both branches set text, so a reused tile never keeps an earlier duration; null and empty
        // values become "".
        if (StringUtil.isEmpty(time)) {
            timeTag.setText("");
        } else {
            timeTag.setText(time);
        }
    }

    /**
     * 项目点击事件
     */
    @Override
    public void onClick(View v) {
        // The label is hidden only when the listener returns true from canHandleClick for this
        // view; a false answer leaves the focus visuals as they are.
        com.dalsaria.xfunc.condition.Conditions.consumeIfNonNull(listener, t -> {
            if (t.canHandleClick(v)) {
                hideSelectName();
            }
        });
    }

    /**
     * 焦点监听
     *
     * @param v        焦点控件
     * @param hasFocus 焦点状态
     */
    @Override
    public void onPalaemonFocusListener(View v, boolean hasFocus) {
        // 处理焦点变化动画
        new ScaleAnimatorBuilder().setScale(1.1857506f).start(bgView, hasFocus);
        // Background and poster are scaled separately rather than the whole layout, so the name
        // and time views keep their size; the same builder call with hasFocus false handles the
        // unfocused case.
        new ScaleAnimatorBuilder().setScale(1.1857506f).start(poster, hasFocus);
        // 处理选中效果
        bgView.setSelected(hasFocus);
        // 处理名称显示
        updateFocusState(hasFocus);
        // 处理阴影效果
        showShadow(hasFocus);
    }

    /**
     * Restores the focused-name label that hideSelectName set to GONE after a click.
     */
    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Both checks are needed: the tile must still hold focus and the window must be gaining
        // focus, otherwise nothing changes.
        if (hasFocus() && hasWindowFocus) {
            ViewVisibility.show(selectNameText);
        }
    }

    /**
     * 清除海报
     */
    public void clearPoster() {
        // Clears through setImageDrawable(null), while setPoster(null) uses setImageBitmap(null).
        poster.setImageDrawable(null);
    }

    /**
     * The marquee starts only on focus and stops on blur, so only the focused tile scrolls its
     * name.
     */
    private void updateFocusState(boolean hasFocus) {
        if (hasFocus) {
            animateIn(selectNameText);
            animateSlide(timeTag);
            selectNameText.startMarquee();
        } else {
            animateOut(selectNameText);
            animateReset(timeTag);
            selectNameText.stopMarquee();
        }
    }


    /**
     * 入场动画
     */
    private void animateIn(View view) {
        // The label is first placed 40 scaled height units lower; that offset is where the 195 ms
        // translate effect with range (0, 0) starts, run alongside a 0-to-1 alpha effect of the
        // same length.
        view.setTranslationY(ResourceUtils.scaleHeight(40));
        new com.zenderex.pandora.effect.TranslateEffect()
                .setRange(0.0F, 0.0F)
                .setDuration(195)
                .startAnimation(view);
        new com.zenderex.pandora.effect.AlphaEffect()
                .setRange(0.0F, 1.0F)
                .setDuration(195)
                .startAnimation(view);
    }

    /**
     * 滑动动画
     */
    private void animateSlide(View view) {
        // Across these helpers the first setRange value is width-scaled and the second
        // height-scaled, so this moves the time tag by -37 scaled width units horizontally and not
        // at all vertically.
        new com.zenderex.pandora.effect.TranslateEffect()
                .setRange(ResourceUtils.scaleWidth(-37), ResourceUtils.scaleHeight(0))
                .setDuration(195)
                .startAnimation(view);
    }

    /**
     * Returns the time tag to (0, 0) over 205 ms, slightly longer than the 195 ms slide out.
     */
    private void animateReset(View view) {
        new com.zenderex.pandora.effect.TranslateEffect()
                .setRange(ResourceUtils.scaleWidth(0), ResourceUtils.scaleHeight(0))
                .setDuration(205)
                .startAnimation(view);
    }

    /**
     * 退场动画
     */
    private void animateOut(View view) {
        // The fade lasts 150 ms against the 195 ms translate, so the label is fully transparent
        // before it finishes moving down 40 scaled units.
        new com.zenderex.pandora.effect.TranslateEffect()
                .setRange(0.0F, ResourceUtils.scaleHeight(40))
                .setDuration(195)
                .startAnimation(view);
        new com.zenderex.pandora.effect.AlphaEffect()
                .setRange(1.0F, 0.0F)
                .setDuration(150)
                .startAnimation(view);
    }

    /**
     * 隐藏焦点状态下的名称
     */
    private void hideSelectName() {
        // Uses GONE rather than INVISIBLE, and changes nothing if the label is already not
        // visible.
        if (selectNameText.getVisibility() == VISIBLE) {
            selectNameText.setVisibility(GONE);
        }
    }

    /**
     * 设置节目名字
     */
    public void setName(@NonNull String name) {
        // Despite @NonNull, empty input is handled by writing "" to both labels, keeping them in
        // step.
        if (StringUtil.isEmpty(name)) {
            nameText.setText("");
            selectNameText.setText("");
        } else {
            nameText.setText(name);
            selectNameText.setText(name);
        }
    }

    public void setNameColor(int color) {
        nameText.setTextColor(color);
    }

    /**
     * Return true from canHandleClick to have the tile hide its focused-name label after the
     * click.
     */
    public interface SelectListener {
        boolean canHandleClick(View v);
    }
}
