/*
 * Wraps a PayFilmInfo in a ValueHolder. isPay is true only when the info's isPay code equals 1, so
 * any other code counts as unpaid.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.film.vm;

import com.dalsaria.leard.leradlauncher.provider.cache.holder.ValueHolder;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.PayFilmInfo;

public class PayFilmItem extends ValueHolder<PayFilmInfo> {
    public PayFilmItem(PayFilmInfo payFilmInfo) {
        super(payFilmInfo);
    }

    public boolean isPay(){
        return getModel().getIsPay() == 1;
    }
}
