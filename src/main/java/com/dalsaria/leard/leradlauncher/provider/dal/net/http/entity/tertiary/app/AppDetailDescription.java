package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app;

import java.util.List;

public class AppDetailDescription {

    private List<String> des;
    private Object[] appAuthor;

    public List<String> getDes() {
        return des;
    }

    public Object[] getAppAuthor() {
        return appAuthor;
    }
}
