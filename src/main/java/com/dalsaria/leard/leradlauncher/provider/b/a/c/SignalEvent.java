package com.dalsaria.leard.leradlauncher.provider.b.a.c;

import java.io.Serializable;

/**
 * @Description 信号事件 无内容返回
 */
public class SignalEvent implements Serializable {
}
