/*
 * Header for the user-center pages: it inflates the title layout, adds a separately built header
 * text view, and exposes setters for the title, the header and a partly coloured tip line. The
 * views are looked up once in initViews, so every setter relies on the constructor having
 * finished.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.base;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.dalsaria.gonzalez.ScreenAdapter;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.AppFonts;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.yangqi.rom.launcher.free.R;

public class UserCenterHeaderView extends XRelativeLayout {
    private XTextView tipTextView;
    private XTextView headerTextView;
    private XTextView titleTextView;

    public UserCenterHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserCenterHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private XTextView createHeaderTextView() {
        XTextView headerTextView = new XTextView(getContext());
        // -2 is WRAP_CONTENT for both sides; the margins are scaled from a 60 by 240 design offset
        // so placement follows the screen size.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
        layoutParams.setMargins(ScreenAdapter.getInstance().scaleX(60), ScreenAdapter.getInstance().scaleY(240), ScreenAdapter.getInstance().scaleX(0), 0);
        headerTextView.setTextColor(ResourceUtils.getAttrColor(getContext(), R.attr.theme_general_subtitle));
        headerTextView.setGonTextSize(50);
        headerTextView.setLayoutParams(layoutParams);
        // Placeholder text, replaced when UserCenterBaseLayout calls setHeaderText during its
        // initView.
        headerTextView.setText("我是标题请忽略我");
        return headerTextView;
    }

    private void initViews() {
        RelativeLayout.inflate(getContext(), R.layout.view_secondary_recommend_title, this);
        // The header text view is added after inflation, so it is the last child and is drawn
        // above the inflated views.
        addView(this.headerTextView = createHeaderTextView());
        this.tipTextView = findViewById(R.id.view_secondary_recommend_tip_tv);
        this.titleTextView = findViewById(R.id.view_secondary_recommend_title_tv);
        this.titleTextView.setTypeface(AppFonts.droidSansFallback.get());
        this.titleTextView.setText("个人中心");
        this.tipTextView.setTextStyle(XTextView.EmTextStyle.EM_TEXT_STYLE_NORMAL);
    }

    public void setTipSpan(String tipTxt, int start, int len) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(tipTxt);
        // The two ints are a start index and an exclusive end index, not a length:
        // setTipSpan(text, 1, 4) colours characters 1, 2 and 3. An end past the text length makes
        // setSpan throw IndexOutOfBoundsException.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(R.color.FF2FA0E3)), start, len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        this.tipTextView.setText(spannableStringBuilder);
    }

    public void setTipVisible(boolean show) {
        // GONE rather than INVISIBLE, so a hidden tip no longer takes layout space.
        this.tipTextView.setVisibility(show ? VISIBLE : GONE);
    }

    public void setHeaderText(String headerTxt) {
        this.headerTextView.setText(headerTxt);
    }

    public void setTitle(String title) {
        this.titleTextView.setText(title);
    }

    public void setHeaderVisible(boolean show) {
        this.headerTextView.setVisibility(show ? VISIBLE : GONE);
    }
}
