/*
 * Shows an activation code taken from the launching intent and sends it to the presenter when the
 * button is clicked. onCreate sets the layout, fills the presenter field through
 * createPresenter().inject(this) and binds it before initView, so the presenter is ready before
 * any click can reach onClick. The presenter answers through finishWithResult. Only a true result
 * sets RESULT_OK with an ACT_RESULT extra and closes the screen. A false result leaves it open.
 */
package com.dalsaria.leradlauncher.rom.ui.active.display;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dalsaria.leradlauncher.rom.colorado.ui.base.BaseActivity3;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CButton;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CTextView;
import com.yangqi.rom.launcher.free.R;

import com.dalsaria.mvparchitecture.viewer.BaseView;

public class ActCodeDisplayActivity extends BaseActivity3 implements BaseView, View.OnClickListener{
    ActCodeDisplayPresenter presenter;
    private CTextView codeTextView;
    private CButton nowButton;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity_codedisplay);
        createPresenter().inject(this);
        presenter.bind(this);

        initView();
    }

    private void initView() {
        // With no intent the placeholder is shown. With an intent but no ACT_CODE extra,
        // getStringExtra gives null.
        String code = getIntent() == null ? "*******" : getIntent().getStringExtra("ACT_CODE");
        codeTextView = findViewById(R.id.home_active_code_display);
        codeTextView.setText(code);
        CTextView tipTextView = findViewById(R.id.home_active_pay_tip);
        tipTextView.setText(getIntent() == null ? "未知" : getIntent().getStringExtra("TIP"));
        nowButton = findViewById(R.id.home_active_now_button);
        nowButton.setOnClickListener(this::onClick);
        nowButton.requestFocus();
    }

    /**
     * Called by the presenter with response code == 0. On false nothing happens here, so the user
     * can try again.
     */
    public void finishWithResult(Boolean ok){
        if(ok){
            Intent intent = new Intent();
            intent.putExtra("ACT_RESULT","success");
            this.setResult(RESULT_OK,intent);
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        // Sends the text that is on screen, not the intent extra, so with no intent the
        // placeholder string is what gets sent.
        presenter.activate(codeTextView.getText().toString());
    }
}
