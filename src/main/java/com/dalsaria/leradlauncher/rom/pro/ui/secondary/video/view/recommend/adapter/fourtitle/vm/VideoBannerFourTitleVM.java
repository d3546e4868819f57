/*
 * Adapts a VideoBannerFourTitle model to the BaseFourBannerTitleVM getters by supplying its banner
 * URL, label extra and title straight from the model. A separate image height can be stored
 * through a setter.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.view.recommend.adapter.fourtitle.vm;

import androidx.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.LabelInfoExtra;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.VideoBannerFourTitle;
import com.dalsaria.leradlauncher.rom.pro.ui.control.viewholoer.vm.BaseFourBannerTitleVM;

/**
 * Description : 一张大图四个标题
 */
public class VideoBannerFourTitleVM extends BaseFourBannerTitleVM<VideoBannerFourTitle> {


    private Integer imageHeight;

    public VideoBannerFourTitleVM(@NonNull VideoBannerFourTitle videoBannerFourTitle) {
        super(videoBannerFourTitle);
    }

    /**
     * Stores the value as given. Null is accepted because the field is a boxed Integer.
     */
    public void setImageHeight(Integer imageHeight) {
        this.imageHeight = imageHeight;
    }


    @Override
    public String getBannerUrl() {
        // Returns "" when no model is set. The label-extra and title getters below call getModel()
        // without this check.
        return getModel() == null ? "" : getModel().getBannerUrl();
    }

    @Override
    public LabelInfoExtra getLabelExtra() {
        return getModel().getExtra();
    }

    @Override
    public String getTitle() {
        return getModel().getTitle();
    }
}
