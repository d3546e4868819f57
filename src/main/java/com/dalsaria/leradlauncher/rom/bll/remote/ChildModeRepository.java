package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.bll.application.ProviderApplication;
import com.dalsaria.leard.leradlauncher.provider.data.local.db.dao.ChildInfoDao;
import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;
import com.dalsaria.leard.leradlauncher.provider.apiurl.ApiUrls.ChildInfoUrls;
import com.dalsaria.leard.leradlauncher.provider.apiurl.UrlHelper;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.ChildInfo;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.childmode.ChildModeQuitData;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.childpattern.ChildModeFinishResponse;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.secondary.video.ChildInfoResponse;
import com.dalsaria.leard.leradlauncher.provider.dal.util.UserUtil;
import com.dalsaria.leradlauncher.rom.bll.response.BizResponseTransformers;
import com.dalsaria.leradlauncher.rom.bll.api.ChildModeApi;

import io.reactivex.Observable;

public class ChildModeRepository extends BizResponseTransformers implements ChildModeApi {

    RequestFactory dataSource;

    public ChildModeRepository() {
        getUserScopeComponent().inject(this);
    }

    @Override
    public Observable<ChildInfo> getChildByCode(String birthday, int sex) {
        return dataSource.createRequest(UrlHelper.withHost(ChildInfoUrls.childInfoDetailPath))
                .post()
                .addParameter("birthday", birthday)
                .addParameter("sex", sex)
                .addParameter("userid", UserUtil.getCurrentUser().getUserIdDefaultNotLogin())
                .observable(ChildInfoResponse.class)
                .compose(BizResponseTransformers.checkOnly())
                .map(childInfoResponse -> {
                    ChildInfo data = childInfoResponse.getData();
                    ChildInfoDao childInfoDao = ProviderApplication.INSTANCE.providerUserInteractorComponent.childInfoDao();
                    ChildInfo scl = UserUtil.getCurrentUser().getChildInfo();
                    scl.setBirthday(data.getBirthday());
                    scl.setSex(data.getSex());
                    scl.setInfo(data.getInfo());
                    scl.setAge(data.getAge());
                    childInfoDao.update(scl);
                    return data;
                })
                .compose(SchedulerTransformers.subscribeOnIo());
    }

    @Override
    public Observable<ChildModeQuitData> getChildModeQuit() {
        return dataSource.createRequest(UrlHelper.withHost(ChildInfoUrls.timeoutInfoPath))
                .observable(ChildModeFinishResponse.class)
                .compose(BizResponseTransformers.checkOnly())
                .map(ChildModeFinishResponse::getData)
                .compose(SchedulerTransformers.subscribeOnIo());
    }

}
