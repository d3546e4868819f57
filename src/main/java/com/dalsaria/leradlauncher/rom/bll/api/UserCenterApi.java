/*
 * Declares Observable calls for a user center keyed mostly by a long user id: the menu list, film
 * lists by type and size in two variants, VIP checks, VIP line data for a lottery id, and a VIP
 * jump that also takes a JumpConfig and a boolean flag.
 */
package com.dalsaria.leradlauncher.rom.bll.api;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.film.UserCenterFilmRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.menu.UserCenterMenu;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.vip.VipLineData;
import com.dalsaria.leradlauncher.rom.bean.JumpConfig;

import java.util.List;

import io.reactivex.Observable;

public interface UserCenterApi {

    Observable<List<UserCenterMenu>> getUserCenterMenus();

    Observable<UserCenterFilmRoot> getUserCenterFilm(long userId,int type, int size);

    Observable<UserCenterFilmRoot> getUserCenterFilmPage(long userId, int type, int size);

    Observable<Boolean> checkVip(long userId);

    Observable<Boolean> checkVipEligibility(long userId, int payType);

    Observable<List<VipLineData>> getVipLines(long lotteryId);

    Observable<Boolean> openVipJump(long userId, int payType, JumpConfig mJumpExtras, boolean isFood);
}
