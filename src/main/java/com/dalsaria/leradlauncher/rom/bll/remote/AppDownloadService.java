/*
 * Wraps AppDownloadRemote's download operations in cold Observables. Each method passes its
 * argument to scheduleOnIo and runs the inherited operation as a doOnNext side effect on an IO
 * thread; some methods then replace the value with TRUE. Nothing runs until subscription, and an
 * exception from the inherited call reaches the subscriber as onError instead of a value.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import android.content.Context;

import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.appcomb.AppDownloadComb;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leradlauncher.rom.bll.api.AppDownloadRepository;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class AppDownloadService extends AppDownloadRemote implements AppDownloadRepository {

    @Override
    public Observable<Boolean> isDownloadable(AppDownloadComb appDownloadComb) {
        return scheduleOnIo(appDownloadComb).doOnNext(new Consumer<AppDownloadComb>() {
            @Override
            public void accept(AppDownloadComb appDownloadComb) throws Exception {
                AppDownloadService.super.deleteDownload(appDownloadComb);
            }
        }).map(comb -> Boolean.TRUE);
    }

    <T> Observable<T> scheduleOnIo(final T element) {
        // Observable.just rejects a null element with a NullPointerException at call time, before
        // any scheduling happens.
        return Observable.just(element).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable downloadApp(Context activity, String json, boolean nba) {
        // After installApkFile returns, the json string itself is emitted, so subscribers get
        // their own input back.
        return scheduleOnIo(json).doOnNext(new Consumer<String>() {
            @Override
            public void accept(String json) throws Exception {
                AppDownloadService.super.installApkFile(activity, json, nba);
            }
        });
    }

    @Override
    public Observable<Boolean> checkDownloadable(Context activity, List<AppDownloadComb> combs) {
        // Emits a single TRUE only after handleDownloadList has processed the whole list on the IO
        // thread.
        return scheduleOnIo(combs).doOnNext(new Consumer<List<AppDownloadComb>>() {
            @Override
            public void accept(List<AppDownloadComb> combs) throws Exception {
                AppDownloadService.super.handleDownloadList(activity,combs);

                String tag = "下载应用时间" + System.currentTimeMillis();
            }
        }).map(list -> Boolean.TRUE);
    }

    @Override
    public Observable<AppDownloadComb> prepareAppDownload(final Context activity, final AppDownloadComb appDownloadComb) {
        // Emits the same appDownloadComb instance after fillAppDownloadComb has run on it, so
        // downstream sees whatever that call filled in.
        return scheduleOnIo(appDownloadComb).doOnNext(new Consumer<AppDownloadComb>() {
            @Override
            public void accept(AppDownloadComb appDownloadComb) throws Exception {
                AppDownloadService.super.fillAppDownloadComb(activity,appDownloadComb);
            }
        });
    }
}
