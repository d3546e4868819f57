/*
 * An expandable home-screen card showing one Message, with an open button and a close button. It
 * inflates its layout into itself, fixes its width, padding and collapse distance in screen-scaled
 * units, and gives both buttons a blue shadow. Callers fill it through the setters and setMessage.
 * Clicks on either button then reach the MessageActionListener from setListener2, together with
 * the stored message. A focused button is brought to the front, scaled and has its label selected.
 * Height animation, removal and focus restore come from ExpandableContainer.
 */
package com.dalsaria.leradlauncher.rom.ui.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.gonzalez.ScreenAdapter;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.message.Message;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.ItemElevation;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.scale.ScalePresets;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CImageView;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CTextView;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.util2.ViewVisibility;
import com.dalsaria.leradlauncher.rom.glideimage.ImageLoader;
import com.yangqi.rom.launcher.free.R;

public class HomeMessageItemView extends ExpandableContainer implements View.OnClickListener, View.OnFocusChangeListener {

    private ShadowLayout openLayout;
    private ShadowLayout closeLayout;

    private CImageView backgroundImage;
    private CImageView iconImage;

    private CTextView titleText;
    private CTextView descText;
    private CTextView openText;
    private CTextView closeText;

    /**
     * Passed to the listener unchanged on every click. It is null if setMessage was never called.
     */
    private Message message;

    /**
     * Separate from the ContainerListener set through setListener. This one only receives the open
     * and close actions.
     */
    private MessageActionListener listener3;

    /**
     * The superclass constructor has already run ExpandableContainer's private setup, so the
     * height animator exists before this class's initViews runs. The two initViews methods are
     * separate, not an override.
     */
    public HomeMessageItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    protected void initViews() {
        inflate(getContext(), R.layout.home_view_home_message_item, this);

        // Width is 1280 units scaled to the screen, and the height starts at 0.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ScreenAdapter.getInstance().scaleX(1280), 0);
        setLayoutParams(layoutParams);
        setPadding(ResourceUtils.scaleX(50), ResourceUtils.scaleY(30), 0, ResourceUtils.scaleY(30));
        // addToContainer uses this as the distance for its collapse.
        setCollapseDistance(ResourceUtils.scaleY(220));

        backgroundImage = (CImageView) findViewById(R.id.iv_home_message_bg_view);
        ItemElevation.applyDefaultElevation(backgroundImage);

        iconImage = (CImageView) findViewById(R.id.iv_home_message_img);
        titleText = (CTextView) findViewById(R.id.tv_home_message_title);
        descText = (CTextView) findViewById(R.id.tv_home_message_desc);


        openLayout = (ShadowLayout) findViewById(R.id.tv_home_message_open_sl);
        closeLayout = (ShadowLayout) findViewById(R.id.tv_home_message_close_sl);

        closeText = (CTextView) findViewById(R.id.tv_home_message_close);
        openText = (CTextView) findViewById(R.id.tv_home_message_open_tv);

        // This view serves as the click and focus listener for both buttons and tells them apart
        // by identity in onClick and onFocusChange.
        openLayout.setOnClickListener(this);
        closeLayout.setOnClickListener(this);

        openLayout.setOnFocusChangeListener(this);
        closeLayout.setOnFocusChangeListener(this);

        openLayout.setShadowAlpha(0.8f);
        closeLayout.setShadowAlpha(0.8f);
        openLayout.setShadowEnabled(true);
        closeLayout.setShadowEnabled(true);
        openLayout.setShadowColor(ResourceUtils.getColor(getContext(), R.color.FF2FA0E3));
        closeLayout.setShadowColor(ResourceUtils.getColor(getContext(), R.color.FF2FA0E3));
        ItemElevation.applyDefaultElevation(openText);
        ItemElevation.applyDefaultElevation(closeText);

    }

    public void setTitle(String title) {
        titleText.setText(title);
    }

    public void setDescription(String desc) {
        descText.setText(desc);
    }

    public void setListener2(MessageActionListener listener) {
        this.listener3 = listener;
    }

    public void loadBackground(String backgroundUrl) {
        ImageLoader.loadImage(backgroundUrl, backgroundImage);
    }

    public void loadIcon(String iconUrl) {
        ImageLoader.loadImage(iconUrl, iconImage);
    }

    public void setMessage(Message message) {
        this.message = message;
    }

    public void setOpenText(String text) {
        openText.setText(text);
    }

    /**
     * true shows the icon, title and description and hides the background image. false shows only
     * the background image.
     */
    public void updateVisibility(boolean isChanged) {
        if (isChanged) {
            ViewVisibility.setGone(backgroundImage);
            ViewVisibility.setVisible(iconImage);
            ViewVisibility.setVisible(titleText);
            ViewVisibility.setVisible(descText);
        } else {
            ViewVisibility.setVisible(backgroundImage);
            ViewVisibility.setGone(iconImage);
            ViewVisibility.setGone(titleText);
            ViewVisibility.setGone(descText);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onClick(View v) {
        // Clicks are ignored while no listener is set.
        if (listener3 == null)
            return;

        if (v == closeLayout) {
            listener3.onClose(message);
        } else if (v == openLayout) {
            listener3.onOpen(message);
        }
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Brought to the front so the scaled button draws above its siblings.
        view.bringToFront();
        ScalePresets.SCALE_SMALL.get()
                .start(view, hasFocus);

        // A label's selected state follows its button's focus. For example, focusing the open
        // button selects openText, and losing focus clears it.
        if (view == openLayout) {
            openText.setSelected(hasFocus);
        } else if (view == closeLayout) {
            closeText.setSelected(hasFocus);
        }
    }

    public interface MessageActionListener {
        void onOpen(Message message);

        void onClose(Message message);
    }

    /**
     * Empty override, so state changes need no handling in this item.
     */
    @Override
    public void onStateChanged(boolean isExpanded) {

    }
}
