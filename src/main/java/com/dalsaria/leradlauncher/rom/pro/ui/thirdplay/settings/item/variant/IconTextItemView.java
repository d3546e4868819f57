/*
 * Settings row with an icon and either one centred line or two stacked lines of text. init() sizes
 * the row with setSize, scales the icon and looks up the three text views; setTexts then chooses
 * between the single middle line and the upper and lower pair. Text colours follow two inputs:
 * updateTextColorFocus combines the focusable flag with isFocused(), and updateTextColor follows
 * the real focus changes that the base class routes in.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.item.variant;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.dalsaria.leard.leradlauncher.provider.dal.util.StringUtil;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.glideimage.ImageLoader;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.item.base.SettingItemView;
import com.yangqi.rom.launcher.free.R;

public class IconTextItemView extends SettingItemView {
    /**
     * Assigned in init(), which runs inside the base constructor, so it is set before this class's
     * constructor returns.
     */
    protected XImageView iconImage;

    private XTextView upText;
    private XTextView midText;
    private XTextView downText;

    public IconTextItemView(Context context) {
        super(context);
    }

    /**
     * Called with the focusable flag, not with focus. A focusable row that holds focus gets dark
     * text, with the lower line in R.color.FF666666. A focusable row without focus and a
     * non-focusable row both get R.color.FEFFFFFF.
     */
    private void updateTextColorFocus(boolean hasFocus) {
        if (hasFocus && !this.isFocused()) {
            upText.setTextColorRes(R.color.FEFFFFFF);
            downText.setTextColorRes(R.color.FEFFFFFF);
            midText.setTextColorRes(R.color.FEFFFFFF);
        } else if (hasFocus && this.isFocused()) {
            upText.setTextColorRes(R.color.FF4D4D4D);
            downText.setTextColorRes(R.color.FF666666);
            midText.setTextColorRes(R.color.FF4D4D4D);
        } else {
            upText.setTextColorRes(R.color.FEFFFFFF);
            downText.setTextColorRes(R.color.FEFFFFFF);
            midText.setTextColorRes(R.color.FEFFFFFF);
        }
    }

    /**
     * Driven by real focus changes; unlike updateTextColorFocus, all three lines share one dark
     * colour when focused.
     */
    private void updateTextColor(boolean hasFocus) {
        if (hasFocus) {
            upText.setTextColorRes(R.color.FF4D4D4D);
            midText.setTextColorRes(R.color.FF4D4D4D);
            downText.setTextColorRes(R.color.FF4D4D4D);
        } else {
            upText.setTextColorRes(R.color.FEFFFFFF);
            midText.setTextColorRes(R.color.FEFFFFFF);
            downText.setTextColorRes(R.color.FEFFFFFF);
        }
    }

    @Override
    public void setItemFocusable(boolean focusable) {
        // super returns early when the flag is unchanged, but the field assignment and recolouring
        // below still run on every call.
        super.setItemFocusable(focusable);
        this.focusable = focusable;
        updateTextColorFocus(focusable);
    }

    public void setIconResId(Integer iconResId) {
        ImageLoader.loadResourceImage(iconResId, iconImage);
    }

    public void setTexts(String upText, String downText) {
        // An empty first text leaves every line as it was, even when a second text is given.
        if (StringUtil.isEmpty(upText)) {
            return;
        }
        // Example: setTexts("A", "") shows A alone in midText; setTexts("A", "B") shows A above B
        // and hides midText.
        if (StringUtil.isEmpty(downText)) {
            this.upText.setVisibility(GONE);
            this.downText.setVisibility(GONE);
            this.midText.setVisibility(VISIBLE);
            this.midText.setText(upText);
        } else {
            this.midText.setVisibility(GONE);
            this.upText.setVisibility(VISIBLE);
            this.downText.setVisibility(VISIBLE);
            this.upText.setText(upText);
            this.downText.setText(downText);
        }
    }

    @Override
    public void init() {
        // Sizes the row to 422 by 100 before scaling, which builds the shadow around the inflated
        // layout.
        setSize(422, 100);
        XRelativeLayout rlLayout = (XRelativeLayout) findViewById(R.id.view_one_image_item_rl);

        iconImage = (XImageView) findViewById(R.id.view_one_image_item_icon_iv);
        RelativeLayout.LayoutParams iconLayoutParams = (RelativeLayout.LayoutParams) iconImage.getLayoutParams();
        iconLayoutParams.width = ResourceUtils.scaleWidth(66);
        iconLayoutParams.height = ResourceUtils.scaleHeight(66);

        upText = (XTextView) findViewById(R.id.view_one_image_item_up_tv);
        downText = (XTextView) findViewById(R.id.view_one_image_item_down_tv);
        midText = (XTextView) findViewById(R.id.view_one_image_item_mid_tv);
        // focusable has already been read from the attributes by the base class before init()
        // runs.
        updateTextColorFocus(focusable);
    }

    @Override
    public void onItemFocusChanged(View itemView, boolean hasFocus) {
        // Only the text colours change here; the base class switches the background after this
        // returns.
        updateTextColor(hasFocus);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_player_settings_one_image_item;
    }
}
