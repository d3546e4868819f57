package com.dalsaria.leard.leradlauncher.provider.b.a;

import java.io.Serializable;

/**
 * 刷新发生事件类
 */
public class RefreshEvent implements Serializable {
    /**
     * 刷新个人中心
     */
    public boolean refreshUserCenter;

}
