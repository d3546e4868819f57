package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.convenientkey;

public class ConvenientKeyMajorFunctionBean {

    private int id;
    private int resource;
    private String name;

    public ConvenientKeyMajorFunctionBean() {
    }

    public ConvenientKeyMajorFunctionBean(String name, int resource, int id) {
        this.name = name;
        this.resource = resource;
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public int getResource() {
        return resource;
    }

    public void setResource(int resource) {
        this.resource = resource;
    }

    public String getName() {
        return name;
    }
}
