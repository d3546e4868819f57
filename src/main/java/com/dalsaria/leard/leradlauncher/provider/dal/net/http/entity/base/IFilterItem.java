package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base;

public interface IFilterItem {

    boolean getIsSelected();
    void setIsSelected(boolean isSelected);
    String getFilterName();
}
