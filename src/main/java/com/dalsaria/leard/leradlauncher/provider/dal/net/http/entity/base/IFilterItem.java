package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base;

public interface IFilterItem {

    String getFilterName();

    boolean getIsSelected();

    void setIsSelected(boolean isSelected);
}
