/*
 * Fills one DefinedParams object field by field through chained calls and hands it out with
 * build(). The constructor creates the object, every build* setter writes one field into it and
 * returns this same builder, and build() returns that very instance rather than a new one. Setters
 * called after build() therefore still change the object already handed out.
 */
package com.dalsaria.alps.tools.database.entity.builder;

import com.dalsaria.alps.tools.database.entity.DefinedParams;

import java.util.HashMap;

public class DefinedParamsBuilder implements IDefinedParamsBuilder<DefinedParams> {

    private DefinedParams params;

    public DefinedParamsBuilder() {
        params = new DefinedParams();
    }

    @Override
    public DefinedParams build() {
        return params;
    }



    public IDefinedParamsBuilder buildBrand(String brand) {
        params.setBrand(brand);
        return this;
    }

    @Override
    public IDefinedParamsBuilder buildRomModel(String romModel) {
        params.setRommodel(romModel);
        return this;
    }

    @Override
    public IDefinedParamsBuilder buildRomModelNumber(String romModelNumber) {
        params.setRommodelnumber(romModelNumber);
        return this;
    }

    @Override
    public IDefinedParamsBuilder buildRomVerCode(String romVerCode) {
        params.setRomvercode(romVerCode);
        return this;
    }

    @Override
    public IDefinedParamsBuilder buildRomVerName(String romVerName) {
        params.setRomvername(romVerName);
        return this;
    }

    @Override
    public IDefinedParamsBuilder buildChannel(String channel) {
        params.setChannel(channel);
        return this;
    }

    @Override
    public IDefinedParamsBuilder buildVCode(String vCode) {
        params.setVcode(vCode);
        return this;
    }

    @Override
    public IDefinedParamsBuilder buildVName(String vName) {
        params.setVname(vName);
        return this;
    }

    @Override
    public IDefinedParamsBuilder buildMac(String mac) {
        params.setMac(mac);
        return this;
    }

    @Override
    public IDefinedParamsBuilder buildEDeviceId(String deviceEid) {
        params.setDeviceEid(deviceEid);
        return this;
    }

    @Override
    public IDefinedParamsBuilder buildHashMap(HashMap<String, String> map) {
        params.setHashMap(map);
        return this;
    }
}
