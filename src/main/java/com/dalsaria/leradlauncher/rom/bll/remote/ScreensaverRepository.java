package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.data.local.dao.contract.ScreensaverDao;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leard.leradlauncher.provider.dal.file.FileStructure;
import com.dalsaria.leard.leradlauncher.provider.dal.file.FileStore;
import com.dalsaria.leradlauncher.rom.bean.Screensaver;
import com.dalsaria.leradlauncher.rom.bll.response.BizResponseTransformers;
import com.dalsaria.leradlauncher.rom.bll.api.ScreensaverStore;
import com.dalsaria.xfunc.function.Consumer;
import com.dalsaria.xfunc.function.Action;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.List;

public class ScreensaverRepository extends BizResponseTransformers implements ScreensaverStore {

    ScreensaverDao fileDataSource;
    FileStore storage;

    public ScreensaverRepository() {
        getAppScopeComponent().inject(this);
    }

    @Override
    public File getScreensaverDirectory() {
        return storage.getFile(FileStructure.PICTURE_USB_DRIVE_SCREENSAVER);
    }

    @Override
    public void saveScreensavers(List<Screensaver> screensavers, final Consumer<List<Screensaver>> onReceive, final Action onError) {

        Single.just(screensavers)
                .subscribeOn(SchedulerTransformers.mainThread())
                .map(list -> fileDataSource.deleteByImages(list))
                .doOnSuccess(saved -> {
                    if (!saved) {
                        throw new Exception();
                    }
                })
                .flatMap(saved -> Single.just(fileDataSource.queryAll()))
                .observeOn(SchedulerTransformers.immediateThread())
                .subscribe(new SingleObserver<List<Screensaver>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(List<Screensaver> list) {
                        onReceive.accept(list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        onError.call();
                    }
                });
    }

    @Override
    public List<Screensaver> getScreensavers() {
        try {
            return fileDataSource.queryAll();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void refreshScreensavers(List<Screensaver> screensavers, final Consumer<List<Screensaver>> onReceive, final Action onError) {

        Single.just(screensavers)
                .subscribeOn(SchedulerTransformers.mainThread())
                .map(list -> fileDataSource.saveAll(list))
                .doOnSuccess(refreshed -> {
                    if (!refreshed) {
                        throw new Exception();
                    }
                })
                .flatMap(refreshed -> Single.just(fileDataSource.queryAll()))
                .observeOn(SchedulerTransformers.immediateThread())
                .subscribe(new SingleObserver<List<Screensaver>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(List<Screensaver> list) {
                        onReceive.accept(list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        onError.call();
                    }
                });
    }

    @Override
    public File getScreensaverFile() {
        return storage.getFile(FileStructure.PICTURE_FILE_DRIVE_WALLPAPER);
    }

    @Override
    public File getScreensaverTempFile() {
        return storage.getFile(FileStructure.PICTURE_USB_DRIVE_WALLPAPER);
    }

    @Override
    public File getScreensaverCacheFile() {
        return storage.getFile(FileStructure.PICTURE_FILE_DRIVE_SCREENSAVER);
    }

}
