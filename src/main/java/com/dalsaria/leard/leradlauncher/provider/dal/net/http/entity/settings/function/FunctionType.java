package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function;

public enum FunctionType {

    TEXT_ONE_SELECTION,
    IMAGE_ONE_RADIO,
    TEXT_ONE,
    TEXT_ONE_RADIO,
    IMAGE_ONE,
    IMAGE_ONE_CHECK,
    IMAGE_ONE_CHECK_WIFI,
    TEXT_TWO,
    TEXT_TWO_SELECTION,
    TEXT_TWO_RADIO,
    TEXT_THREE
}
