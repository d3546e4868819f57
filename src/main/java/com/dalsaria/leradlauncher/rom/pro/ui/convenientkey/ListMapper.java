/*
 * A stateless RxJava Function singleton that casts the incoming value to a raw List, passes it to
 * ConvenientKeyPresenter.prepareList and returns that same list object.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.convenientkey;

import io.reactivex.functions.Function;

import java.util.List;

public final class ListMapper implements Function {

    public static final ListMapper INSTANCE = new ListMapper();

    private ListMapper() {
    }

    @Override
    public final Object apply(Object value) throws Exception {
        List list = (List) value;
        ConvenientKeyPresenter.prepareList(list);
        return list;

    }
}
