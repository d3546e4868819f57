/*
 * Wraps a VideoBannerFourTitle so the four-title banner base can read its banner URL, label extra
 * and title from the model. Only getBannerUrl guards against a null model and returns an empty
 * string, while the label and title getters need a model to be set.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.bannerfourtitle.model;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.LabelInfoExtra;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.VideoBannerFourTitle;
import com.dalsaria.leradlauncher.rom.banner.item.FourBannerTitleItemBase;

public class BannerFourTitleItem extends FourBannerTitleItemBase<VideoBannerFourTitle> {

    private Integer imageHeight;

    public BannerFourTitleItem(VideoBannerFourTitle item) {
        super(item);
    }

    @Override
    public String getBannerUrl() {
        return getModel() == null ? "" : getModel().getBannerUrl();
    }

    @Override
    public LabelInfoExtra getLabelExtra() {
        return getModel().getExtra() ;
    }

    @Override
    public String getTitle() {
        return getModel().getTitle();
    }



}
