package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function;

public class TextOneSelection extends TextOne {

    private boolean selected;
    private int cid;
    private int pid;
    private String tag;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
