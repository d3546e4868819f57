/*
 * A banner card with a title that animates when its image root gains or loses focus. On focus the
 * image root is given a 1.2 scale and a shadow. A selected-name panel slides up and fades in, the
 * plain name fades out, and the tag lifts. Focus events arrive through the focus listener
 * registered on imgRoot in init. Clicks on the whole card go to onClick, where an optional
 * ClickFilter decides whether the selected-name panel is hidden. onWindowFocusChanged shows that
 * panel again when the window regains focus while this card holds focus.
 */
package com.dalsaria.leradlauncher.rom.itemview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.LabelInfoExtra;
import com.dalsaria.leard.leradlauncher.provider.dal.util.StringUtil;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.ItemElevation;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.animator.PropertyAnimation;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.scale.ScaleAnimatorBuilder;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.scale.ScalePresets;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CFrameLayout;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CImageView;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CRelativeLayout;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.util2.AnimUtil;
import com.dalsaria.leradlauncher.rom.util2.ColorParser;
import com.dalsaria.leradlauncher.rom.util2.ViewVisibility;
import com.dalsaria.leradlauncher.rom.glideimage.ImageLoader;
import com.dalsaria.palaemon.listener.FocusListener;
import com.dalsaria.palaemon.view.DBView;
import com.dalsaria.xfunc.condition.Conditions;
import com.yangqi.rom.launcher.free.R;

