package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function;

/**
 * One row of a settings list: its layout type and the item it shows.
 */
public class FunctionFeed {

    private FunctionType type;
    private TextOne item;

    public TextOne getItem() {
        return item;
    }

    public void setItem(TextOne item) {
        this.item = item;
    }

    /**
     * The ordinal of the type, which keys the row's sub-adapter.
     */
    public int getFunctionType() {
        return type.ordinal();
    }

    public void setType(FunctionType type) {
        this.type = type;
    }
}
