package com.dalsaria.leradlauncher.rom.bll.api;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.film.UserCenterFilmRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.menu.UserCenterMenu;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.vip.VipLineData;
import com.dalsaria.leradlauncher.rom.bean.JumpConfig;

import java.util.List;

import io.reactivex.g_2;

public interface UserCenterApi {

    g_2<List<UserCenterMenu>> getUserCenterMenus();

    /**
     * getUserCenterFilm and getUserCenterFilmPage take identical arguments, so pick by method
     * name.
     */
    g_2<UserCenterFilmRoot> getUserCenterFilm(long userId,int type, int size);

    g_2<UserCenterFilmRoot> getUserCenterFilmPage(long userId, int type, int size);

    g_2<Boolean> checkVip(long userId);

    /**
     * Eligibility depends on the pay type as well as the user.
     */
    g_2<Boolean> checkVipEligibility(long userId, int payType);

    g_2<List<VipLineData>> getVipLines(long lotteryId);

    /**
     * mJumpExtras and isFood travel with the user and pay type.
     */
    g_2<Boolean> openVipJump(long userId, int payType, JumpConfig mJumpExtras, boolean isFood);
}
