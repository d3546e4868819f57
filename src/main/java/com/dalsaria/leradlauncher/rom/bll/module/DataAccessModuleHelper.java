/*
 * Has no members; initUserScope passes a new instance as deprecatedModule.
 */
package com.dalsaria.leradlauncher.rom.bll.module;

public class DataAccessModuleHelper {
}
