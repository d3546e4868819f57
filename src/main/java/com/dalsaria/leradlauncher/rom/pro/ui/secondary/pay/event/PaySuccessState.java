/*
 * Carries one success flag, fixed at construction, with no setter. It is Serializable so that it
 * can travel where serialized objects are required.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.pay.event;

import java.io.Serializable;

public class PaySuccessState implements Serializable {
    private boolean isSuccess;

    public PaySuccessState(boolean isSuccess){
        this.isSuccess = isSuccess;
    }

    public boolean isSuccess() {
        return isSuccess;
    }
}
