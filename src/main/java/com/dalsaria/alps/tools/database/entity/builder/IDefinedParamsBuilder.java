/*
 * Declares the fluent contract for assembling a parameter object of type T: each setter records
 * one value and returns a builder for further chaining, and build() yields the assembled result.
 */
package com.dalsaria.alps.tools.database.entity.builder;

import java.util.HashMap;

public interface IDefinedParamsBuilder<T> {

    T build();

    IDefinedParamsBuilder buildRomModel(String romModel);

    IDefinedParamsBuilder buildRomModelNumber(String romModelNumber);

    IDefinedParamsBuilder buildRomVerCode(String romVerCode);

    IDefinedParamsBuilder buildRomVerName(String romVerName);

    IDefinedParamsBuilder buildChannel(String channel);

    IDefinedParamsBuilder buildVCode(String vCode);
    IDefinedParamsBuilder buildVName(String vName);
    IDefinedParamsBuilder buildMac(String mac);
    IDefinedParamsBuilder buildEDeviceId(String deviceEid);
    IDefinedParamsBuilder buildHashMap(HashMap<String, String> map);
}
