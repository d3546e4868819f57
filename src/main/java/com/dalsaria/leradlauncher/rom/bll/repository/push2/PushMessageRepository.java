package com.dalsaria.leradlauncher.rom.bll.repository.push2;

import android.app.Application;

import com.dalsaria.leard.leradlauncher.provider.di.carpo.CarpoCreator;
import com.dalsaria.leard.leradlauncher.provider.inject.module.download.DownloadManager;
import com.dalsaria.leard.leradlauncher.provider.inject.module.download.exception.DownloadException;
import com.dalsaria.leard.leradlauncher.provider.b.a.c.TypedResult;
import com.dalsaria.leard.leradlauncher.provider.bll.application.ProviderApplication;
import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.appcomb.AppDownloadComb;
import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.appcomb.EmAppStatusType;
import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.etna.PushAppControlComb;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.message.Message;
import com.dalsaria.leard.leradlauncher.provider.download.DownloadAppEntity;
import com.dalsaria.leard.leradlauncher.provider.core.db.dao.contract.message.MessageDao;
import com.dalsaria.leard.leradlauncher.provider.common.util.json.JsonHelper;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.etna.push.AppControlEvent;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.etna.push.DialogMessage;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.etna.push.RefreshPageEvent;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.ralrerix.entity.push.PushEvent;
import com.dalsaria.ralrerix.entity.push.PushType;
import com.dalsaria.ralrerix.hades.statistics.StatisticsTracker;
import com.dalsaria.leradlauncher.rom.bll.response.BizResponseTransformers;
import com.dalsaria.leradlauncher.rom.bll.repository.push.PushRepository;
import com.google.gson.Gson;

import io.reactivex.Observable;

public class PushMessageRepository extends BizResponseTransformers implements PushRepository {

    MessageDao dataSource;
    DownloadManager downloadDao;
    CarpoCreator cache;

    public PushMessageRepository() {
        getUserScopeComponent().inject(this);
    }

    @Override
    public Observable<RefreshPageEvent> fetchRefreshPageEvent(final String json) {
        return Observable.just(json)
                .compose(SchedulerTransformers.subscribeOnMain())
                .map(input -> JsonHelper.getGson().fromJson(json, PushEvent.class))
                .map(pushEvent -> {
                    Gson gson = new Gson();
                    return JsonHelper.getGson().fromJson(gson.toJson(pushEvent.getItems()), RefreshPageEvent.class);
                });
    }

    @Override
    public Observable<PushAppControlComb> fetchPushAppControl(final String json) {
        return Observable.just(json)
                .compose(SchedulerTransformers.subscribeOnMain())
                .map(input -> JsonHelper.getGson().fromJson(json, PushEvent.class))
                .map(pushEvent -> {
                    Gson gson = new Gson();
                    return JsonHelper.getGson().fromJson(gson.toJson(pushEvent.getItems()), AppControlEvent.class);
                })
                .map(appControlEvent -> {
                    PushAppControlComb comb = new PushAppControlComb();
                    comb.setAppControlEvent(appControlEvent);
                    AppDownloadComb downloadComb = new AppDownloadComb(appControlEvent.getPackName(), appControlEvent.getAppCode());

                    // 创建新的下载实体
                    DownloadAppEntity newEntity = AppDownloadComb.PhrikeAppEntityCreator.builder(appControlEvent.getAppId(), appControlEvent.getDownUrl(), appControlEvent.getReurl(), appControlEvent.getReurl2(), appControlEvent.getContentLength(), appControlEvent.getMd5v(), appControlEvent.getPackName(), appControlEvent.getAppCode());

                    // 查询是否已经保存下载实体
                    DownloadAppEntity dbEntity = downloadDao.getTask(newEntity.getId());

                    // 已有实体以数据库为准
                    if (dbEntity != null) {
                        downloadComb.setAppEntity(dbEntity);
                    } else {
                        downloadComb.setAppEntity(newEntity);
                    }

                    comb.setDownloadComb(downloadComb);

                    handleAppControl(comb);
                    return comb;
                });
    }


    @Override
    public Observable<DialogMessage> fetchDialogMessage(final String json) {
        return Observable.just(json)
                .compose(SchedulerTransformers.subscribeOnMain())
                .map(input -> JsonHelper.getGson().fromJson(json, PushEvent.class))
                .map(pushEvent -> {
                    Gson gson = new Gson();
                    return JsonHelper.getGson().fromJson(gson.toJson(pushEvent.getItems()), DialogMessage.class);
                });
    }

    @Override
    public Observable<Message> fetchMessage(final String json) {
        return Observable.just(json)
                .compose(SchedulerTransformers.subscribeOnMain())
                .map(input -> JsonHelper.getGson().fromJson(json, PushEvent.class))
                .map(pushEvent -> {
                    Gson gson = JsonHelper.getGson();
                    Message message = gson.fromJson(gson.toJson(pushEvent.getItems()), Message.class);
                    message.setId(pushEvent.getId());
                    message.setJumpConfigJson(gson.toJson(message.getJumpConfig()));
                    if (pushEvent.isShow()) {
                        message.setIsForce(1);
                    } else {
                        message.setIsForce(0);
                    }
                    String log = message.toString() + " value :" + dataSource.hasMessage(message);
                    if (!dataSource.hasMessage(message)) {
                        dataSource.insertOrUpdate(message);
                        ProviderApplication.statisticsTracker.trackMsgShow(ProviderApplication.INSTANCE.getApplication(), String.valueOf(message.getId()));
                        EventBus.getInstance().post(new TypedResult<>(PushType.MESSAGE.ordinal(), message));

                        StatisticsTracker statistics = ProviderApplication.statisticsTracker;
                        if (null != statistics){
                            statistics.trackMsgShow(ProviderApplication.INSTANCE.getApplication(), String.valueOf(message.getId()));
                        }
                    }
                    return message;
                });
    }

    private void handleAppControl(PushAppControlComb appControl) throws DownloadException {
        AppControlEvent event = appControl.getAppControlEvent();
        AppDownloadComb downloadComb = appControl.getDownloadComb();
        EmAppStatusType appStatus = downloadComb.getEmAppStatusType();
        Application application = ProviderApplication.INSTANCE.getApplication();

        switch (event.getType()) {
            // install
            case 2: {
                String title = "安装应用:" + event.getAppTitle();
                if (appStatus == EmAppStatusType.INSTALLED_RUN || appStatus == EmAppStatusType.INSTALLED_UPDATE) {
                    // 已安装
                } else if (appStatus == EmAppStatusType.DOWNLOAD_COMPLETED) {
                    // 本地已下载
                    cache.install(application, "" + System.currentTimeMillis(), downloadComb.getAppEntity().getFilePath(), true);
                } else {
                    // 下载安装
                    downloadDao.saveTask(downloadComb.getAppEntity(), false);
                }
                break;
            }
            // uninstall
            case 4: {
                String title = "卸载应用:" + event.getAppTitle();
                if (appStatus == EmAppStatusType.INSTALLED_RUN || appStatus == EmAppStatusType.INSTALLED_UPDATE) {
                    cache.update(application, "" + System.currentTimeMillis(), downloadComb.getPackageName(), true);
                }
                break;
            }
            default: {

            }
        }
    }
}
