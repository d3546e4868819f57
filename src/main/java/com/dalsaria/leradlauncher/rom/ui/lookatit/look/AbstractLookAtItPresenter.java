/*
 * Loads the look-at-it feed page by page and reports playback. loadFirstPage fetches the first
 * page and learns the page count; loadNextPage then fetches one page further and sends the most
 * recent play records, up to three, with the request. Both drop entries without a video URL before
 * handing the lists to the LookAtItListView and caching them by page number. recordPlay and
 * recordPause skip repeated reports of the same state, and submitAction lets only one action
 * request run at a time. Subclasses supply the network calls. loadFirstPage must succeed before
 * loadNextPage does anything, because totalPages stays zero until then.
 */
package com.dalsaria.leradlauncher.rom.ui.lookatit.look;

import android.content.Context;
import android.text.TextUtils;

import com.dalsaria.leradlauncher.rom.util2.NetworkUtil;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leard.leradlauncher.provider.rx.SimpleObserver;
import com.dalsaria.leard.leradlauncher.provider.rx.http.api.exception.ApiException;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.BaseHttpResponse;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.LookAtItResponse;
import com.dalsaria.leradlauncher.rom.bean.LookAtItEntity;
import com.dalsaria.leradlauncher.rom.bean.PrePlayRecord;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.xfunc.collection.search.CollectionUtils;
import com.dalsaria.xfunc.function.Action;
import com.yangqi.rom.launcher.free.R;

