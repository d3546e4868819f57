package com.dalsaria.ralrerix.netstate;

/**
 * What a network connection needs from a scanned network: its name, security kind, password and
 * saved network id.
 */
public interface NetDetails {
    String getSsid();

    int getEncrypType();

    String getPwd();

    int getNetworkId();
}
