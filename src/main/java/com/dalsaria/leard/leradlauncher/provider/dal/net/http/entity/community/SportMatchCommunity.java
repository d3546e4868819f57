package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.community;

public interface SportMatchCommunity {

    int getSportMatchId();

    int getSportMatchReserveStatus();

    void setSportMatchReserveStatus(int status);
}
