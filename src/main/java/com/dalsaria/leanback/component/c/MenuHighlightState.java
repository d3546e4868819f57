package com.dalsaria.leanback.component.c;

import java.util.function.Consumer;

/**
 * State that the menu rows share: {@code a} is the height of the selected hover card, {@code b}
 * the highlight step the last selected menu row left to run.
 */
public final class a {
    public static int a;
    public static Consumer<Object> b;

    private a() {
    }
}
