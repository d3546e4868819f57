/*
 * Wraps a HomeFeedItem subtype through ValueHolder and adds a display flag and an optional rid,
 * taking its hash code from the wrapped model.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.viewmodel;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeedItem;
import com.dalsaria.leard.leradlauncher.provider.cache.holder.ValueHolder;

@SuppressWarnings("unused")
public class HomeFeedItemVM<T extends HomeFeedItem> extends ValueHolder<T> {
    private boolean isDisPlay;
    private Integer rid;

    public HomeFeedItemVM(T model) {
        super(model);
    }

    /**
     * A rid that was never set, or was set to null, reads as 0, so callers never unbox a null.
     */
    public Integer getRid() {
        return rid == null ? 0 : rid;
    }

    public boolean isDisPlay() {
        return isDisPlay;
    }

    public void setDisPlay(boolean disPlay) {
        isDisPlay = disPlay;
    }

    public void setRid(Integer rid) {
        this.rid = rid;
    }

    /**
     * getModel() must not return null here, or hashing throws a NullPointerException.
     */
    @Override
    public int hashCode() {
        return getModel().hashCode();
    }
}
