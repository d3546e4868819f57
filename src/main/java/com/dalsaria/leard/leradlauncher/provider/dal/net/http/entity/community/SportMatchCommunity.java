package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.community;

public interface SportMatchCommunity {

    int getSportMatchId();
    void setSportMatchReserveStatus(int sportMatchReserveStatus);
}