import com.dalsaria.mvparchitecture.presenter.BasePresenter;
import com.dalsaria.mvparchitecture.viewer.BaseView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public abstract class AbstractLookAtItPresenter extends BasePresenter implements LookAtItPresenterContract {

    /**
     * Maps a page number to its filtered entries; loadNextPage never fetches a page that is
     * already cached here.
     */
    private final LinkedHashMap<Integer, List<LookAtItEntity>> pageCache = new LinkedHashMap<>();
    private final List<PrePlayRecord> playRecords = new ArrayList<>();
    /**
     * view() reads through this reference and returns null once the referent has been collected.
     */
    private WeakReference<LookAtItListView> viewRef;
    /**
     * Non-null while an action request from submitAction is in flight.
     */
    private Disposable loadDisposable;
    /**
     * The last page that was appended; it advances only when loadNextPage receives a page.
     */
    private int currentPage = 1;
    /**
     * Set from the first-page response; 0 until then.
     */
    private int totalPages;

    /**
     * These three fields hold the last reported id, time and state (0 play, 1 pause); -1 means
     * nothing has been reported yet.
     */
    private int playingId = -1;

    private long playingTime = -1;

    private int playState = -1;

    public AbstractLookAtItPresenter(BaseView v) {
        super();
        attachView(v);
        // The view must implement LookAtItListView, or this cast throws ClassCastException.
        viewRef = new WeakReference<>((LookAtItListView) v);
    }

    // Keeps only the three most recent play records.
    private void addPlayRecord(int id, long playTime, long totalTime) {
        PrePlayRecord playRecord = new PrePlayRecord();
        playRecord.setId(id);
        playRecord.setPlayTime(playTime);
        playRecord.setTotalTime(totalTime);
        playRecords.add(playRecord);
        // Drops from the front: records A, B and C plus a new D leave B, C and D.
        if (playRecords.size() > 3) {
            playRecords.remove(0);
        }
    }

    private LookAtItListView view() {
        return viewRef.get();
    }

    @Override
    public void loadFirstPage() {
        view().showDefaultLoading(true);
        // The first request sends an empty play-record string.
        fetchPage(currentPage, "")
                .compose(SchedulerTransformers.subscribeOnIo())
                .compose(SchedulerTransformers.observeOnImmediate())
                .doOnNext(dataBean -> totalPages = dataBean.getTotalPage())
                .map(dataBean -> {
                    // A missing list becomes an immutable empty list; filterPlayable's empty check
                    // returns before it would try to remove anything from it.
                    List<LookAtItEntity> list = dataBean.getList() == null ? Collections.emptyList()
                            : dataBean.getList();
                    filterPlayable(list);
                    return list;
                })
                .compose(SchedulerTransformers.applyAction(() -> viewRef.get().cancelLoadingDialog()))
                .subscribe(new SimpleObserver<List<LookAtItEntity>>() {
                    @Override
                    public void doError(ApiException e) {
                        super.doError(e);
                        view().showLoadFailed();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void doNext(List<LookAtItEntity> s) {
                        view().showFirstPage(s);
                        pageCache.put(1, s);
                    }
                });
    }

    @Override
    public void loadNextPage(Action callback) {
        String msg = "请求分页-->当前分页" + currentPage + "当前总页数" + totalPages;
        // Example: currentPage 3 and totalPages 3 give nextPage 4, so the call returns without
        // invoking the callback.
        final int nextPage = currentPage + 1;
        if (nextPage > totalPages) {
            return;
        }
        if (pageCache.get(nextPage) != null) {
            if (callback != null) {
                callback.call();
            }
            return;
        }
        // Writes id|playTime|totalTime for each record, separated by commas: records (7, 1200,
        // 30000) and (9, 500, 20000) give 7|1200|30000,9|500|20000.
        StringBuilder playRecordBuilder = new StringBuilder();
        for (PrePlayRecord record : playRecords) {
            playRecordBuilder.append(record.getId())
                    .append("|")
                    .append(record.getPlayTime())
                    .append("|")
                    .append(record.getTotalTime())
                    .append(",");
        }
        // Strips the trailing comma; with no records the builder stays empty and is sent as an
        // empty string.
        if (playRecordBuilder.length() > 1) {
            playRecordBuilder.setLength(playRecordBuilder.length() - 1);
        }

        fetchPage(nextPage, playRecordBuilder.toString())
                .compose(SchedulerTransformers.subscribeOnIo())
                .compose(SchedulerTransformers.observeOnImmediate())
                .compose(SchedulerTransformers.applyAction(() -> viewRef.get().cancelLoadingDialog()))
                .map(dataBean -> {
                    List<LookAtItEntity> list = dataBean.getList() == null ? Collections.emptyList()
                            : dataBean.getList();
                    filterPlayable(list);
                    return list;
                })
                .subscribe(new SimpleObserver<List<LookAtItEntity>>() {
                    @Override
                    public void doError(ApiException e) {
                        super.doError(e);
                        view().hideLoading();
                        // The load-failed view is shown only when no network is connected.
                        if (NetworkUtil.isNetworkConnected(viewRef.get().context())) {
                        } else {
                            view().showLoadFailed();
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void doNext(List<LookAtItEntity> s) {
                        // If two overlapping requests return the same page, the later one is
                        // dropped so the page is not appended twice.
                        if (pageCache.get(nextPage) != null) {
                            return;
                        }
                        // currentPage moves only after a page arrives, so a failed request can be
                        // retried with the same page number.
                        currentPage = nextPage;
                        pageCache.put(currentPage, s);
                        view().appendPage(s);
                        // The callback runs on success or on a cache hit, not on error or past the
                        // last page.
                        if (callback != null) {
                            callback.call();
                        }
                    }
                });
    }

    @Override
    public void recordPlay(int id, long playTime, long totalTime) {
        String msg = "playRecord:id:" + id + ":" + playTime + ":" + totalTime;
        // Repeated calls for the same id and time while in the play state are ignored; after
        // recordPause(5, 0, t), a call to recordPlay(5, 0, t) is reported again.
        if (id == playingId && playTime == playingTime && playState == 0) {
            return;
        }
        // Only plays enter the record list; pauses do not.
        addPlayRecord(id, playTime, totalTime);
        playingId = id;
        playingTime = playTime;
        playState = 0;
        reportPlayState(id, playTime, totalTime, 0);
    }

    @Override
    public void submitAction(int scene, String operate, String txt) {
        // A second call made while a request is running is dropped, not queued.
        if (loadDisposable != null) {
            return;
        }
        // loadDisposable is set in onSubscribe and cleared through the applyAction callback; that
        // is what gates later calls.
        requestAction(scene, operate, txt)
                .compose(SchedulerTransformers.subscribeOnIo())
                .compose(SchedulerTransformers.observeOnImmediate())
                .compose(SchedulerTransformers
                        .applyAction(() -> loadDisposable = null))
                .subscribe(new SimpleObserver<BaseHttpResponse>() {
                    @Override
                    public void doError(ApiException e) {
                        super.doError(e);
                        if (view() != null) {
                            // The view is cast to Context for the string lookup, so it must be
                            // one.
                            view().showToast(ResourceUtils.getString((Context) view(), R.string.net_error));
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        loadDisposable = d;
                    }

                    @Override
                    public void doNext(BaseHttpResponse s) {
                        if (view() != null) {
                            view().onActionResult(s.getCode(-1), s.getMessage());
                        }
                    }
                });
    }

    /**
     * record is the play-record string built by loadNextPage; it is empty for the first page.
     */
    protected abstract Observable<LookAtItResponse.DataBean> fetchPage(
            int page, String record);

    /**
     * state is 0 for play and 1 for pause, as sent by recordPlay and recordPause.
     */
    protected abstract void reportPlayState(int id, long playTime, long totalTime, int state);

    @Override
    public void recordPause(int id, long playTime, long totalTime) {
        if (id == playingId && playTime == playingTime && playState == 1) {
            return;
        }
        playingId = id;
        playingTime = playTime;
        playState = 1;
        reportPlayState(id, playTime, totalTime, 1);
    }

    @Override
    public boolean hasNoMorePages() {
        // Also true before the first load, since 1 >= 0.
        return currentPage >= totalPages;
    }

    protected abstract Observable<BaseHttpResponse> requestAction(int scene, String operate, String txt);

    /**
     * Removes entries whose video URL is empty, working in place; a non-empty list must support
     * Iterator.remove.
     */
    protected void filterPlayable(List<LookAtItEntity> list) {
        if (CollectionUtils.isEmpty(list)) {
            return;
        }
        for (Iterator<LookAtItEntity> it = list.listIterator(); it.hasNext(); ) {
            LookAtItEntity item = it.next();
            if (TextUtils.isEmpty(item.getVideoUrl())) {
                it.remove();
            }
        }
    }
}