public class BaseFourBannerTitleItemView extends CRelativeLayout implements
        View.OnClickListener,
        FocusListener {

    public CImageView bannerImage;
    public ShadowLayout imgRoot;
    private GTagTextView tagText;
    private GTagTextView infoText;
    private GTextView nameText;
    private CFrameLayout selectNameRoot;
    private DBView selectBgView;
    private GTextView selectNameText;
    private View bgView;
    private ClickFilter clickFilter;
    public BaseFourBannerTitleItemView(Context context) {
        super(context);
        init();
    }

    private void init() {
        RelativeLayout.inflate(getContext(), R.layout.item_view_base_four_banner_title_item, this);
        imgRoot = (ShadowLayout) findViewById(R.id.base_four_banner_title_item_img_root);
        bgView = findViewById(R.id.base_four_banner_title_bg_view);
        bannerImage = (CImageView) findViewById(R.id.base_four_banner_title_item_banner_iv);
        ItemElevation.applyDefaultElevation(bannerImage);
        tagText = (GTagTextView) findViewById(R.id.base_four_banner_title_item_tag_tv);
        ItemElevation.applyDefaultElevation(tagText);
        infoText = (GTagTextView) findViewById(R.id.base_four_banner_title_item_info_tv);
        nameText = (GTextView) findViewById(R.id.base_four_banner_title_item_name_tv);
        selectNameRoot = (CFrameLayout) findViewById(R.id.base_four_banner_title_item_select_name_root);
        selectBgView = (DBView) findViewById(R.id.base_four_banner_title_item_select_bg_view);
        selectNameText = (GTextView) findViewById(R.id.base_four_banner_title_item_select_name_tv);
        ItemElevation.applyDefaultElevation(selectBgView);
        imgRoot.setShadowEnabled(true);
        // Clicks are taken on the whole layout, while focus is handled on imgRoot below, so the
        // two kinds of event come from different views.
        setOnClickListener(this);
        imgRoot.setFocusable(true);
        imgRoot.setOnPalaemonFocusListener(this);
    }

    /**
     * Shows the drm text as the info line, or empties it when blank. The tag is shown and colored
     * only when both its text and its color are non-empty. A null label clears both texts and
     * resets the tag background to transparent.
     */
    public void bindLabel(LabelInfoExtra labelInfo) {
        if (labelInfo != null){
            if (StringUtil.isEmpty(labelInfo.getDrm())){
                infoText.setText("");
            }else {
                infoText.setText(labelInfo.getDrm());
            }
            if (StringUtil.isEmpty(labelInfo.getTag()) || StringUtil.isEmpty(labelInfo.getTagColor())){
                tagText.setText("");
            }else {
                tagText.setText(labelInfo.getTag());
                int color = ColorParser.parseColor(labelInfo.getTagColor());
                tagText.setBackgroundColor(color);
            }
        }else {
            infoText.setText("");
            tagText.setText("");
            tagText.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    public void setClickFilter(ClickFilter clickFilter) {
        this.clickFilter = clickFilter;
    }

    @Override
    public void onClick(View view) {
        // A click hides the selected-name panel only when the filter accepts the clicked view; the
        // panel can come back later through onWindowFocusChanged.
        Conditions.consumeIfNonNull(clickFilter, clickFilter -> {
            if (clickFilter.accept(view)) {
                ViewVisibility.hide(selectNameRoot);
            }
        });
    }


    @Override
    public void onPalaemonFocusListener(View view, boolean hasFocus) {
        //设置缩放
        ScaleAnimatorBuilder scaleAnimatorBuilder = ScalePresets.REPEAT_ONCE_ALT.get();
        // The view passed in is imgRoot, the view this listener is registered on in init, so the
        // image root is the one scaled to 1.2.
        scaleAnimatorBuilder.setScale(1.2f);
        scaleAnimatorBuilder.start(view, hasFocus);
        bgView.setSelected(hasFocus);
        imgRoot.showShadow(hasFocus);
        PropertyAnimation.Builder builder = new PropertyAnimation.Builder();
        builder.setTarget(selectNameRoot);
        builder.setFirstProperty(TRANSLATION_Y);
        // On focus the panel starts half its own height lower and rises to 0; blur runs the
        // reverse. For a panel 60 px tall that is 30 to 0. getHeight is read now, so before layout
        // it is 0 and no slide happens.
        builder.setFirstStart(hasFocus?selectNameRoot.getHeight()/2:0);
        builder.setFirstEnd(hasFocus?0:selectNameRoot.getHeight()/2);

        builder.setSecondProperty(ALPHA);
        builder.setSecondStart(hasFocus?0:1);
        builder.setSecondEnd(hasFocus?1:0);

        ValueAnimator selectAnim = builder.build().createAnimator();
        PropertyAnimation.Builder builder1 = new PropertyAnimation.Builder();
        builder1.setTarget(nameText);
        builder1.setFirstProperty(ALPHA);
        builder1.setFirstStart(hasFocus?1:0);
        builder1.setFirstEnd(hasFocus?0:1);
        ValueAnimator nameAlphaAnim = builder1.build().createAnimator();
        PropertyAnimation.Builder builder2 = new PropertyAnimation.Builder();
        builder2.setTarget(tagText);
        builder2.setFirstProperty(TRANSLATION_Y);
        // On focus the tag rises from its rest position to -30 px; on blur it returns from -30 to
        // 0.
        builder2.setFirstStart(hasFocus?0:-30);
        builder2.setFirstEnd(hasFocus?-30:0);
        ValueAnimator tagYAnim = builder2.build().createAnimator();
        // All three animators go into one AnimatorSet built by AnimUtil.sequence, so the end
        // listener below runs once, when the whole set finishes.
        AnimatorSet set = AnimUtil.sequence(150,0, selectAnim, nameAlphaAnim,tagYAnim);

        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Reads the live focus, not the argument, because focus can change while the set runs.
                // This way a marquee is never left running on an unfocused card.
                if (hasFocus()){
                    selectNameText.startMarquee();
                }else{
                    selectNameText.stopMarquee();
                }
            }
        });

        set.start();
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Runs only when this layout or a descendant has focus and the window has regained focus.
        // It restores the panel that a filtered click may have hidden.
        if(hasFocus() && hasWindowFocus){
            ViewVisibility.show(selectNameRoot);
        }
    }

    public void setName(String name) {
        this.nameText.setText(name);
        this.selectNameText.setText(name);
    }

    public void setBannerImage(String url) {
        // A null url clears the bitmap directly instead of going through ImageLoader.
        if(url == null){
            bannerImage.setImageBitmap(null);
        }else{
            ImageLoader.loadImage(url,bannerImage);
        }

    }

    /**
     * Returns true for a click that should hide the selected-name panel.
     */
    public interface ClickFilter {
        boolean accept(View view);
    }
}
