/*
 * Holds an AppTitle model in a ValueHolder so that TitleViewHolder can read it back through
 * getModel.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.title.data;

import com.dalsaria.leard.leradlauncher.provider.cache.holder.ValueHolder;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppTitle;

/**
 * {@link com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.title.TitleViewHolder}所需要的数据集合
 *
 */
public class TitleData extends ValueHolder<AppTitle> {

    public TitleData(AppTitle adapt) {
        super(adapt);
    }
}
