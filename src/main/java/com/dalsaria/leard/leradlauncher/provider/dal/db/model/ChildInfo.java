/*
 * Holds one child profile as a table row, with each @Column field mapped to a column, and supplies
 * a shared default profile in CHILD_INFO. Three getters replace missing values with defaults, so
 * callers get a usable mode, play limit and sex even from a partly filled row. The other getters
 * return stored values unchanged, null included.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.db.model;

import com.wangjie.rapidorm.api.annotations.Column;

import java.io.Serializable;

public class ChildInfo implements Serializable {
    /**
     * Shared default built in the static block below: key "1", launcherMode 0 and playLimitTime 0,
     * with every other field null.
     */
    public static final ChildInfo CHILD_INFO = new ChildInfo();
    public static final int SEX_BOY = 1;
    public static final int SEX_GIRL = 2;
    public static final int SEX_UN_KNOW = 3;

    @Column
    String age;

    @Column
    String bg;

    @Column
    String birthday;

    @Column
    String info;

    @Column
    String key;

    @Column
    Integer launcherMode;

    @Column
    String password;

    @Column
    Long playLimitTime;

    @Column
    Integer sex;

    @Column
    Long sleepTime;

    public String getAge() {
        return this.age;
    }

    public String getBg() {
        return this.bg;
    }

    public String getBirthday() {
        return this.birthday;
    }

    public String getInfo() {
        return this.info;
    }

    public String getKey() {
        return this.key;
    }

    public int getLauncherMode() {
        // Null and 0 both map to 1, so CHILD_INFO, stored with 0, reports mode 1; any other stored
        // value, negatives included, passes through unchanged.
        return (this.launcherMode == null || this.launcherMode.intValue() == 0) ? 1 : this.launcherMode.intValue();
    }

    public String getPassword() {
        return this.password;
    }

    public Long getPlayLimitTime() {
        // A missing limit reads as 0L, so callers can compare it with 0 without a null check.
        return this.playLimitTime == null ? 0L : playLimitTime;
    }

    public Integer getSex() {
        // A missing sex reads as 1, the SEX_BOY value, not SEX_UN_KNOW.
        return this.sex == null ? 1 : sex;
    }

    public Long getSleepTime() {
        return this.sleepTime;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setBg(String bg) {
        this.bg = bg;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setLauncherMode(int launcherMode) {
        this.launcherMode = Integer.valueOf(launcherMode);
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPlayLimitTime(Long playLimitTime) {
        this.playLimitTime = playLimitTime;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public void setSleepTime(Long sleepTime) {
        this.sleepTime = sleepTime;
    }

    public String toString() {
        return "ChildInfo{sex=" + sex + ", password='" + password + '\'' + ", birthday='" + birthday + '\'' + ", age='" + age + '\'' + ", launcherMode=" + launcherMode + ", info='" + info + '\'' + ", bg='" + bg + '\'' + ", key='" + key + '\'' + ", playLimitTime=" + playLimitTime + '}';
    }

    static {
        CHILD_INFO.setKey("1");
        CHILD_INFO.setLauncherMode(0);
        CHILD_INFO.setPlayLimitTime(0L);
    }
}
