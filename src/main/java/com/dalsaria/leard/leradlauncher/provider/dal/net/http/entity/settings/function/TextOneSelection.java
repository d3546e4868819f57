package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function;

public class TextOneSelection extends TextOne {

    private boolean selected;
    private Integer cid;
    private Integer pid;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public Integer getCid() {
        return cid;
    }

    public void setCid(Integer cid) {
        this.cid = cid;
    }

    public Integer getPid() {
        return pid;
    }

    public void setPid(Integer pid) {
        this.pid = pid;
    }

}
