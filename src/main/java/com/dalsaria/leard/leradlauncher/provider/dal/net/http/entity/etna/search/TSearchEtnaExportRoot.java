package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.etna.search;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.TypedItemsAdapterFactory;
import com.dalsaria.leradlauncher.rom.bean.JumpConfig;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.JsonAdapter;
import java.io.Serializable;
import java.util.List;

@JsonAdapter(TSearchEtnaExportRoot.ItemsAdapterFactory.class)
public class TSearchEtnaExportRoot implements Serializable {

    private JumpConfig jumpConfig;
    private String input;
    private String describe;
    private List<TSearchEtnaItem> itemList;
    private int selectedPosition;
    private String noticeMsg;

    public JumpConfig getJumpConfig() {
        return jumpConfig;
    }

    public String getInput() {
        return input;
    }

    public void setInput(String input) {
        this.input = input;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public List<TSearchEtnaItem> getItemList() {
        return itemList;
    }

    public void setItemList(List<TSearchEtnaItem> itemList) {
        this.itemList = itemList;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public String getNoticeMsg() {
        return noticeMsg;
    }

    public void setNoticeMsg(String noticeMsg) {
        this.noticeMsg = noticeMsg;
    }

    /**
     * Each item carries its own searchEtnaType, which names its class.
     */
    public static class ItemsAdapterFactory extends TypedItemsAdapterFactory<TSearchEtnaExportRoot> {

        public ItemsAdapterFactory() {
            super(null, "itemList");
        }

        @Override
        protected Class<?> itemClass(int type) {
            return TSearchEtnaItem.class;
        }

        @Override
        protected Class<?> itemClass(int type, JsonObject item) {
            JsonElement code = item.get("searchEtnaType");
            if (code != null && code.isJsonPrimitive()) {
                int itemType = code.getAsInt();
                if (itemType == TSearchEtnaType.FILM.ordinal()) {
                    return TSearchEtnaVideoItem.class;
                } else if (itemType == TSearchEtnaType.APP.ordinal()) {
                    return TSearchEtnaAppItem.class;
                } else if (itemType == TSearchEtnaType.SPORT_MATCH.ordinal()) {
                    return TSearchEtnaSportMatchItem.class;
                } else if (itemType == TSearchEtnaType.FITNESS.ordinal()) {
                    return TSearchEtnaFitnessItem.class;
                }
            }
            return itemClass(type);
        }

        @Override
        protected List<?> getItems(TSearchEtnaExportRoot feed) {
            return feed.itemList;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void setItems(TSearchEtnaExportRoot feed, List<Object> items) {
            feed.itemList = (List<TSearchEtnaItem>) (List<?>) items;
        }
    }
}
