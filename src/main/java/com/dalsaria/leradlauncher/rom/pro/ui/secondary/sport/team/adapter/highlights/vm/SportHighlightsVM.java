/*
 * Wraps a team highlights entity as a view model for its adapter, adding no behaviour beyond the
 * base VM.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.adapter.highlights.vm;

import androidx.annotation.NonNull;

import com.dalsaria.ralrerix.hades.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.team.SportTeamHighlights;

public class SportHighlightsVM extends VM<SportTeamHighlights> {
    public SportHighlightsVM(@NonNull SportTeamHighlights data) {
        super(data);
    }
}
