package com.dalsaria.leard.leradlauncher.provider.b.a.c;

import java.io.Serializable;

/**
 * @Description 空事件
 */
public class EmptyEvent implements Serializable {
}
