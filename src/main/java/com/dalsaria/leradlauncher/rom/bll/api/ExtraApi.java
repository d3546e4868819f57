/*
 * Declares no methods, so implementing it adds no obligations.
 */
package com.dalsaria.leradlauncher.rom.bll.api;

public interface ExtraApi {
}
