/*
 * Declares a subclass of LookAtItEntity that adds no fields or methods.
 */
package com.dalsaria.leradlauncher.rom.ui.lookatit.look.entity;

import com.dalsaria.leradlauncher.rom.bean.LookAtItEntity;

public class LookAtItNoMoreEntity extends LookAtItEntity {
}
