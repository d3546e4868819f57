/*
 * A one-button confirmation dialog built through PromptDialogBuilder, which copies a title,
 * subtitle, button text and confirm callback into the dialog. onCreate inflates the layout and
 * wires the shadowed confirm button. The text is bound on every show, after the views exist.
 * Focusing the button scales it and shows its shadow; clicking it runs the callback and then
 * dismisses the dialog.
 */
package com.dalsaria.leradlauncher.rom.colorado.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.dalsaria.leard.leradlauncher.provider.dal.util.StringUtil;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CFrameLayout;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CTextView;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.ItemElevation;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.scale.ScalePresets;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.scale.ScaleAnimatorBuilder;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.yangqi.rom.launcher.free.R;

public class PromptDialog extends BaseDialog implements View.OnFocusChangeListener, View.OnClickListener {
    private String title;
    private String subtitle;
    private String buttonText;

    private ShadowLayout shadowLayout;
    private CTextView sureView;
    private CTextView titleView;
    private CTextView subtitleView;

    private ConfirmCallback callback;

    /**
     * Null or blank strings, as StringUtil.isBlank judges them, are shown as empty text.
     */
    private void bindText() {
        titleView.setText(StringUtil.isBlank(title) ? "" : title);
        subtitleView.setText(StringUtil.isBlank(subtitle) ? "" : subtitle);
        sureView.setText(StringUtil.isBlank(buttonText) ? "" : buttonText);
    }

    private void initViews() {
        titleView = findViewById(R.id.dialog_call_title_tv);
        subtitleView = findViewById(R.id.dialog_subtitle_tv);
        shadowLayout = findViewById(R.id.dialog_call_sure_sl);
        sureView = findViewById(R.id.dialog_call_sure_tv);

        // The dialog frame here and the button text below both get the default elevation.
        ItemElevation.applyDefaultElevation((CFrameLayout) findViewById(R.id.dialog_call_fl));

        //sl
        shadowLayout.setShadowEnabled(true);
        // The shadow is enabled, but whether it shows follows focus in onFocusChange.
        shadowLayout.setShadowColor(ResourceUtils.getColor(getContext(), R.color._802FA0E3));

        shadowLayout.setOnFocusChangeListener(this);
        //tv
        ItemElevation.applyDefaultElevation(sureView);

        shadowLayout.setOnClickListener(this);
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dialog_call_sure_sl:
                // The isShowing check keeps a click that arrives after dismissal from firing the
                // callback again.
                if (isShowing()) {
                    if (callback != null) {
                        // The callback runs before dismiss, so it still sees the dialog as
                        // showing.
                        callback.onConfirm();
                    }
                    dismiss();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common_prompt);
        initViews();
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        switch (view.getId()) {
            case R.id.dialog_call_sure_sl:
                // A preset builder is taken on each focus change, set to a 1.2 scale, and started
                // on shadowLayout with hasFocus.
                ScaleAnimatorBuilder defaultScale = ScalePresets.REPEAT_ONCE_ALT.get();
                defaultScale.setScale(1.2f);
                defaultScale.start(shadowLayout, hasFocus);

                shadowLayout.showShadow(hasFocus);
                break;
            default:
                break;
        }
    }

    @Override
    public void show() {
        super.show();
        // Text is bound after super.show() because that call runs onCreate on first show, which
        // creates the text views.
        bindText();
    }

    /**
     * Private, so instances come only from PromptDialogBuilder.build().
     */
    private PromptDialog(Context context, PromptDialogBuilder builder) {
        super(context);
        this.title = builder.title;
        this.subtitle = builder.subtitle;
        this.buttonText = builder.buttonText;
        this.callback = builder.callback;
    }

    public static class PromptDialogBuilder {
        Context context;
        String title;
        String subtitle;
        String buttonText;
        ConfirmCallback callback;

        public PromptDialogBuilder(Context context) {
            this.context = context;
            // The button text defaults to the positive_button string resource.
            this.buttonText = ResourceUtils.getString(context, R.string.positive_button);
        }
        public PromptDialog build() {
            return new PromptDialog(context, this);
        }

        public PromptDialogBuilder setCallback(ConfirmCallback callback) {
            this.callback = callback;
            return this;
        }

        public PromptDialogBuilder setSubtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public PromptDialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

    }

    public interface ConfirmCallback {
        void onConfirm();
    }
}
