package com.dalsaria.leradlauncher.rom.bean;

public class WeatherEnEntity {

    private String icon;
    private String weather;
    private String temperature;

    public String getIcon() {
        return icon;
    }

    public String getWeather() {
        return weather;
    }

    public String getTemperature() {
        return temperature;
    }
}
