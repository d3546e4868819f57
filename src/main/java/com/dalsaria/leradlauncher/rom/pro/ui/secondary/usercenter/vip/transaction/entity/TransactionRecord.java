/*
 * An empty serializable type with no fields or methods.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.transaction.entity;

import java.io.Serializable;

public class TransactionRecord implements Serializable {
}
