/*
 * A person card whose icon root is the focus target. On focus the icon root is given a 1.2 scale.
 * A selected-name panel with a shadow slides up and fades in, the plain name fades out, and the
 * related-media line grows its text while its top margin increases. Blur runs the same values
 * backwards. When the animation set ends, the selected name's marquee is started or stopped
 * depending on the card's focus at that moment. setBackKeyListener hooks the menu key on the same
 * icon root, and onWindowFocusChanged shows again the panel that hideSelectName may have hidden.
 */
package com.dalsaria.leradlauncher.rom.itemview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.ItemElevation;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.animator.PropertyAnimation;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.scale.ScaleAnimatorBuilder;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.scale.ScalePresets;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CImageView;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CRelativeLayout;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.util2.AnimUtil;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.util2.ViewVisibility;
import com.dalsaria.leradlauncher.rom.glideimage.ImageLoader;
import com.dalsaria.palaemon.listener.FocusListener;
import com.dalsaria.palaemon.view.DBView;
import com.dalsaria.xfunc.function.Action;
import com.yangqi.rom.launcher.free.R;

public class BasePeopleItemView extends CRelativeLayout implements FocusListener {
    public CRelativeLayout iconRoot;
    private GTextView nameText;
    private GTextView relateMediaText;
    private View bgView;
    private CImageView iconImage;
    public DBView checkView;
    private ShadowLayout shadowRoot;
    private GTextView selectNameText;

    public BasePeopleItemView(Context context) {
        super(context);
        init();
    }

    private void init() {

        RelativeLayout.inflate(getContext(), R.layout.item_view_base_people_item, this);
        iconRoot = (CRelativeLayout) findViewById(R.id.base_people_item_icon_rl);
        bgView = findViewById(R.id.base_people_item_bg_view);
        iconImage = (CImageView) findViewById(R.id.base_people_item_icon_tv);
        checkView = (DBView) findViewById(R.id.base_people_item_check_view);
        nameText = (GTextView) findViewById(R.id.base_people_item_name_tv);
        relateMediaText = (GTextView) findViewById(R.id.base_people_item_relatemedia_tv);
        shadowRoot = (ShadowLayout) findViewById(R.id.base_people_item_select_name_root);
        selectNameText = (GTextView) findViewById(R.id.base_people_item_select_name_tv);
        // The elevation target is looked up by id in the inflated layout rather than kept in a
        // field.
        ItemElevation.applyDefaultElevation(findViewById(R.id.view_video_item_select_bg_view));
        shadowRoot.setShadowEnabled(true);
        // A holder's click listener would make the card focusable on its own; it leaves the focus
        // to iconRoot, whose focus shows the frame.
        setFocusable(false);
        iconRoot.setFocusable(true);
        iconRoot.setOnPalaemonFocusListener(this);
    }


    /**
     * Both name views get the same text, so the title matches in the focused and unfocused states.
     */
    public void setName(String name) {
        nameText.setText(name);
        selectNameText.setText(name);
    }

    public void setRelateMedia(String relateMedia) {
        relateMediaText.setText(relateMedia);
    }


    public void setBackKeyListener(final Action action){
        // A view holds one key listener, so this replaces any earlier one on iconRoot. It acts
        // only on the menu key's ACTION_DOWN and consumes it. Every other event, including the
        // menu key's ACTION_UP, passes on because the listener returns false.
        iconRoot.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // 菜单键按下时回调
                if(event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_MENU){
                    action.call();
                    return true;
                }
                return false;
            }
        });
    }

    public void showSelectName(){
        ViewVisibility.show(shadowRoot);
    }

    @Override
    public void onPalaemonFocusListener(View view, boolean hasFocus) {
        ScaleAnimatorBuilder scaleAnimatorBuilder = ScalePresets.REPEAT_ONCE_ALT.get();
        scaleAnimatorBuilder.setScale(1.2f);
        scaleAnimatorBuilder.start(view, hasFocus);

        shadowRoot.showShadow(hasFocus);
        bgView.setSelected(hasFocus);

        PropertyAnimation.Builder builder = new PropertyAnimation.Builder();
        builder.setTarget(shadowRoot);
        builder.setFirstProperty(TRANSLATION_Y);
        // Positions go through ResourceUtils.scaleY. On focus the panel moves from scaled 80 to
        // scaled 40, rising by scaled 40 while alpha goes from 0 to 1.
        builder.setFirstStart(hasFocus? ResourceUtils.scaleY(80):ResourceUtils.scaleY(40));
        builder.setFirstEnd(hasFocus?ResourceUtils.scaleY(40):ResourceUtils.scaleY(80));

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
        // ObjectAnimator finds setGonTextSize and setGonMarginTop on relateMediaText through these
        // property names, so renaming those setters stops this animation from changing them. On
        // focus the text size goes from 28 to 32 and the top margin from 309 to 329.
        PropertyValuesHolder textSizeHolder = PropertyValuesHolder.ofInt("gonTextSize", hasFocus?28:32, hasFocus?32:28);
        PropertyValuesHolder marginTopHolder = PropertyValuesHolder.ofInt("gonMarginTop",  hasFocus?309:329,hasFocus?329:309);
        ObjectAnimator relateMediaTextAnim = ObjectAnimator.ofPropertyValuesHolder(relateMediaText,textSizeHolder,marginTopHolder);
        AnimatorSet set = AnimUtil.sequence(150,0, selectAnim, nameAlphaAnim,relateMediaTextAnim);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // hasFocus() here is true when this layout or any descendant, such as iconRoot,
                // holds focus at the moment the set ends.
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
        // Shows the selected-name panel again when the window regains focus while this card still
        // holds focus.
        if(hasFocus() && hasWindowFocus){
            this.showSelectName();
        }
    }
    public void hideSelectName(){
        ViewVisibility.hide(shadowRoot);
    }

    public void clearImage() {
        ImageLoader.clearImage(iconImage);
        iconImage.setImageDrawable(null);
    }


    public void setImage(String iconUrl) {
        ImageLoader.loadWithoutPlaceholder(iconUrl, iconImage);
    }


}
