package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function;

public class TextTwoRadio extends TextTwo {


}
