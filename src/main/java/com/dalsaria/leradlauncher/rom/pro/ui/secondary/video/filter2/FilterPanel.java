/*
 * Connects a VideoContentView, which shows the filter categories and the result feed, to a
 * FilterListener. When the selected feed item is two from the end and pages remain, it requests
 * page currentCount + 1 with the current filter results. Whenever a FilterData is posted on the
 * EventBus, it collects the filter results on the main thread, and ResultCallback passes them to
 * onFilterResult. updateFilters sets the page counters that limit paging. The constructor creates
 * the view before the listener and the subscription, which both use it. onDestroy unregisters from
 * the bus.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.filter2;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leard.leradlauncher.provider.rx.request.RxRequestHelper;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyListener;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.event.FilterData;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.filter.FilterViewModel;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.feed.VideoContentView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.feed2.VideoFeedVM;
import com.dalsaria.palaemon.leanback.OnChildViewHolderSelectedListener;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class FilterPanel {
    private Context context;
    private BackKeyListener options;
    VideoContentView filterView;
    private int currentCount;
    private int maxCount;
    private RxRequestHelper<FilterData> dataCache;
    FilterListener listener;

    public FilterPanel(Context context, BackKeyListener options) {
        this.context = context;
        this.options = options;
        createFilterView();
        attachSelectionListener();
        subscribeData();
    }

    private void attachSelectionListener() {
        if (filterView == null) {
            return;
        }
        filterView.recyclerView.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
            @Override
            public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
                int count = filterView.getItemCount();
                // Paging stops once the last page is reached; a null max is stored as 0, so paging
                // never starts.
                if (currentCount >= maxCount) {
                    return;
                }
                // request the next page two items before the end
                if (count - position == 2 && listener != null) {
                    listener.onFilterChanged(currentCount + 1, filterView.getFilterResults());
                }
                // The default selection handling still runs after any page request.
                super.onChildViewHolderSelected(parent, child, position, subposition);
            }
        });
    }

    private void createFilterView() {
        filterView = new VideoContentView(context, options);
    }

    private void subscribeData() {
        dataCache = EventBus.getInstance().register(FilterData.class);
        // Results are observed on the main thread because collectFilterResults reads from the
        // view.
        dataCache.observeOn(SchedulerTransformers.mainThread())
                .map(event -> filterView.collectFilterResults())
                .subscribeOn(SchedulerTransformers.immediateThread())
                .subscribe(new ResultCallback(this, Objects.requireNonNull(dataCache)));
    }

    private void unsubscribeData() {
        if (dataCache != null) {
            EventBus.getInstance().unregister(FilterData.class, dataCache);
        }
    }

    public void onShow() {
        filterView.clearContent();
    }

    public void onDestroy() {
        unsubscribeData();
    }

    /**
     * Releases only the view; the bus subscription stays active until onDestroy.
     */
    public void onHide() {
        if (filterView != null) {
            filterView.release();
        }
    }

    public View getView() {
        return filterView;
    }

    public void updateFilters(Integer current, Integer max, List<VideoFeedVM> datas, boolean focusOnTop) {
        // A repeated page number is ignored except for page 1, which always reloads. Sending 3
        // twice applies once, sending 1 twice applies twice, and a null current is always applied
        // and stored as 0.
        if (current != null && current != 1 && currentCount == current) {
            return;
        }
        this.currentCount = current == null ? 0 : current;
        this.maxCount = max == null ? 0 : max;
        // The first argument is true from page 2 onward and false for page 1 or a null page.
        filterView.setFeedData(currentCount > 1, datas, focusOnTop);
    }

    public void setTitle(String filter) {
        filterView.setTitle(filter);
    }

    public void setCategories(Integer currentSize, List<FilterViewModel> viewModelsData, int index) {
        filterView.updateFilterState(currentSize, viewModelsData, index);
    }

    public void setListener(FilterListener listener) {
        this.listener = listener;
    }

    /**
     * onFilterChanged receives the next page number during paging, and onFilterResult receives the
     * map collected after a FilterData event.
     */
    public interface FilterListener {
        void onFilterChanged(int filterIndex, Map<String, String> filterResult);

        void onFilterResult(LinkedHashMap<String, String> filterResult);
    }
}
