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

import io.reactivex.n;
import io.reactivex.p;
import io.reactivex.t.b;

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

        n.p(screensavers)
                .x(SchedulerTransformers.mainThread())
                .q(list -> fileDataSource.saveAll(list))
                .j(saved -> {
                    if (!saved) {
                        throw new Exception();
                    }
                })
                .n(saved -> n.p(fileDataSource.queryAll()))
                .r(SchedulerTransformers.immediateThread())
                .b(new p<List<Screensaver>>() {

                    @Override
                    public void d(b d) {
                    }

                    @Override
                    public void b(List<Screensaver> list) {
                        onReceive.accept(list);
                    }

                    @Override
                    public void a(Throwable e) {
                        onError.call();
                    }
                });
    }

    @Override
    public List<Screensaver> getScreensavers() {
        return fileDataSource.queryAll();
    }

    @Override
    public void refreshScreensavers(List<Screensaver> screensavers, final Consumer<List<Screensaver>> onReceive, final Action onError) {

        n.p(screensavers)
                .x(SchedulerTransformers.mainThread())
                .q(list -> fileDataSource.refreshAll(list))
                .j(refreshed -> {
                    if (!refreshed) {
                        throw new Exception();
                    }
                })
                .n(refreshed -> n.p(fileDataSource.queryAll()))
                .r(SchedulerTransformers.immediateThread())
                .b(new p<List<Screensaver>>() {

                    @Override
                    public void d(b d) {
                    }

                    @Override
                    public void b(List<Screensaver> list) {
                        onReceive.accept(list);
                    }

                    @Override
                    public void a(Throwable e) {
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
