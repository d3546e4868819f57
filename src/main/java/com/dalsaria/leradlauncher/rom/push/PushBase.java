/*
 * Declares an empty abstract base class that PushMessageHandler extends.
 */
package com.dalsaria.leradlauncher.rom.push;

public abstract class PushBase {

}
