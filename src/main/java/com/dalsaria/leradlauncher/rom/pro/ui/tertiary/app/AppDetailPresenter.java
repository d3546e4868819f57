/*
 * Runs the app detail screen. loadAppDetail fetches the detail root, gives the view the download
 * info, header, sorted recommendations and feed list, and then calls loadEvaluates when the feed
 * has an evaluate section. refreshDownloadStatus and handleDownloadAction both read an app's
 * download status, either to update a floating window subtitle or to toast, open the app or show
 * the download button. Every result reaches the screen through the weak view reference. The two
 * repository fields are filled after construction, so they must be set before any of these methods
 * run.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app;

import android.app.Activity;

import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.appcomb.AppDownloadComb;
import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.appcomb.EmAppStatusType;
import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.tertiary.AppDetailDownloadInfoComb;
import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.tertiary.AppDetailEvaluateDetailsComb;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetailBaseInfo;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetailDownloadInfo;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetailEvaluate;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetailEvaluateBase;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetailHeader;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetailItemType;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetailRecommend;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetailRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.util.AppInstallUtil;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leard.leradlauncher.provider.rx.SimpleObserver;
import com.dalsaria.leard.leradlauncher.provider.rx.http.api.exception.ApiException;
import com.dalsaria.leradlauncher.rom.bll.api.AppDetailApi;
import com.dalsaria.leradlauncher.rom.bll.api.AppDownloadRepository;
import com.dalsaria.leradlauncher.rom.colorado.ui.overall.window.OverallWindowManager;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.BaseRecyclerAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.detail.DetailFeedViewModel;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.section.evaluate.vm.AppDetailEvaluateVM;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.section.header.vm.AppDetailHeaderVM;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.section.recommend.model.RecommendItemData;
import com.dalsaria.xfunc.collection.search.CollectionUtils;
import com.dalsaria.xfunc.collection.search.Finders;
import com.dalsaria.xfunc.condition.Conditions;
import com.yangqi.rom.launcher.free.R;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;

 public class AppDetailPresenter extends BaseRecyclerAdapter implements com.dalsaria.mvparchitecture.presenter.FilmDetailPresenterContract {

     private static final String TAG = "a0";

     /**
      * Package-visible so the members injector can assign it; used for the detail request and the
      * evaluate request.
      */
     AppDetailApi appDetailRepository;
     /**
      * Package-visible for injection; prepares download combs, builds them from detail data, and
      * its combs report the EmAppStatusType the screen reacts to.
      */
     AppDownloadRepository appDownloadUseCase;



     /**
      * Held weakly so the presenter does not keep the screen reachable.
      */
     private WeakReference<AppDetailView> viewRef;

     /**
      * The cast requires the given BaseView to be an AppDetailView; any other view throws
      * ClassCastException here.
      */
     public AppDetailPresenter(com.dalsaria.mvparchitecture.viewer.BaseView baseView) {
         this.viewRef = new WeakReference<>(((AppDetailView) baseView));
     }

     /**
      * Returns without doing anything when info has no download comb. Otherwise it prepares that
      * comb with the view's context, emits the result 700 ms later, and updates windowData from
      * the comb's status.
      */
     public void refreshDownloadStatus(final AppDetailDownloadInfoComb info, final OverallWindowManager.WindowData windowData) {
         AppDownloadComb appDownloadComb = info.getAppDownloadComb();
         if (appDownloadComb == null) {
             return;
         }
         // delay without a scheduler argument emits on RxJava's computation scheduler, so the 700
         // ms wait does not block the caller.
         appDownloadUseCase.prepareAppDownload(viewRef.get().context(), appDownloadComb)
                 .delay(700L, TimeUnit.MILLISECONDS)
                 .map(new Function<AppDownloadComb, AppDownloadComb>() {
                     @Override
                     public AppDownloadComb apply(AppDownloadComb appDownloadComb) throws Exception {
                         // The early return above means info held a comb when the chain started,
                         // so this branch runs only if the comb was cleared during the delay; the
                         // rebuilt comb is returned but not stored back into info.
                         if (info.getAppDownloadComb() == null) {
                             AppDetailBaseInfo appDetailBaseInfo = info.getAppDetailBaseInfo();
                             AppDetailDownloadInfo appDetailDownloadInfo = info.getDownloadInfo();
                             appDownloadComb = appDownloadUseCase.createAppDownloadComb(appDetailBaseInfo.getId(),
                                     appDetailDownloadInfo.getDownloadUrl(),
                                     appDetailDownloadInfo.getDownloadReUrl(),
                                     appDetailDownloadInfo.getDownloadReUrl2(),
                                     appDetailDownloadInfo.getContentLength(),
                                     appDetailDownloadInfo.getDownloadMd5(),
                                     appDetailBaseInfo.getPackageName(), appDetailBaseInfo.getVersionCode());
                         }
                         return appDownloadComb;
                     }
                 })
                 .compose(SchedulerTransformers.observeOnImmediate())
                 .subscribe(new SimpleObserver<AppDownloadComb>() {
                     @Override
                     public void doError(ApiException e) {
                         // Only the default SimpleObserver handling runs; the window is left as it
                         // was.
                         super.doError(e);
                         String tag = TAG;
                         String message = "onErr = " + e.toString();
                     }


                     @Override
                     public void onSubscribe(Disposable d) {
                         // Tracked with the presenter's other subscriptions so it can be disposed
                         // together with them.
                         AppDetailPresenter.this.addDisposable(d);
                     }

                     @Override
                     public void doNext(AppDownloadComb t) {
                         // With no windowData the status is read but nothing is shown. Waiting and
                         // downloading share one subtitle, installing has its own, and every other
                         // status leaves the window alone.
                         if (windowData != null) {
                             EmAppStatusType emAppStatusType = t.getEmAppStatusType();
                             switch (emAppStatusType) {
                                 case DOWNLOAD_WAITING:
                                 case DOWNLOAD_DOWNLOADING:
                                     windowData.subtitle = ResourceUtils.getString(R.string.hint_app_downloading);
                                     OverallWindowManager.getInstance().showWindowData(windowData);
                                     break;
                                 case INSTALLING:
                                     windowData.subtitle = ResourceUtils.getString(R.string.hint_app_installing);
                                     OverallWindowManager.getInstance().showWindowData(windowData);
                                     break;
                                 default:
                                     break;
                             }
                         }
                     }
                 });
     }

     /**
      * Order of effects: loading shown on subscribe, download info sent from the raw response,
      * feed mapped to view models, header shown, recommendations sorted, list shown, loading
      * cleared, then evaluations requested.
      */
     public void loadAppDetail(final int appId, final String packageName) {
         appDetailRepository
                 .getAppDetail(appId, packageName)
                 .doOnNext(new Consumer<AppDetailRoot>() {
                     @Override
                     public void accept(AppDetailRoot appDetailRoot) throws Exception {
                         // Runs before the observeOnMain transformer, so showDownloadInfo is
                         // called on whatever thread the repository emits on. Base info is
                         // dereferenced only when download info is present.
                         AppDetailBaseInfo appDetailBaseInfo = appDetailRoot.getAppDetailBaseInfo();
                         AppDetailDownloadInfo appDetailDownloadInfo = appDetailRoot.getAppDetailDownloadInfo();

                         if (appDetailDownloadInfo != null) {
                             AppDownloadComb appDownloadComb = appDownloadUseCase.createAppDownloadComb(appDetailBaseInfo.getId(),
                                     appDetailDownloadInfo.getDownloadUrl(),
                                     appDetailDownloadInfo.getDownloadReUrl(),
                                     appDetailDownloadInfo.getDownloadReUrl2(),
                                     appDetailDownloadInfo.getContentLength(),
                                     appDetailDownloadInfo.getDownloadMd5(),
                                     appDetailBaseInfo.getPackageName(),
                                     appDetailBaseInfo.getVersionCode());

                             // The view gets a bundle whose comb is already filled, so
                             // handleDownloadAction's build branch is skipped for it.
                             AppDetailDownloadInfoComb info = new AppDetailDownloadInfoComb(
                                     appDetailBaseInfo,
                                     appDetailDownloadInfo,
                                     appDownloadComb
                             );
                             viewRef.get().showDownloadInfo(info);
                         }
                     }
                 })
                 .compose(SchedulerTransformers.observeOnMain())
                 .map(new Function<AppDetailRoot, List<DetailFeedViewModel>>() {
                     @Override
                     public List<DetailFeedViewModel> apply(AppDetailRoot appDetailRoot) throws Exception {
                         // One view model per feed item, kept in feed order.
                         List<DetailFeedViewModel> detailFeedViewModels = new ArrayList<>();
                         CollectionUtils.forEach(appDetailRoot.getDetailFeedList(),
                                 item -> detailFeedViewModels.add(new DetailFeedViewModel(item)));
                         return detailFeedViewModels;
                     }
                 })
                 .doOnNext(new Consumer<List<DetailFeedViewModel>>() {
                     @Override
                     public void accept(List<DetailFeedViewModel> detailFeedViewModels) throws Exception {
                         // Sections are found by comparing an AppDetailItemType ordinal with each
                         // view model's getSize(), so getSize must yield the section's type
                         // ordinal. Only the first header view model reaches showHeader, and an
                         // empty list shows nothing.
                         Conditions.consumeIfNonNull(Finders.find(AppDetailItemType.HEADER.ordinal(),
                                 detailFeedViewModels,
                                 (integer, detailFeedViewModel) -> integer == detailFeedViewModel.getSize()),
                                 header -> {
                                     List<AppDetailHeaderVM> viewModels = header.getViewModels(AppDetailHeader.class, AppDetailHeaderVM::new);
                                     if (!CollectionUtils.isEmpty(viewModels)) {
                                         viewRef.get().showHeader(viewModels.get(0));
                                     }
                                 });
                     }
                 })

                 .doOnNext(new Consumer<List<DetailFeedViewModel>>() {
                     @Override
                     public void accept(List<DetailFeedViewModel> detailFeedViewModels) throws Exception {
                         // Found the same way as the header, through the APPS ordinal; a feed
                         // without that section skips the sort.
                         DetailFeedViewModel apps = Finders.find(AppDetailItemType.APPS.ordinal(), detailFeedViewModels,
                                 (integer, detailFeedViewModel) -> integer == detailFeedViewModel.getSize());
                         if (apps != null) {
                             List<RecommendItemData> recommendItemDatas = apps.getViewModels(AppDetailRecommend.class, RecommendItemData::new);
                             if (recommendItemDatas == null) {
                                 return;
                             }
                             // Sorts in place by install-status ordinal, ascending. For example,
                             // ordinals 2 and 0 give 2 - 0 = 2, so the second item moves ahead.
                             // Ordinals are small and non-negative, so the subtraction cannot
                             // overflow.
                             Collections.sort(recommendItemDatas, new Comparator<RecommendItemData>() {
                                 @Override
                                 public int compare(RecommendItemData recommendItemData, RecommendItemData recommendItemData1) {
                                     AppDetailRecommend recommend = recommendItemData.getModel();
                                     // Install status is looked up for both sides on every
                                     // comparison, so sorting n items makes on the order of n log
                                     // n lookups.
                                     int fir = AppInstallUtil.getAppStatus(recommend.getRecommendPackageName(), recommend.getRecommendCode()).ordinal();
                                     AppDetailRecommend recommend1 = recommendItemData1.getModel();
                                     int sec = AppInstallUtil.getAppStatus(recommend1.getRecommendPackageName(), recommend1.getRecommendCode()).ordinal();
                                     return fir - sec;
                                 }
                             });
                         }
                     }
                 })
                 .compose(SchedulerTransformers.observeOnImmediate())
                 .doOnSubscribe(new Consumer<Disposable>() {
                     @Override
                     public void accept(Disposable disposable) throws Exception {
                         // Fires as soon as the chain is subscribed, before the request emits, so
                         // loading shows while the request is in flight.
                         viewRef.get().showLoading(true);
                     }
                 })
                 .compose(SchedulerTransformers.applyAction(() -> {
                     // The screen can be gone when this action fires, hence the null check before
                     // hiding loading.
                     if (viewRef.get() != null) {
                         viewRef.get().hideLoading();
                     }
                 }))
                 .subscribe(new SimpleObserver<List<DetailFeedViewModel>>() {
                     @Override
                     public void doError(ApiException e) {
                         // This one API error code leaves the screen in loading state and skips
                         // the default handling, the toast and finishing.
                         if (viewRef.get() != null && 10061874 == e.getCode()) {
                             viewRef.get().setLoading(true);
                             return;
                         }
                         super.doError(e);
                         AppDetailView view = viewRef.get();
                         if (view == null) {
                             return;
                         }
                         // For every other error the message is toasted, and a view that is an
                         // Activity closes itself.
                         view.showToast(e.getMessage());
                         if (view instanceof Activity) {
                             ((Activity) view).finish();
                         }
                     }

                     @Override
                     public void onSubscribe(Disposable d) {
                         AppDetailPresenter.this.addDisposable(d);
                     }

                     @Override
                     public void doNext(final List<DetailFeedViewModel> o) {
                         // The list is shown before loading is turned off. Evaluations are
                         // requested only after that, and only when an evaluate section exists.
                         viewRef.get().showItems(o);
                         viewRef.get().setLoading(false);

                         final DetailFeedViewModel find = Finders.find(AppDetailItemType.EVALUATE.ordinal(), o,
                                 (integer, detailFeedViewModel) -> integer == detailFeedViewModel.getSize());

                         Conditions.consumeIfNonNull(find, paramT -> loadEvaluates(find, appId));
                     }
                 });
     }

     /**
      * Takes the comment URL from the section's first AppDetailEvaluate. An empty list or a null
      * first entry returns before any request is made.
      */
     public void loadEvaluates(DetailFeedViewModel detailFeedViewModel, int appId) {
         String appPlUrl ;
         List<AppDetailEvaluate> appDetailEvaluates = detailFeedViewModel.getItems(AppDetailEvaluate.class);
         if (CollectionUtils.isEmpty(appDetailEvaluates) ||  appDetailEvaluates.get(0)==null) {
             return;
         }else{
             AppDetailEvaluate appDetailEvaluate = appDetailEvaluates.get(0);
             appPlUrl = appDetailEvaluate.getAppPlUrl();
         }

         appDetailRepository.getEvaluateDetails(String.valueOf(appId), appPlUrl)
                 .filter(appDetailEvaluateDetailsComb -> !CollectionUtils.isEmpty(appDetailEvaluateDetailsComb.getAppEvaluates()))
                 .doOnNext(new Consumer<AppDetailEvaluateDetailsComb>() {
                     @Override
                     public void accept(final AppDetailEvaluateDetailsComb appDetailEvaluateDetailsComb) {
                         // Each returned evaluation is appended as a new AppDetailEvaluateVM to
                         // the list getViewModels returns for this section.
                         List<AppDetailEvaluateVM> viewModels = detailFeedViewModel.getViewModels(AppDetailEvaluateBase.class, AppDetailEvaluateVM::new);
                         CollectionUtils.forEach(appDetailEvaluateDetailsComb.getAppEvaluates(),
                                 details -> viewModels.add(new AppDetailEvaluateVM(details)));
                     }
                 })
                 .compose(SchedulerTransformers.observeOnImmediate())
                 .filter(appDetailEvaluateDetailsComb -> appDetailEvaluateDetailsComb.getCommentNum() > 10)
                 .subscribe(new SimpleObserver<AppDetailEvaluateDetailsComb>() {
                     @Override
                     public void onSubscribe(Disposable d) {
                         AppDetailPresenter.this.addDisposable(d);
                     }

                     @Override
                     public void doNext(AppDetailEvaluateDetailsComb appDetailEvaluateDetailsComb) {
                         viewRef.get().showEvaluates(appDetailEvaluateDetailsComb);
                     }
                 });
     }

     /**
      * Works out the current status for info and acts on it: downloading shows a toast,
      * installed-update and installed-run open the app for evaluateVM, and every other status
      * shows the download button.
      */
     public void handleDownloadAction(final AppDetailEvaluateVM evaluateVM, final AppDetailDownloadInfoComb info) {
         // Observable.just emits info once, so the chain runs once per call; a null info makes
         // just throw NullPointerException.
         Observable.just(info)
                 .compose(SchedulerTransformers.subscribeOnMain())
                 .map(new Function<AppDetailDownloadInfoComb, AppDownloadComb>() {
                     @Override
                     public AppDownloadComb apply(AppDetailDownloadInfoComb info) throws Exception {
                         // Unlike refreshDownloadStatus, the comb built here is stored back with
                         // setAppDownloadComb, so later calls with the same info reuse it.
                         if (info.getAppDownloadComb() == null) {
                             AppDetailBaseInfo appDetailBaseInfo = info.getAppDetailBaseInfo();
                             AppDetailDownloadInfo appDetailDownloadInfo = info.getDownloadInfo();
                             AppDownloadComb appDownloadComb = appDownloadUseCase.createAppDownloadComb(appDetailBaseInfo.getId(),
                                     appDetailDownloadInfo.getDownloadUrl(),
                                     appDetailDownloadInfo.getDownloadReUrl(),
                                     appDetailDownloadInfo.getDownloadReUrl2(),
                                     appDetailDownloadInfo.getContentLength(),
                                     appDetailDownloadInfo.getDownloadMd5(),
                                     appDetailBaseInfo.getPackageName(),
                                     appDetailBaseInfo.getVersionCode());
                             info.setAppDownloadComb(appDownloadComb);
                         }
                         return info.getAppDownloadComb();
                     }
                 })
                 .map(new Function<AppDownloadComb, EmAppStatusType>() {
                     @Override
                     public EmAppStatusType apply(AppDownloadComb appDownloadComb) throws Exception {
                         return appDownloadComb.getEmAppStatusType();
                     }
                 })
                 .compose(SchedulerTransformers.observeOnImmediate())

                 .doOnNext(new Consumer<EmAppStatusType>() {
                     @Override
                     public void accept(EmAppStatusType emAppStatusType) throws Exception {
                         String tag = TAG;
                         String message = "emAppStatusType:" + emAppStatusType;
                         switch (emAppStatusType) {
                             case DOWNLOAD_DOWNLOADING:
                                 viewRef.get().showToast(ResourceUtils.getString(R.string.hint_app_downloading));
                                 break;
                             case INSTALLED_UPDATE:
                             case INSTALLED_RUN:
                                 viewRef.get().openApp(evaluateVM);
                                 break;
                             default:
                                 viewRef.get().showDownloadButton();
                                 break;
                         }
                     }
                 })
                 .subscribe(new SimpleObserver<EmAppStatusType>() {
                     @Override
                     public void onSubscribe(Disposable d) {
                     }

                     @Override
                     public void doNext(EmAppStatusType emAppStatusType) {

                     }
                 });
     }

 }
