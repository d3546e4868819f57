/*
 * Wraps a FootballPlayerSkill and builds, on first request, the radar array and score text that
 * PlayerSkillHolder displays, caching both in fields for later binds.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.sport.player.skill.info;

import com.dalsaria.leard.leradlauncher.provider.cache.holder.ValueHolder;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.sport.FootballPlayerSkill;

public class PlayerSkillInfo extends ValueHolder<FootballPlayerSkill> {
    private float[] radarData;
    private String scoreStr;

    public PlayerSkillInfo(FootballPlayerSkill footballPlayerSkill) {
        super(footballPlayerSkill);
    }

    public float[] getRadarData() {
        if (radarData == null) {
            FootballPlayerSkill value = getModel();
            // Order is speed, shots, pass, dribbling, guard, power; the radar view gets the array
            // as built, so reordering moves values between radar positions.
            radarData = new float[]{
                    value.getSpeedScore(0),
                    value.getShotsScore(0),
                    value.getPassScore(0),
                    value.getDribblingScore(0),
                    value.getGuardScore(0),
                    value.getPowerScore(0)
            };
        }
        return radarData;
    }

    public String getScoreText() {
        if (scoreStr == null) {
            // Concatenation with an empty string converts the score to text once; later calls
            // return the cached string.
            scoreStr = getModel().getScore(0) + "";
        }
        return scoreStr;
    }
}
