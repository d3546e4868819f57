package com.dalsaria.leradlauncher.rom.bean;

public class PayFunction {

    public int id;
    public String qrCodeUrl;
    public String title;
    public String price;
}
