/*
 * Shows one match as a row: two team names and logos, the match state, a centre description and a
 * divider line. The constructor inflates the layout and looks up the child views once. bindItem
 * then copies a MatchDetailItem into them, and hideDivider removes the divider for a row that
 * needs none.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.view.itemview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.banner.SportMatchItem;
import com.dalsaria.leradlauncher.rom.glideimage.ImageLoader;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XView;
import com.yangqi.rom.launcher.free.R;

/**
 * @description:体育赛事单个比赛的view
 */
public class SportMatchItemView extends XRelativeLayout {
    public SportMatchItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    /**
     * In bindItem, stageImage receives team two's logo and companyText receives team two's name.
     */
    private XTextView nameText; // 队伍一名称
    private XImageView logoImage; // 队伍一图标
    private XTextView stageText; // 比赛状态
    private XImageView stageImage; // 队伍二图标
    private XTextView companyText; // 队伍二名称
    private XTextView descText; //描述
    private XView divider;//分割线

    private void initViews() {
        RelativeLayout.inflate(getContext(), R.layout.view_sport_match_item, this);
        nameText = ((XTextView) findViewById(R.id.tv_sport_match_item_name));
        logoImage = (XImageView) findViewById(R.id.iv_sport_match_item_src);
        stageText = (XTextView) findViewById(R.id.tv_sport_match_item_stage);
        stageImage = (XImageView) findViewById(R.id.iv_sport_match_item_stage_src);
        companyText = (XTextView) findViewById(R.id.tv_sport_match_item_company_name);
        descText = (XTextView) findViewById(R.id.tv_sport_match_item_desc);
        divider = (XView) findViewById(R.id.view_match_line);
    }

    /**
     * Sets GONE rather than INVISIBLE, so the divider also gives up its layout space.
     */
    public void hideDivider() {
        divider.setVisibility(GONE);
    }

    /**
     * Team one fills the left name and logo, and team two fills the other pair; state and centre
     * text go to the middle views. Images load without a placeholder.
     */
    public void bindItem(SportMatchItem.MatchDetailItem item) {
        String logoSrc = item.getTeamImg1();
        String companyLogoSrc = item.getTeamImg2();
        String teamName = item.getTeam1();
        String companyName = item.getTeam2();
        nameText.setText(teamName);
        ImageLoader.loadWithoutPlaceholder(logoSrc, logoImage);
        stageText.setText(item.getState());
        ImageLoader.loadWithoutPlaceholder(companyLogoSrc, stageImage);
        companyText.setText(companyName);
        descText.setText(item.getCenter());
    }
}
