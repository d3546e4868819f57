package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function;

public class FunctionFeed {

    private TextOne item;
    private FunctionType type;

    public TextOne getItem() {
        return item;
    }

    public void setItem(TextOne item) {
        this.item = item;
    }

    public void setType(FunctionType type) {
        this.type = type;
    }
}
