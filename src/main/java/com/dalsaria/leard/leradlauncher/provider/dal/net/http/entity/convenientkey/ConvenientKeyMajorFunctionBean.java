package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.convenientkey;

public class ConvenientKeyMajorFunctionBean {

    private String resource;
    private String name;

    public ConvenientKeyMajorFunctionBean() {
    }

    public String getResource() {
        return resource;
    }

    public String getName() {
        return name;
    }
}
