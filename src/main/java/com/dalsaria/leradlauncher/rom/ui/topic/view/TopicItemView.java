/*
 * A focusable grid cell showing a poster, a name and, while focused, a second name bar that slides
 * up and fades in while the plain name fades out. afterInflate binds the child views and wires
 * focus and click handling to this view; focus then drives the scale of the shadow layout, the
 * shadow, the selected state of the image background and the marquee of the focused name. Clicks
 * are forwarded to an ItemClickListener after the focused name bar is hidden. Subclasses may swap
 * the layout through getLayoutResId as long as it holds the same view ids.
 */
package com.dalsaria.leradlauncher.rom.ui.topic.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.ItemElevation;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.animator.PropertyAnimation;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.util2.AnimUtil;
import com.dalsaria.leradlauncher.rom.util2.ViewVisibility;
import com.dalsaria.leradlauncher.rom.glideimage.ImageLoader;
import com.dalsaria.leradlauncher.rom.pro.control.view.XBaseFocusItemLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XBaseItemLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XFrameLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTagTextView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XView;
import com.yangqi.rom.launcher.free.R;

public class TopicItemView extends XBaseItemLayout implements XBaseFocusItemLayout.ItemClickListener, XBaseFocusItemLayout.FocusChangeListener {
    public XImageView posterIv;
    private XTextView nameTv;
    private XFrameLayout selectNameRoot;
    private XView selectBgView;
    private XTextView selectNameTv;
    private View imgRootBgView;
    public ShadowLayout shadowLayout4;
    private ItemClickListener itemClickListener2;
    private XTagTextView tagTv;

    public TopicItemView(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.view_topic_item;
    }

    private void hideSelectName() {
        // Only a visible bar is set to GONE; within this class, only onWindowFocusChanged shows it
        // again.
        if (selectNameRoot.getVisibility() == View.VISIBLE) {
            selectNameRoot.setVisibility(View.GONE);
        }
    }

    @Override
    protected void applyFocusScale(View v, boolean hasFocus) {
        // Scales the shadow layout holding the image, whatever view the base class passes in.
        super.applyFocusScale(shadowLayout4, hasFocus);
    }

    // The callback is accepted but not used by this view.
    public void setCallback(TopicItemCallback callback) {
    }

    public void setItemClickListener(ItemClickListener itemClickListener2) {
        this.itemClickListener2 = itemClickListener2;
    }

    public interface TopicItemCallback {
    }


    /**
     * Sets the same alpha on poster and name; the name bar shown on focus is left unchanged.
     */
    public void setTitleAlpha(float alpha) {
        posterIv.setAlpha(alpha);
        nameTv.setAlpha(alpha);
    }

    @Override
    public void onItemClick(View v) {

        // Without a listener the click is dropped and the focused name bar stays visible.
        com.dalsaria.xfunc.condition.Conditions.consumeIfNonNull(itemClickListener2, clickListener -> {
            hideSelectName();
            clickListener.onItemClick(v);
        });
    }


    public interface ItemClickListener {
        void onItemClick(View itemView);
    }

    @Override
    protected void afterInflate() {
        super.afterInflate();
        setFocusScale(1.18352059926f, 1.17647058824f);

        XRelativeLayout roodRL = findViewById(R.id.view_topic_item_root);
        shadowLayout4 = findViewById(R.id.view_topic_item_img_root);
        imgRootBgView = findViewById(R.id.view_topic_item_img_root_bg_view);
        posterIv = findViewById(R.id.view_topic_item_poster_iv);
        ItemElevation.applyDefaultElevation(posterIv);
        nameTv = findViewById(R.id.view_topic_item_name_tv);
        selectNameRoot = findViewById(R.id.view_topic_item_select_name_root);
        selectBgView = findViewById(R.id.view_topic_item_select_bg_view);
        selectNameTv = findViewById(R.id.view_topic_item_select_name_tv);
        tagTv = findViewById(R.id.view_app_topic_item_tag_tv);
        new StringBuilder().append("tagTv == null:").append(tagTv == null).toString();
        // The tag view is optional, so layouts without it still inflate and bind.
        if (tagTv != null)
            ItemElevation.applyDefaultElevation(tagTv);
        ItemElevation.applyDefaultElevation(selectBgView);
        // Shadows are enabled here and then toggled for each focus state in onFocusChange.
        shadowLayout4.setShadowEnabled(true);
        setShadowActive(false);
        setOnItemClickListener(this);
        setOnFocusChangeListener(this);

    }

    @Override
    protected Animator createFocusAnimator(View view, boolean hasFocus) {
        PropertyAnimation.Builder selectNameRootAnimation = new PropertyAnimation.Builder();
        selectNameRootAnimation.setTarget(selectNameRoot);
        selectNameRootAnimation.setFirstProperty(TRANSLATION_Y);
        // Focusing slides the bar up from half its height below, so a 60px bar starts at 30 and
        // ends at 0 while fading from 0 to 1; losing focus runs the reverse.
        selectNameRootAnimation.setFirstStart(hasFocus ? selectNameRoot.getHeight() / 2 : 0);
        selectNameRootAnimation.setFirstEnd(hasFocus ? 0 : selectNameRoot.getHeight() / 2);
        selectNameRootAnimation.setSecondProperty(ALPHA);
        selectNameRootAnimation.setSecondStart(hasFocus ? 0 : 1);
        selectNameRootAnimation.setSecondEnd(hasFocus ? 1 : 0);


        ValueAnimator animator1 = selectNameRootAnimation.build().createAnimator();

        PropertyAnimation.Builder selectNameAnimation = new PropertyAnimation.Builder();
        selectNameAnimation.setTarget(nameTv);
        selectNameAnimation.setFirstProperty(ALPHA);
        selectNameAnimation.setFirstStart(hasFocus ? 1 : 0);
        selectNameAnimation.setFirstEnd(hasFocus ? 0 : 1);

        ValueAnimator animator2 = selectNameAnimation.build().createAnimator();


        // Both animators are combined by AnimUtil.sequence; the plain name fades out on focus and
        // back in on blur, so only one of the two names is visible once the animation settles.
        return AnimUtil.sequence(150L, 0L, animator1, animator2);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        if (hasFocus()) {
            // The marquee starts only after the animation has finished and the view still holds
            // focus, so quick focus passes do not scroll the name.
            selectNameTv.startMarquee();
        } else {
            selectNameTv.stopMarquee();
        }
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Works alongside createFocusAnimator: this sets the shadow and background state at once,
        // while the name views animate.
        if (view == null) return;
        shadowLayout4.showShadow(hasFocus);
        imgRootBgView.setSelected(hasFocus);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Regaining window focus while this cell holds focus shows the name bar again, which a
        // click may have hidden.
        if (hasFocus() && hasFocus) {
            ViewVisibility.show(selectNameRoot);
        }

    }

    public void setName(String name) {
        nameTv.setText(name);
        selectNameTv.setText(name);
    }

    public void setPoster(String poster) {
        if (poster == null) {
            // A null poster clears the image at once instead of starting a load.
            posterIv.setImageBitmap(null);
        } else {
            ImageLoader.loadImage(poster, posterIv);
        }
    }

    public void setNameColor(int color) {
        nameTv.setTextColor(color);
    }
}
