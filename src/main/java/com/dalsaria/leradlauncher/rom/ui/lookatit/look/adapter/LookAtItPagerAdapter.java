/*
 * Backs a ViewPager with a list of LookAtItEntity items and builds one page view per position on
 * demand. instantiateItem makes a LookAtItNoMoreView for ad entities and a LookAtItVideoPlayView
 * bound to the entity otherwise, then adds it to the container. That same view is the key object
 * that isViewFromObject compares by identity and that destroyItem removes. The add, set and clear
 * methods edit the list in place and do not notify the pager themselves.
 */
package com.dalsaria.leradlauncher.rom.ui.lookatit.look.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.bean.LookAtItEntity;
import com.dalsaria.leradlauncher.rom.ui.lookatit.look.LookAtItNoMoreView;
import com.dalsaria.leradlauncher.rom.ui.lookatit.look.LookAtItVideoPlayView;
import com.dalsaria.leradlauncher.rom.ui.lookatit.look.entity.LookAtItAdEntity;
import com.dalsaria.leradlauncher.rom.ui.lookatit.look.view.BasePagerAdapter;
import com.dalsaria.palaemon.layout.DBFrameLayout;
import com.dalsaria.xfunc.collection.search.CollectionUtils;
import com.dalsaria.xfunc.function.Function;

import java.util.ArrayList;
import java.util.List;

public class LookAtItPagerAdapter extends BasePagerAdapter {

    /**
     * Backing list; getEntities returns this same instance, so outside edits change what the pager
     * counts and shows.
     */
    final List<LookAtItEntity> items = new ArrayList<>();

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view that instantiateItem returned for this page.
        container.removeView((View) object);
        System.gc();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        DBFrameLayout itemView;
        if (items.get(position) instanceof LookAtItAdEntity) {
            itemView = new LookAtItNoMoreView(container.getContext());
        } else {
            LookAtItVideoPlayView palaemonView = new LookAtItVideoPlayView(container.getContext());
            palaemonView.bindEntity(position, items.get(position));
            itemView = palaemonView;
        }
        // Stores the page index the view was built for.
        itemView.setTag(position);
        container.addView(itemView);
        return itemView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public void addAdEntity(LookAtItAdEntity adEntity) {
        if (adEntity == null) return;
        // Keeps at most one ad entity: any existing ad is dropped before the new one is appended,
        // so the ad sits at the end until more entities are added.
        CollectionUtils.removeIf(items, new Function<LookAtItEntity, Boolean>() {
            @Override
            public Boolean apply(LookAtItEntity entity) {
                return entity instanceof LookAtItAdEntity;
            }
        });
        items.add(adEntity);
    }


    public void addEntities(List<LookAtItEntity> entities) {
        if (entities == null) return;
        items.addAll(entities);
    }

    public List<LookAtItEntity> getEntities() {
        return items;
    }

    public void clearEntities() {
        items.clear();
    }
    
    public void setEntities(List<LookAtItEntity> videoBeans) {
        // A null argument is not checked here: the items are cleared first, and then addAll
        // throws.
        items.clear();
        items.addAll(videoBeans);
    }


}
