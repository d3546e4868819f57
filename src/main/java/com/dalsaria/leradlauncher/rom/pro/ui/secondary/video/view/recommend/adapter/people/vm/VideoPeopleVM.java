/*
 * Maps a VideoPeople model onto the BasePeopleVM getters. Its summary serves as the related-media
 * text, its image URL as the icon and its title as the name. Each getter returns "" when no model
 * is set.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.view.recommend.adapter.people.vm;

import androidx.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.VideoPeople;
import com.dalsaria.leradlauncher.rom.pro.ui.control.viewholoer.vm.BasePeopleVM;

public class VideoPeopleVM extends BasePeopleVM<VideoPeople> {
    public VideoPeopleVM(@NonNull VideoPeople videoPeopleFour) {
        super(videoPeopleFour);
    }

    @Override
    public String getPeopleReleateMedia() {
        return getModel() == null ? "" : getModel().getSummary();
    }

    @Override
    public String getPeopleIconUrl() {
        return getModel() == null ? "" : getModel().getImageUrl();
    }

    @Override
    public String getPeopleName() {
        return getModel() == null ? "" : getModel().getTitle();
    }
}
