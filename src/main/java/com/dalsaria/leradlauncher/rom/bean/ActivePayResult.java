/*
 * Extends PayResult with one more field, an ActivePayResultModal holding the activation code and
 * tip.
 */
package com.dalsaria.leradlauncher.rom.bean;

public class ActivePayResult extends PayResult {

    private ActivePayResultModal modal;

    public ActivePayResultModal getModal() {
        return modal;
    }

    public void setModal(ActivePayResultModal modal) {
        this.modal = modal;
    }

}
