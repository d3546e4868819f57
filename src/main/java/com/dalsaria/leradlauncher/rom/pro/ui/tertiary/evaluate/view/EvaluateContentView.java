/*
 * Vertical list that shows a topic's evaluates under a header with the total and asks for more
 * pages as selection nears the end. It wraps an EvaluateListAdapter, with a single EvaluateAdapter
 * sub-adapter and an EvaluateHeaderView header, in a ScrollAwareAdapter. setPaging stores the
 * current page and derives the page count. appendEvaluates adds a page and records its number.
 * When a child is selected and pages remain, the listener is asked for page + 1. Detaching clears
 * the listener, the data and the adapter.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.evaluate.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.pro.control.view.XVerticalRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.ScrollAwareAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.evaluate.adapter.EvaluateAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.evaluate.adapter.EvaluateListAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.evaluate.vm.EvaluateItem;
import com.dalsaria.palaemon.leanback.OnChildViewHolderSelectedListener;
import com.dalsaria.xfunc.collection.search.CollectionUtils;
import com.dalsaria.xfunc.condition.Conditions;
import com.yangqi.rom.launcher.free.R;

import java.util.List;

public class EvaluateContentView extends XVerticalRecyclerView {

    EvaluateListAdapter adapter;
    EvaluateHeaderView headerView;
    OnLoadMoreListener listener;

    /**
     * The last page appended, or the starting page from setPaging; the next request asks for page
     * + 1.
     */
    int page;
    int pageCount;

    public EvaluateContentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EvaluateContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAdapter();
    }

    private void initAdapter() {
        adapter = new EvaluateListAdapter();
        // every evaluate item uses the same view type
        adapter.setItemTypeGetter(data -> -214340);
        // Registered under the same key the type getter returns, which routes every item to
        // EvaluateAdapter.
        adapter.addSubAdapter(-214340, new EvaluateAdapter(getContext(), adapter));
        setAdapter(ScrollAwareAdapter.create(adapter));
        adapter.attachRecyclerView(this);
        initHeader();
    }

    private void initHeader() {
        headerView = new EvaluateHeaderView(getContext());
        adapter.addHeaderView(headerView);
    }

    private void showSum(int sum) {
        headerView.setSumText(ResourceUtils.getString(R.string.tertical_evaluate_sum, sum));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
            @Override
            public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
                super.onChildViewHolderSelected(parent, child, position, subposition);
                // Once the last known page is reached, nothing more is requested; for example, a
                // total of 0 gives a pageCount of 0, so page 1 already stops here.
                if (page >= pageCount) {
                    return;
                }
                int count = adapter.f();
                if (count > 1) {
                    // request the next page once one of the last ten items is selected
                    count =  count - 10;
                    // For example, if count is 45 it becomes 35, and only positions above 35
                    // trigger the request. page only advances in appendEvaluates, so repeated
                    // selections ask for the same page again, and the activity's loading flag
                    // drops these while a request runs.
                    if (position <= count) {
                        return;
                    }
                    Conditions.consumeIfNonNull(listener, onLoadMoreListener -> onLoadMoreListener.onLoadMore(page + 1, EvaluateContentView.this.pageCount));
                }
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        setOnChildViewHolderSelectedListener(null);
        if (null != adapter && !CollectionUtils.isEmpty(adapter.getList())) {
            adapter.getList().clear();
        }
        setAdapter(null);
    }

    public void setPaging(int total, int page) {
        this.page = page;
        // 30 evaluates per page
        int count =  total / 30;
        // Rounds up; for example, 61 gives 61 / 30 = 2 with remainder 1, so 3 pages, and a missing
        // sum of -1 gives 0 with remainder -1, so 1 page.
        if (total % 30 != 0) count++;
        this.pageCount = count;
        showSum(total);
    }

    public void appendEvaluates(int page, List<EvaluateItem> comments) {
        this.page = page;
        adapter.addList(comments);
        adapter.notifyDataSetChanged();
    }

    public void setLoadMoreListener(OnLoadMoreListener listener) {
        this.listener = listener;
    }

    public interface OnLoadMoreListener {
        void onLoadMore(int page, int pageCount);
    }

}
