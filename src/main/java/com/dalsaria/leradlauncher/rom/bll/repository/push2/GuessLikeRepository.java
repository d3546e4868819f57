package com.dalsaria.leradlauncher.rom.bll.repository.push2;

import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;
import com.dalsaria.leard.leradlauncher.provider.common.util.json.JsonHelper;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.etna.search.TSearchEtnaExportRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.etna.TEtnaSearchVideoHttpResponse;
import com.dalsaria.leradlauncher.rom.bll.response.BizResponseTransformers;
import com.dalsaria.leradlauncher.rom.bll.repository.push.SearchEtnaRepository;
import com.wangjiegulu.dal.request.gson.DefaultGsonResponseConverter;

import io.reactivex.Observable;

public class GuessLikeRepository extends BizResponseTransformers implements SearchEtnaRepository {

    private final String API_URL = "http://api.example/v1/search/getguesslike";

    RequestFactory dataSource;

    public GuessLikeRepository() {
        getUserScopeComponent().inject(this);
    }

    @Override
    public Observable<TSearchEtnaExportRoot> fetchSearchEtnaExport(final int connerOffset) {
        return dataSource.createRequest(API_URL)
                .post()
                .addParameter("id", connerOffset)
                .setResponseConverter(DefaultGsonResponseConverter.create(JsonHelper.getGson()))
                .observable(TEtnaSearchVideoHttpResponse.class)
                .subscribeOn(SchedulerTransformers.ioThread())
                .compose(BizResponseTransformers.checkOnly())
                .map(response -> {
                    TSearchEtnaExportRoot root = new TSearchEtnaExportRoot();
                    root.setItemList(response.getRoot().getItemList());
                    root.setInput(response.getRoot().getInput());
                    root.setDescribe(response.getRoot().getDescribe());
                    root.setNoticeMsg(response.getRoot().getNoticeMsg());
                    return root;
                });
    }
}
