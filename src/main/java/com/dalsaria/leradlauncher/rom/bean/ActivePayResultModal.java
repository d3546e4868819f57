/*
 * Serializable holder for the activation code and tip message of a payment result. It has plain
 * accessors and a toString that prints both values in single quotes.
 */
package com.dalsaria.leradlauncher.rom.bean;

import java.io.Serializable;

public class ActivePayResultModal implements Serializable {

    /**
     * activationCode : 开通码
     * tip : 提示
     */

    private String activationCode;
    private String tip;

    public String getActivationCode() {
        return activationCode;
    }

    public String getTip() {
        return tip;
    }

    public void setActivationCode(String activationCode) {
        this.activationCode = activationCode;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    @Override
    public String toString() {
        return "ActivePayResultModal{" +
                "activationCode='" + activationCode + '\'' +
                ", tip='" + tip + '\'' +
                '}';
    }
}
