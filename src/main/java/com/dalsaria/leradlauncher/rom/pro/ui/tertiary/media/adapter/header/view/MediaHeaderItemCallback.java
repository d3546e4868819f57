/*
 * Empty marker contract over BaseView; the play presenter reaches its view through it.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.header.view;

import com.dalsaria.mvparchitecture.viewer.BaseView;

interface MediaHeaderItemCallback extends BaseView { }
