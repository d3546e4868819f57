/*
 * Serializable model of a purchase page: a background value and a list of ActivePurchaseItem
 * packages, reached through getters and setters that do no checks.
 */
package com.dalsaria.leradlauncher.rom.bean;

import java.io.Serializable;
import java.util.List;

public class ActivePurchase implements Serializable {

    /**
     * bg : 背景
     * items : [{"desc":"描述 1","gid":"范围ID","id":"商品ID(套餐ID)","indate":"7天有效期","oldPrice":"200","pic":"https://ss0.baidu.com/6ON1bjeh1BF3odCf/it/u=3676656370,2389730021&fm=58&v=jpg&s=52C7864204E040C01E19DF2A0300A03A","price":"100","title":"标题 1"},{"desc":"描述 2","gid":"范围ID","id":"商品ID(套餐ID)","indate":"30天有效期","oldPrice":"200","pic":"https://ss0.baidu.com/6ON1bjeh1BF3odCf/it/u=3676656370,2389730021&fm=58&v=jpg&s=52C7864204E040C01E19DF2A0300A03A","price":"100","title":"标题 2"},{"desc":"描述 3","gid":"范围ID","id":"商品ID(套餐ID)","indate":"90天有效期","oldPrice":"200","pic":"https://ss0.baidu.com/6ON1bjeh1BF3odCf/it/u=3676656370,2389730021&fm=58&v=jpg&s=52C7864204E040C01E19DF2A0300A03A","price":"100","title":"标题 3"}]
     */

    private String bg;
    /**
     * items stays null until setItems is called, so callers of getItems must handle null as well
     * as an empty list; toString then prints items=null.
     */
    private List<ActivePurchaseItem> items;

    public String getBg() {
        return bg;
    }

    public List<ActivePurchaseItem> getItems() {
        return items;
    }

    public void setBg(String bg) {
        this.bg = bg;
    }

    public void setItems(List<ActivePurchaseItem> items) {
        this.items = items;
    }

    @Override
    public String toString() {
        return "ActivePurchase{" +
                "items=" + items +
                ", bg='" + bg + '\'' +
                '}';
    }
}
