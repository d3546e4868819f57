package com.dalsaria.leradlauncher.rom.bean;

public class PayFunction {

    public String id;
    public String isPaid;
    public String qrCodeUrl;
    public String title;
    public String price;
}
