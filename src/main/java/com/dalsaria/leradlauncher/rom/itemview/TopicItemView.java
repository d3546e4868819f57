/*
 * A topic card whose focusable part is the shadowed image root rather than the card itself. Focus
 * on imgRoot drives the animation: the plain name fades out, a selected label slides up and fades
 * in, and the image root scales. A click hides the selected label before notifying the listener,
 * and the label is shown again when the window regains focus while the card holds focus.
 * hideContent and restoreAlpha zero and restore the label alphas, and subclasses can swap the
 * layout through getLayoutResId.
 */
package com.dalsaria.leradlauncher.rom.itemview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.util.StringUtil;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.util2.ViewVisibility;
import com.dalsaria.leradlauncher.rom.glideimage.ImageLoader;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.ItemElevation;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CFrameLayout;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CImageView;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CRelativeLayout;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.palaemon.listener.FocusListener;
import com.dalsaria.palaemon.view.DBView;
import com.dalsaria.xfunc.condition.Conditions;
import com.dalsaria.xfunc.function.Action;
import com.zenderex.pandora.effect.AlphaEffect;
import com.zenderex.pandora.effect.ScaleEffect;
import com.zenderex.pandora.effect.TranslateEffect;
import com.yangqi.rom.launcher.free.R;

public class TopicItemView extends CRelativeLayout
        implements View.OnClickListener, FocusListener {

    public interface OnItemClickListener {
        void onItemClick(View view);
    }

    /**
     * Null until setOnTopicClickListener is called; a click with no listener does nothing.
     */
    private OnItemClickListener listener;

    public ShadowLayout imgRoot;
    public CImageView posterImage; // 海报
    private GTextView nameText; // 话题名
    private CFrameLayout selectRoot;
    private DBView selectBgView;
    private GTextView selectNameText;
    private GradientDrawable tagDrawable;
    private GTagTextView tagText;

    public TopicItemView(Context context) {
        super(context);
        init();
    }

    private void init() {
        // getLayoutResId is called from the constructor, so an override runs before any subclass
        // fields are initialized and must not depend on them.
        inflate(getContext(), getLayoutResId(), this);
        setClipChildren(false);
        // Fixed card size of 534 by 362, converted through ResourceUtils scaling.
        setLayoutParams(
                new ViewGroup.LayoutParams(
                        ResourceUtils.scaleWidth(534),
                        ResourceUtils.scaleHeight(362)
                )
        );

        imgRoot = findViewById(R.id.view_topic_item_img_root);
        findViewById(R.id.view_topic_item_img_root_bg_view);
        posterImage = findViewById(R.id.view_topic_item_poster_iv);
        ItemElevation.applyDefaultElevation(posterImage);

        nameText = (GTextView) findViewById(R.id.view_topic_item_name_tv);

        selectRoot = ((CFrameLayout) findViewById(R.id.view_topic_item_select_name_root));
        selectBgView = (DBView) findViewById(R.id.view_topic_item_select_bg_view);
        selectNameText = ((GTextView) findViewById(R.id.view_topic_item_select_name_tv));
        tagText = (GTagTextView) findViewById(R.id.view_app_topic_item_tag_tv);
        // The elevation is applied only when the layout yields a tag view.
        if (tagText != null) {
            ItemElevation.applyDefaultElevation(tagText);
        }
        ItemElevation.applyDefaultElevation(selectBgView);
        imgRoot.setShadowEnabled(true);

        setOnClickListener(this);
        // A click listener makes a view focusable on its own; the card leaves the focus to imgRoot.
        setFocusable(false);
        imgRoot.setFocusable(true);

        // Focus callbacks come from imgRoot, the view that takes focus.
        imgRoot.setOnPalaemonFocusListener(this);
    }

    private GradientDrawable tintTagDrawable(int color) {
        if (tagDrawable == null) {
            tagDrawable = (GradientDrawable) ResourceUtils.getDrawable(getContext(), R.drawable.item_view_app_install_tag_shape);
        }
        tagDrawable.setColor(color);
        return tagDrawable;
    }

    private void hideSelectRoot() {
        if (selectRoot.getVisibility() == View.VISIBLE) {
            selectRoot.setVisibility(View.GONE);
        }
    }

    /**
     * Both labels get the same name: nameText is shown at rest and selectNameText on focus.
     */
    public void setTitle(String name) {
        nameText.setText(name);
        selectNameText.setText(name);
    }

    /**
     * Only null clears the poster; an empty string is still passed to the loader.
     */
    public void loadPoster(String imageUrl) {
        if (imageUrl == null) {
            posterImage.setImageBitmap(null);
        } else {
            ImageLoader.loadImage(imageUrl, posterImage);
        }
    }

    public void setOnTopicClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setOnMenuKeyListener(Action action) {
        // Only the MENU key's down event is consumed; its up event and all other keys return false
        // and go on to normal handling.
        imgRoot.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && i == KeyEvent.KEYCODE_MENU) {
                    action.call();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * An empty tag also clears the text before hiding; a non-empty one tints the shared shape
     * drawable, which is reused across calls.
     */
    public void bindTag(String tag, int tagColor) {
        if (StringUtil.isEmpty(tag)) {
            tagText.setText("");
            ViewVisibility.hide(tagText);
        } else {
            tagText.setText(tag);
            tagText.setBackground(tintTagDrawable(tagColor));
            ViewVisibility.show(tagText);
        }
    }

    /**
     * hasFocus() is also true when the child imgRoot holds focus, so this restores the label that
     * matches the current focus state and leaves the other at its alpha.
     */
    public void restoreAlpha() {
        if (hasFocus()) {
            selectRoot.setAlpha(1.0f);
        } else {
            nameText.setAlpha(1.0f);
        }
    }

    public void clearPoster() {
        posterImage.setImageDrawable(null);
    }

    @Override
    public void onPalaemonFocusListener(View view, boolean hasFocus) {
        // The label is pushed down by half its height (61 px gives 30 by integer division) before
        // the translate effect runs; this happens on both gain and loss.
        selectRoot.setTranslationY(selectRoot.getHeight() / 2);
        TranslateEffect effect2 = new TranslateEffect();
        effect2.setRange(0, 0);
        effect2.setDuration(150);
        effect2.animate(selectRoot, hasFocus);
        AlphaEffect effect3 = new AlphaEffect();
        effect3.setRange(0, 1);
        effect3.setDuration(150);
        effect3.animate(selectRoot, hasFocus);
        AlphaEffect effect4 = new AlphaEffect();
        effect4.setRange(1, 0);
        effect4.setDuration(150);
        effect4.animate(nameText, hasFocus);
        ScaleEffect scaleEffect = new ScaleEffect();
        scaleEffect.setPivotMode(1);
        scaleEffect.setValue(1.133f);
        scaleEffect.setDuration(150);
        scaleEffect.animate(imgRoot, hasFocus);
        if (hasFocus)
            selectNameText.startMarquee();
        else
            selectNameText.stopMarquee();
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Shows the selected label again, which a click hid, once the window returns with the card
        // still focused.
        if (hasFocus() && hasWindowFocus) {
            ViewVisibility.show(selectRoot);
        }
    }

    public void hideContent() {
        selectRoot.setAlpha(0.0f);
        nameText.setAlpha(0.0f);
    }

    @Override
    public void onClick(View view) {
        // Runs only with a listener set: the selected label is hidden first, then the listener
        // gets the clicked view.
        Conditions.consumeIfNonNull(listener, onItemClickListener -> {
            hideSelectRoot();
            onItemClickListener.onItemClick(view);
        });
    }

    /**
     * A layout returned by an override must hold every id looked up in init.
     */
    protected int getLayoutResId() {
        return R.layout.item_view_topic_item;
    }
}
