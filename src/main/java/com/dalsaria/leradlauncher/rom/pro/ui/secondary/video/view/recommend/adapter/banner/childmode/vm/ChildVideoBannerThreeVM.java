/*
 * Adapts a ChildVideoBannerThree model to the three-banner VM base by reading the image URL, inner
 * type and label extra straight from the model.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.view.recommend.adapter.banner.childmode.vm;

import androidx.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.LabelInfoExtra;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.ChildVideoBannerThree;
import com.dalsaria.leradlauncher.rom.pro.ui.control.viewholoer.vm.BaseThreeBannerVM;

public class ChildVideoBannerThreeVM extends BaseThreeBannerVM<ChildVideoBannerThree> {

    public ChildVideoBannerThreeVM(@NonNull ChildVideoBannerThree childVideoBannerThree) {
        super(childVideoBannerThree);
    }

    @Override
    public String getBannerUrl() {
        return getModel().getImgUrl();
    }

    @Override
    public int getInnerType2() {
        return getModel().getInnerType();
    }

    @Override
    public LabelInfoExtra getLabelExtra() {
        return getModel().getLabelExtra();
    }
}
