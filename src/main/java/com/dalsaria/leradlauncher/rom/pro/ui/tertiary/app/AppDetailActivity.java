/*
 * Shows the detail page for one app. The id and transition image URL come from the intent, a
 * multi-type list adapter is built with one sub-adapter per AppDetailItemType, and the presenter
 * is asked to load. The presenter answers through the AppDetailView callbacks, which fill the
 * list, header, download info and evaluation footer. downloadInfo and headerVM arrive in separate
 * callbacks and are shared by the click handlers that follow. onCreate and onNewIntent both run
 * initData, then initView, then requestAppDetail.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dalsaria.leard.leradlauncher.provider.a.AlpsHelper;
import com.dalsaria.leard.leradlauncher.provider.bll.application.ProviderApplication;
import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.tertiary.AppDetailDownloadInfoComb;
import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.tertiary.AppDetailEvaluateDetailsComb;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetailEvaluate;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetailEvaluateDetails;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetailFeedItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetailItemType;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetialEvaluateLabel;
import com.dalsaria.ralrerix.hades.statistics.StatisticsTracker;
import com.dalsaria.leradlauncher.rom.colorado.ui.overall.window.OverallWindowManager;
import com.dalsaria.leradlauncher.rom.pro.control.view.XVerticalRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.BaseNetworkActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.ScrollAwareAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.evaluate2.EvaluateModel;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.section.banner.BannerSectionAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.section.content.adapter.AppDetailContentAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.evaluate.section.EvaluateAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.evaluate.section.EvaluateHolder;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.section.evaluate.vm.AppDetailEvaluateVM;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.section.header.adapter.AppDetailHeaderAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.section.header.adapter.AppDetailHeaderHolder;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.section.header.vm.AppDetailHeaderVM;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.section.recommend.RecommendAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.feed.title.TitleAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.detail.DetailFeedViewModel;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.popup.CommentDialog;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.popup.DownloadDialog;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.evaluate.EvaluateDialog;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.view.EvaluateMoreView;
import com.dalsaria.xfunc.Pair;
import com.dalsaria.xfunc.collection.search.Finders;
import com.yangqi.rom.launcher.free.R;

import java.util.Arrays;
import java.util.List;

public class AppDetailActivity extends BaseNetworkActivity implements AppDetailView, AppDetailHeaderHolder.Listener,
        EvaluateMoreView.EvaluateMoreListener, EvaluateHolder.OnEvaluateClickListener, EvaluateDialog.ResultListener {

    XVerticalRecyclerView recyclerView;
    AppDetailPresenter presenter;

    EvaluateModel adapter;

    AppDetailHeaderVM headerVM;
    /**
     * Null until the presenter calls showDownloadInfo. showHeader and onEvaluateClicked check it
     * for null before using it.
     */
    AppDetailDownloadInfoComb downloadInfo;
    /**
     * Holds -1000 when the intent has no "appid" extra, and requestAppDetail treats that value as
     * invalid.
     */
    int appId;
    private String transitionImageUrl;

    /** The translucent window covers the whole screen. */
    private void setupWindow() {
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTranslucent(true);
        setupWindow();
        setContentView(R.layout.activity_app_details);
        createPresenter().inject(this);
        // The presenter must be attached before requestAppDetail, so its load results can reach
        // this activity's callbacks.
        presenter.attachView(this);
        initData();
        initView();
        requestAppDetail();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that initData reads the new extras. The adapter is then
        // rebuilt and the new app is loaded.
        setIntent(intent);
        initData();
        initView();
        requestAppDetail();
    }

    private void initView() {
        recyclerView = (XVerticalRecyclerView) findViewById(R.id.activity_app_details_rv);
        adapter = new EvaluateModel();
        // Sub-adapters are registered under AppDetailItemType ordinals, and each row's type key is
        // taken from DetailFeedViewModel.getSize.
        adapter.setItemTypeGetter(DetailFeedViewModel::getSize);
        // 1.标题
        adapter.addSubAdapter(AppDetailItemType.TITLE.ordinal(), new TitleAdapter(this, adapter));
        // 2.Banner
        adapter.addSubAdapter(AppDetailItemType.BANNER.ordinal(), new BannerSectionAdapter(this, adapter));
        // 3.应用推荐
        adapter.addSubAdapter(AppDetailItemType.APPS.ordinal(), new RecommendAdapter(this, adapter));
        // 4.用户评分
        adapter.addSubAdapter(AppDetailItemType.EVALUATE.ordinal(), new EvaluateAdapter(this, adapter, this));

        // 5.详情介绍
        adapter.addSubAdapter(AppDetailItemType.DESCRIPTION.ordinal(), new AppDetailContentAdapter(this, adapter));
        // 6.头部
        adapter.addSubAdapter(AppDetailItemType.HEADER.ordinal(), new AppDetailHeaderAdapter(this, adapter, this));


        ScrollAwareAdapter scrollAdapter = ScrollAwareAdapter.create(adapter);
        recyclerView.setAdapter(scrollAdapter);
        adapter.attachRecyclerView(recyclerView);
    }

    void requestAppDetail() {
        // The -1000 default from initData means no id was passed. The activity shows a toast and
        // finishes without tracking or loading.
        if (appId == -1000) {
            showToast("id is invalid. ");
            finish();
            return;
        }

        StatisticsTracker tracker = ProviderApplication.statisticsTracker;
        // The show event is tracked only when the application has a statistics tracker.
        if (tracker != null) {
            tracker.trackAppShow(this, String.valueOf(appId));
        }
        presenter.loadAppDetail(appId, transitionImageUrl);
    }

    void initData() {
        appId = getIntent().getIntExtra("appid", -1000);
        transitionImageUrl = getIntent().getStringExtra("transitionImageUrl");
    }

    @Override
    public void showItems(List<DetailFeedViewModel> items) {
        // 清除背景
        recyclerView.setBackground(null);
        adapter.setList(items);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showHeader(AppDetailHeaderVM headerVM) {
        this.headerVM = headerVM;
        // showDownloadInfo does not push into headerVM. The header gets the download info here
        // only if that callback has already run.
        if (downloadInfo != null) {
            headerVM.setDownloadInfoComb(downloadInfo);
        }
    }

    @Override
    public void onHeaderChanged(AppDetailHeaderVM headerVM) {
        presenter.refreshDownloadStatus(headerVM.getDownloadInfoComb(), null);
    }

    private EvaluateDialog evaluateWindow;

    @Override
    public void onEvaluateClicked(AppDetailEvaluateVM evaluateVM) {
        // An evaluation with size 0 starts the download action, but only once downloadInfo has
        // arrived. Any other size opens the comment dialog.
        if (evaluateVM.getSize() == 0) {
            if (downloadInfo != null) {
                presenter.handleDownloadAction(evaluateVM, downloadInfo);
            }
        } else {
            showEvaluateContent(evaluateVM);
        }
    }

    @Override
    public void openApp(AppDetailEvaluateVM evaluateVM) {
        if (evaluateVM == null) {
            return;
        }
        // The view model's model must be an AppDetailEvaluate here. Another type throws
        // ClassCastException.
        AppDetailEvaluate evaluate = (AppDetailEvaluate) evaluateVM.getModel();
        EvaluateDialog evaluateDialog = EvaluateDialog.create(this);
        evaluateDialog.setEvaluateData(
                appId,
                downloadInfo.getAppDetailBaseInfo().getVersionCode(),
                evaluate.getLabelList(),
                evaluate.getAppScore(),
                downloadInfo.getAppDetailBaseInfo().getPackageName()
        );
        evaluateWindow = evaluateDialog;
        // Submitting in the dialog reports back through onEvaluated with the chosen tag ids.
        evaluateWindow.setResultListener(this);
        AlpsHelper.getInstance().recordLocalAppInstalled(
                "triger_evaluate", downloadInfo.getAppDetailBaseInfo().getPackageName(), appId + "");
    }

    public void showEvaluateContent(AppDetailEvaluateVM evaluateVM) {
        if (evaluateVM == null) {
            return;
        }
        AppDetailEvaluateDetails evaluate = (AppDetailEvaluateDetails) evaluateVM.getModel();
        CommentDialog commentDialog = CommentDialog.showDialog(this);
        commentDialog.setComment(evaluate.getEvaluateContent());
    }


    @Override
    public void showEvaluates(AppDetailEvaluateDetailsComb comb) {
        EvaluateMoreView moreView = new EvaluateMoreView(this);
        moreView.setData(comb.getTopicId(), comb.getCommentNum());
        moreView.setListener(this);
        // The footer carries the topic id and comment count, and its more click lands in
        // onMoreClick.
        adapter.setFooterView(moreView);

        adapter.notifyItemChanged(adapter.f() - 1);
    }

    @Override
    public void onMoreClick(long topicId, int sum) {
        com.wangjie.rapidrouter.a.RouteBuilder router = com.wangjie.rapidrouter.a.RapidRouter.with(this);
        // The route passes topicId and sum as query parameters.
        router.uri("dbl://evaluatedetail?topicId=" + topicId + "&sum=" + sum);
        router.go();

        AlpsHelper.getInstance().recordLocalAppInstalled(
                "more_evaluate", downloadInfo.getAppDownloadComb().getPackageName(), appId + "");
    }

    @Override
    public void showDownloadButton() {
        if (headerVM == null) {
            return;
        }
        // headerVM is null until showHeader has run, and in that case no download dialog appears.
        String appIcon = headerVM.getModel().getAppIcon();
        String appName = headerVM.getModel().getAppName();
        DownloadDialog downloadDialog = DownloadDialog.showDialog(this);
        downloadDialog.setContent(downloadInfo.getAppDownloadComb().getAppStatusStr(), appIcon, appName);
        // Confirming in the dialog refreshes the download status and passes the app name and icon
        // as window data.
        downloadDialog.setListener(() -> presenter.refreshDownloadStatus(downloadInfo, new OverallWindowManager.WindowData(appName, appIcon, null)));
    }

    @Override
    public void onEvaluated(String tagIds) {
        // Finds the first row whose type equals the EVALUATE ordinal, using the UNKNOWN ordinal as
        // the default type. pair.key is the adapter position and pair.value is the row.
        Pair<Integer, DetailFeedViewModel> pair = Finders.indexOf(AppDetailItemType.EVALUATE, adapter.getList(), (k, v) ->
                v.getModel().getType(AppDetailItemType.UNKNOWN.ordinal()) == k.ordinal());
        if (pair == null) {
            return;
        }
        DetailFeedViewModel itemVM = pair.value;
        Integer position = pair.key;
        // Only the first feed item of that row is updated.
        AppDetailFeedItem item = itemVM.getModel().getItemList().get(0);
        if (item instanceof AppDetailEvaluate) {
            AppDetailEvaluate evaluate = (AppDetailEvaluate) item;
            // The rating count goes up by one for the new submission.
            evaluate.setAppPfNum(evaluate.getAppPfNum() + 1);

            List<AppDetialEvaluateLabel> labelList = evaluate.getLabelList();
            // Splitting on runs of non-digits turns "4, 12" into ["4", "12"], so a label with tag
            // id 4 and a count of 9 becomes 10.
            List<String> chosenIds = Arrays.asList(tagIds.split("\\D+"));
            for (AppDetialEvaluateLabel label : labelList) {
                // Tags are matched by whole id, so tagIds "12" counts only tag 12.
                if (chosenIds.contains(String.valueOf(label.getTagId()))) {
                    label.setTagNum(label.getTagNum() + 1);
                }
            }
        }
        // The found row is redrawn even when its first item is not an AppDetailEvaluate.
        adapter.notifyItemChanged(position);
    }


    @Override
    public void showDownloadInfo(AppDetailDownloadInfoComb info) {
        // Stored for the download and evaluation handlers, followed by an "enter" record with the
        // package name and app id.
        downloadInfo = info;

        AlpsHelper.getInstance().recordDetailApp("enter",
                info.getAppDetailBaseInfo().getPackageName(), appId + "", null, null);
    }


    @Override
    public void setLoading(boolean b) {
        if (b) {
            // The loading view is placed in the list's parent, which must be a FrameLayout for
            // this cast to succeed.
            showLoadingView(true, 0, 0, (FrameLayout) recyclerView.getParent());
        } else {
            hideLoading();
        }
    }


    public AppDetailDownloadInfoComb getDownloadInfo() {
        return downloadInfo;
    }


    public int getAppId() {
        return appId;
    }

}
