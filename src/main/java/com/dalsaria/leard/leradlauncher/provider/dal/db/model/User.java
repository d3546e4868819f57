/*
 * Represents the logged-in user, filled from JSON by Gson and persisted as a row, with
 * USER_NOT_LOGIN as the shared guest value. Child settings are not stored on the user:
 * getChildInfo loads them lazily from the ChildInfo DAO, and getLauncherMode and
 * saveLauncherModeSync read and write through that object. The vip column holds a JSON string that
 * getVips parses into the vips list. Only @Column fields are persisted; childInfo, launcherMode
 * and vips live in memory.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.db.model;

import com.dalsaria.leard.leradlauncher.provider.bll.application.ProviderApplication;
import com.dalsaria.leard.leradlauncher.provider.data.local.db.dao.ChildInfoDao;
import com.dalsaria.leard.leradlauncher.provider.common.util.json.JsonHelper;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.vip.VipDalsaria;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.wangjie.rapidorm.api.annotations.Column;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

public class User implements Serializable {
    public static final int LAUNCHER_MODE_CHILD = 2;
    public static final int LAUNCHER_MODE_PARENT = 1;
    public static final long USER_NOT_LOGIN_USER_ID = -1;
    /**
     * Guest instance with userId -1 and a fixed nickname set in the static block; isLogin compares
     * other objects with it by identity.
     */
    public static final User USER_NOT_LOGIN = new User(USER_NOT_LOGIN_USER_ID);

    @SerializedName("headimgUrl")
    @Column
    String avatarUrl;
    ChildInfo childInfo;

    @Column
    String city;

    @Column
    String country;

    @Column
    String description;
    /**
     * Written by saveLauncherModeSync but not read in this class; getLauncherMode goes through the
     * child profile instead.
     */
    Integer launcherMode;

    @Column
    String mobile;

    @SerializedName("nickname")
    @Column
    String nickName;

    @Column
    String province;

    @Column
    Integer sex;

    @Column
    String vip;
    List<VipDalsaria> vips;

    @Column
    String wxToken;

    @SerializedName("id")
    @Column
    Long userId;

    static {
        USER_NOT_LOGIN.setNickName("游客");
    }

    public User() {
    }

    public User(Long userId) {
        this.userId = userId;
    }

    public String getAvatarUrl() {
        return this.avatarUrl;
    }

    public synchronized ChildInfo getChildInfo() {
        // Loads once; if the DAO throws, the trace is printed, the field stays null and the next
        // call tries again, so callers may receive null.
        if (this.childInfo == null) {
            try {
                this.childInfo = ProviderApplication.INSTANCE.providerUserInteractorComponent.childInfoDao().getChildInfo();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return this.childInfo;
    }

    public String getCity() {
        return this.city;
    }

    public String getCountry() {
        return this.country;
    }

    public String getDescription() {
        return this.description;
    }

    public int getLauncherMode() {
        // The child profile turns a null or 0 mode into 1, which equals LAUNCHER_MODE_PARENT.
        return getChildInfo().getLauncherMode();
    }

    public String getMobile() {
        return this.mobile;
    }

    public String getNickName() {
        return this.nickName;
    }

    public String getProvince() {
        return this.province;
    }

    public Integer getSex() {
        return this.sex;
    }

    public Long getUserId() {
        return this.userId;
    }

    public long getUserIdDefaultNotLogin() {
        // A missing id reads as -1L, matching USER_NOT_LOGIN_USER_ID.
        return this.userId == null ? -1L : userId.longValue();
    }

    public String getVip() {
        return this.vip;
    }

    public synchronized List<VipDalsaria> getVips() {
        // parsed lazily from the stored JSON string
        if (this.vips == null && this.vip != null) {
            Type type = new TypeToken<List<VipDalsaria>>() {
            }.getType();
            try {
                // Parsed only while vips is null, so a successful parse, even one that yields an
                // empty list from "[]", is cached; a failed parse leaves vips null and is retried
                // on the next call.
                this.vips = (List) JsonHelper.getGson().fromJson(this.vip, type);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return this.vips;
    }

    public String getWxToken() {
        return this.wxToken;
    }

    public boolean isLogin() {
        // Identity check: another User created with id -1 still reports true, and only the shared
        // USER_NOT_LOGIN object reports false.
        return this != USER_NOT_LOGIN;
    }

    public void resetChildInfo() {
        try {
            // Unlike getChildInfo, this reloads unconditionally and is not synchronized; on
            // failure, the previously cached profile is kept.
            this.childInfo = ProviderApplication.INSTANCE.providerUserInteractorComponent.childInfoDao().getChildInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs the DAO write on the calling thread. Example: mode 2 with startSleepTimer true and a
     * play limit of 3600000 at time T stores sleepTime T + 3600000, while a limit of 0 or a
     * missing limit leaves sleepTime unchanged. Any exception is printed and dropped, after the
     * launcherMode field has already been set.
     */
    public void saveLauncherModeSync(int launcherMode, boolean startSleepTimer) {
        this.launcherMode = Integer.valueOf(launcherMode);
        try {
            ChildInfoDao childInfoDao = ProviderApplication.INSTANCE.providerUserInteractorComponent.childInfoDao();
            ChildInfo childInfo = getChildInfo();
            childInfo.setLauncherMode(launcherMode);
            if (startSleepTimer) {
                Long playLimitTime = childInfo.getPlayLimitTime();
                if (playLimitTime != null && playLimitTime.longValue() > 0) {
                    childInfo.setSleepTime(System.currentTimeMillis() + playLimitTime.longValue());
                }
            }
            childInfoDao.saveChildInfo(childInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    /**
     * Replaces only the parsed list; the vip column string is not updated, so the stored value is
     * unaffected.
     */
    public void setVips(List<VipDalsaria> vips) {
        this.vips = vips;
    }

    public void setWxToken(String wxToken) {
        this.wxToken = wxToken;
    }

    public String toString() {
        return "User{userId=" + this.userId + ", nickName='" + this.nickName + '\'' + ", avatarUrl='" + this.avatarUrl + '\'' + ", vips=" + this.vips + ", vip='" + this.vip + '\'' + ", mobile='" + this.mobile + '\'' + ", sex=" + this.sex + ", description='" + this.description + '\'' + ", city='" + this.city + '\'' + ", province='" + this.province + '\'' + ", country='" + this.country + '\'' + '}';
    }

    public long getUserId(long defaultValue) {
        // Example: with userId null and defaultValue 0, this returns 0; getUserIdDefaultNotLogin
        // behaves like this call with -1.
        return this.userId != null ? this.userId.longValue() : defaultValue;
    }
}
