package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function;

import java.util.List;

public class FunctionRoot {

    private String rootTitle;
    private List<FunctionFeed> functionFeedList;

    public String getRootTitle() {
        return rootTitle;
    }

    public void setRootTitle(String rootTitle) {
        this.rootTitle = rootTitle;
    }

    public List<FunctionFeed> getFunctionFeedList() {
        return functionFeedList;
    }

    public void setFunctionFeedList(List<FunctionFeed> functionFeedList) {
        this.functionFeedList = functionFeedList;
    }
}
