package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.cache;

import java.util.List;

public class HomePageDataRecordResponse {

    private List<HomePageDataRecord> dataRecords;

    public List<HomePageDataRecord> getDataRecords() {
        return dataRecords;
    }

    public void setDataRecords(List<HomePageDataRecord> dataRecords) {
        this.dataRecords = dataRecords;
    }
}
