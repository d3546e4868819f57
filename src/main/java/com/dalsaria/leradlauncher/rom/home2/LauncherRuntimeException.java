package com.dalsaria.leradlauncher.rom.home2;

/**
 * description: 启动器运行异常
 */
public class LauncherRuntimeException extends RuntimeException {
}
