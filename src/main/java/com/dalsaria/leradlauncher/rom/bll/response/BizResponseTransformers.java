/*
 * Supplies reusable ObservableTransformers for BaseHttpResponse streams: checkOnly keeps
 * successful responses as they are, checkAndMap converts them with a caller-given function, and
 * both turn a failed business check into a stream error. Two instance getters expose the
 * components held on BllApplication.INSTANCE.
 */
package com.dalsaria.leradlauncher.rom.bll.response;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.BaseHttpResponse;
import com.dalsaria.leradlauncher.rom.bll.application.BllApplication;
import com.dalsaria.leradlauncher.rom.bll.component.DataAccessComponent;
import com.dalsaria.leradlauncher.rom.bll.component.ProviderComponent;
import com.dalsaria.xfunc.function.Function;

import io.reactivex.ObservableTransformer;

public class BizResponseTransformers {

    /**
     * 检查返回的结果是否正确，失败则构建一个异常返回，成功则原样传递
     */
    public static <T extends BaseHttpResponse> ObservableTransformer<T, T> checkOnly() {
        // Reuses the BizCheckFunction singleton, so this applies the same isBizSucceed(false) test
        // as checkAndMap.
        return baseHttpResponseBDataEntityO -> baseHttpResponseBDataEntityO.map(BizCheckFunction.INSTANCE);
    }

    /**
     * 检查返回的结果是否正确，失败则构建一个异常返回
     * 成功则会将返回的实体类通过对应的策略，映射成期望的实体
     */
    public static <T extends BaseHttpResponse, R> ObservableTransformer<T, R> checkAndMap(
            Function<T, R> mapFunction
    ) {
        return baseHttpResponseBDataEntityO -> baseHttpResponseBDataEntityO.map(response -> {
            if (response.isBizSucceed(false)) {
                // mapFunction runs only after the check passes, so it never sees a failed
                // response; an exception it throws also reaches the subscriber as an error.
                return mapFunction.apply(response);
            } else {
                throw response.toCompatException();
            }
        });
    }

    public ProviderComponent getAppScopeComponent() {
        return BllApplication.INSTANCE.appScopeDataAccessComponent;
    }

    public DataAccessComponent getUserScopeComponent() {
        return BllApplication.INSTANCE.userScopeDataAccessComponent;
    }
}
