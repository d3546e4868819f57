/*
 * Shows the paged list of evaluates for one topic. onCreate injects and binds the presenter, reads
 * topicId and sum from the launching intent, gives the content view the total and page 1, then
 * requests page 1. As selection nears the end, the content view calls onLoadMore, and loadPage
 * forwards that to the presenter unless the topic id is negative or a request is in flight. The
 * presenter answers through onDataLoaded, or through onLoadStart on failure, and both clear the
 * loading flag.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.evaluate;

import android.os.Bundle;

import com.dalsaria.leradlauncher.rom.pro.ui.base.BaseNetworkActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.evaluate.view.EvaluateContentView;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.evaluate.vm.EvaluateItem;
import com.yangqi.rom.launcher.free.R;

import java.util.List;

public class EvaluateDetailActivity extends BaseNetworkActivity implements EvaluateDetailView, EvaluateContentView.OnLoadMoreListener {

    EvaluatePresenter presenter;

    long topicId;

    /**
     * Only the starting page; later loads take their page number from onLoadMore, so this field
     * stays 1.
     */
    int page = 1;

    int sum;

    boolean loading;

    EvaluateContentView contentView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluate_detail);
        // Injection has to come before bind and loadPage, because both use the presenter field.
        createPresenter().inject(this);
        presenter.bind(this);
        initData();
        initView();
        loadPage(page);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != contentView) {
            contentView.setLoadMoreListener(null);
        }
    }

    private void loadPage(int page) {
        if (topicId < 0) {
            showToast("topic id is invalid .");
            finish();
            return;
        }
        // a request is already running
        if (loading) {
            return;
        }
        presenter.loadEvaluates(topicId, page);
        loading = true;
    }

    private void initData() {
        // A missing extra yields -1, which loadPage treats as invalid, so the activity finishes.
        topicId = getIntent().getLongExtra("topicId", -1);
        sum = getIntent().getIntExtra("sum", -1);
    }

    private void initView() {
        contentView = (EvaluateContentView) findViewById(R.id.activity_evaluate_detail_content_vrv);
        contentView.setPaging(sum, page);
        contentView.setLoadMoreListener(this);
    }

    @Override
    public void onLoadStart() {
        // Clearing the flag on failure lets the next selection near the end request the same page
        // again.
        loading = false;
    }

    @Override
    public void onDataLoaded(int page, List<EvaluateItem> data) {
        loading = false;
        contentView.appendEvaluates(page, data);
    }

    @Override
    public void onLoadMore(int page, int pageCount) {
        loadPage(page);
    }

}
