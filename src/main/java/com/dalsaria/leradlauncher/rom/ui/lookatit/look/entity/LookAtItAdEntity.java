/*
 * Marker type for ad slots, which the pager shows as its no-more page.
 */
package com.dalsaria.leradlauncher.rom.ui.lookatit.look.entity;

import com.dalsaria.leradlauncher.rom.bean.LookAtItEntity;

public class LookAtItAdEntity extends LookAtItEntity {

}
