/*
 * Shows a fixed-size row for one team in a ranking, with rank, name, detail and score texts. Each
 * setter fills one text. setRankColor colors the rank for ranks 1 to 4, and setSelected passes
 * selected state to the name, detail and score. setNameWidth widens the name text depending on a
 * title-length value.
 */
package com.dalsaria.leradlauncher.rom.itemview.func;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.dalsaria.leradlauncher.rom.colorado.view.base.CRelativeLayout;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.itemview.GTextView;
import com.yangqi.rom.launcher.free.R;

public class FSportRankTeamItemView extends CRelativeLayout {

    private GTextView rankText;
    private GTextView nameText;
    private GTextView detailText;
    private GTextView scoreText;

    public FSportRankTeamItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FSportRankTeamItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // The row size of 534 by 60 is set on the container before its children are inflated into
        // it.
        this.setGonWidth(534);
        this.setGonHeight(60);
        LayoutInflater.from(getContext()).inflate(R.layout.item_view_sport_rank_team_item, this);
        rankText = findViewById(R.id.team_rank_tv);
        nameText = findViewById(R.id.team_name_tv);
        detailText = findViewById(R.id.team_detail_tv);
        scoreText = findViewById(R.id.team_score_tv);
    }


    /**
     * Ranks 1 to 4 each get their own fixed color resource. Any other rank leaves the current
     * color, so a reused row keeps the color of its previous rank.
     */
    public void setRankColor(int rank) {
        switch (rank) {
            case 1:
                rankText.setTextColor(ResourceUtils.getColor(getContext(), R.color.FFE65949));
                break;
            case 2:
                rankText.setTextColor(ResourceUtils.getColor(getContext(), R.color.FFF98431));
                break;
            case 3:
                rankText.setTextColor(ResourceUtils.getColor(getContext(), R.color.FFF7BA00));
                break;
            case 4:
                rankText.setTextColor(ResourceUtils.getColor(getContext(), R.color.FF666666));
        }
    }

    public void setRankText(String text) {
        rankText.setText(text);
    }

    public void setScoreText(String score) {
        this.scoreText.setText(score);
    }

    public void setDetailText(String detail) {
        this.detailText.setText(detail);
    }

    public void setNameText(String name) {
        this.nameText.setText(name);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        nameText.setSelected(selected);
        detailText.setSelected(selected);
        scoreText.setSelected(selected);
    }

    /**
     * A value of 1 sets the name width to 196, and 3 or 4 set it to 252. A value of 2, or any
     * other value, leaves the width as it was, whether from the layout or from an earlier call.
     */
    public void setNameWidth(int titleLength) {
        switch (titleLength){
            case 1:
                nameText.setGonWidth(196);
                break;
            case 2:
                break;
            case 3:
                nameText.setGonWidth(252);
                break;
            case 4:
                nameText.setGonWidth(252);
                break;
        }
    }
}
