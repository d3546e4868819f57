/*
 * Binds the player skill row. It reads the page's feed model for the source position and wraps its
 * FootballPlayerSkill items in PlayerSkillInfo. It then shows the first entry's score, in a colour
 * from ScoreColors, plus a left- or right-foot icon and six radar values. Each bind then starts a
 * 200 ms animation that grows three progress bars from zero and fades in the score and the radar;
 * the animator is kept in a field so that a rebind cancels the earlier one.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.sport.player.skill;

import android.animation.ValueAnimator;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.sport.FootballPlayerSkill;
import com.dalsaria.leard.leradlauncher.provider.dal.util.StringUtil;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XProgressBar;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.view.CustomRadarView;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.sport.color.ScoreColors;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.sport.feed.FootballPlayerFeedModel;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.sport.player.FootballPlayerPage;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.sport.player.skill.info.PlayerSkillInfo;
import com.dalsaria.xfunc.collection.search.CollectionUtils;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.i.b;
import com.yangqi.rom.launcher.free.R;

import java.util.List;

public class PlayerSkillHolder extends b {
    private FootballPlayerPage page;

    /**
     * Held so that animateSkill can cancel a running animation before starting the next one.
     */
    private ValueAnimator skillAnimator; // 动画

    private CustomRadarView radarView;

    private XTextView scoreView;
    private XImageView footView;

    private XProgressBar reputationBar;
    private XProgressBar inverseBar;
    private XProgressBar fancySkillBar;

    public PlayerSkillHolder(ViewGroup parent, FootballPlayerPage page) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_football_player_skill, parent, false));
        this.page = page;

        radarView = (CustomRadarView) itemView.findViewById(R.id.item_football_player_skill_radar_view);

        scoreView = (XTextView) itemView.findViewById(R.id.item_football_player_skill_score_tv);
        footView = (XImageView) itemView.findViewById(R.id.item_football_player_skill_foot_iv);

        reputationBar = (XProgressBar) itemView.findViewById(R.id.item_football_player_skill_reputation_pb);
        inverseBar = (XProgressBar) itemView.findViewById(R.id.item_football_player_skill_inverse_pb);
        fancySkillBar = (XProgressBar) itemView.findViewById(R.id.item_football_player_skill_fancy_skill_pb);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, SeizePosition item) {
        // A null model returns early, leaving the views and bars as an earlier bind left them.
        FootballPlayerFeedModel value = page.getItemSafe(item.getSourcePosition());
        if (value == null) {
            return;
        }

        // An empty list of skill entries also ends the bind before any view changes.
        List<PlayerSkillInfo> playerSkillInfoList = value.mapItems(FootballPlayerSkill.class, PlayerSkillInfo::new);
        if (CollectionUtils.isEmpty(playerSkillInfoList)) {
            return;
        }
        // Only the first skill entry is used.
        PlayerSkillInfo playerSkillInfo = playerSkillInfoList.get(0);

        FootballPlayerSkill skill = playerSkillInfo.getModel();
        scoreView.setTextColor(ScoreColors.scoreColor(skill.getScore(0)));
        scoreView.setText(playerSkillInfo.getScoreText());

        // A foot value equal to "l" picks the left-foot icon; any other value gets the right-foot
        // icon.
        if (StringUtil.isEqual(skill.getFoot(), "l")) {
            footView.setBackgroundResource(R.drawable.icon_left_foot);
        } else {
            footView.setBackgroundResource(R.drawable.icon_right_foot);
        }

        // The radar values are set at once; only their alpha is animated, starting from 0 in
        // animateSkill.
        radarView.setValues(playerSkillInfo.getRadarData());
        animateSkill(playerSkillInfo);
    }

    @Override
    public void onBindViewHolderDelayed(BaseViewHolder holder, SeizePosition item) {

    }

    /**
     * Replaces any running animator with a new one whose frames scale the three bars and fade the
     * score and the radar together.
     */
    private void animateSkill(PlayerSkillInfo playerSkillInfo) {
        if (skillAnimator != null) {
            skillAnimator.cancel();
            skillAnimator = null;
        }

        // The model is read once and captured by the listener, so every frame uses the same stat
        // values.
        FootballPlayerSkill skill = playerSkillInfo.getModel();
        skillAnimator = ValueAnimator.ofFloat(0f, 1.0f);
        skillAnimator.setDuration(200);
        skillAnimator.addUpdateListener((ValueAnimator animation) -> {
            Float value = (Float) animation.getAnimatedValue();

            // Progress is the stat times 20, scaled by the fraction and truncated: a reputation of
            // 4 gives 40 halfway through and 80 at the end.
            reputationBar.setProgress((int) (skill.getReputation(0) * value * 20.0F));
            inverseBar.setProgress((int) (skill.getInverse(0) * value * 20.0F));
            fancySkillBar.setProgress((int) (skill.getFancySkill(0) * value * 20.0F));

            // The score and the radar fade in on the same fraction as the bars, so they all finish
            // together.
            scoreView.setAlpha(value);
            radarView.setRadarAlpha(value);
        });
        skillAnimator.start();
    }
}
