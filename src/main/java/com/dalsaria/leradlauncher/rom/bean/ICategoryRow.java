package com.dalsaria.leradlauncher.rom.bean;

/**
 * 分类字段标识
 */
public interface ICategoryRow {
}
