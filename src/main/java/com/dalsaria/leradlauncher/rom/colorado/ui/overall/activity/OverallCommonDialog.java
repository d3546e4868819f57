/*
 * Shows a prompt dialog activity whose title and subtitle come from the launching Intent's "title"
 * and "subTitle" extras, with one confirm button that closes it. onCreate must inflate the layout
 * before initView looks up the views, and initView must run before initData because initData
 * writes into the text views that initView assigns. When the button gains or loses focus, a scale
 * animation and the button's shadow are switched together.
 */
package com.dalsaria.leradlauncher.rom.colorado.ui.overall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.scale.ScalePresets;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.scale.ScaleAnimatorBuilder;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.colorado.ui.base.BaseActivity2;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.ItemElevation;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CFrameLayout;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CTextView;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.yangqi.rom.launcher.free.R;

public class OverallCommonDialog extends BaseActivity2 implements View.OnFocusChangeListener, View.OnClickListener {
    private CTextView titleTv;
    private CTextView subTitleTv;
    private ShadowLayout sureShadowLayout;

    private void initData() {
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        String subTitle = intent.getStringExtra("subTitle");

        titleTv.setText(title);
        subTitleTv.setText(subTitle);
    }

    private void initView() {
        titleTv = (CTextView) findViewById(R.id.dialog_call_title_tv);
        subTitleTv = (CTextView) findViewById(R.id.dialog_subtitle_tv);
        // Kept as a field because onFocusChange animates this wrapper and toggles its shadow,
        // while the inner text view is only needed here.
        sureShadowLayout = (ShadowLayout) findViewById(R.id.dialog_call_sure_sl);
        CTextView mSureTv = (CTextView) findViewById(R.id.dialog_call_sure_tv);
        CFrameLayout rootContainer = (CFrameLayout) findViewById(R.id.dialog_call_fl);
        ItemElevation.applyDefaultElevation(rootContainer);
        //==  SHADOW
        sureShadowLayout.setShadowEnabled(true);
        sureShadowLayout.setShadowColor(ResourceUtils.getColor(this, R.color._802FA0E3));
        // Focus and click listeners go on the shadow wrapper, not the inner text view, so the
        // wrapper is the element that takes focus and clicks.
        sureShadowLayout.setOnFocusChangeListener(this);
        ItemElevation.applyDefaultElevation(mSureTv);
        sureShadowLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Any click on the confirm button only closes the dialog; nothing is sent back to whoever
        // started it.
        this.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setNoBackground(true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common_prompt);
        initView();
        initData();

    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // A builder is fetched on every focus change, and the same call serves both cases:
        // hasFocus true or false is passed to start, and the same flag drives showShadow.
        ScaleAnimatorBuilder scale = ScalePresets.REPEAT_ONCE_ALT.get();
        // The 1.2f scale enlarges the button by 20 percent, so a 100px-wide button grows to 120px.
        float tempScale = 1.2f;
        scale.setScale(tempScale);
        // 带阴影焦点
        scale.start(sureShadowLayout, hasFocus);
        sureShadowLayout.showShadow(hasFocus);

    }
}
