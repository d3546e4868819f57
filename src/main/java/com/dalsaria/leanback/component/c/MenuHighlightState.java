package com.dalsaria.leanback.component.c;

import java.util.function.Consumer;

/**
 * State that the menu rows share: {@code bottomMarginOffset} is the height of the selected hover
 * card, {@code pendingHighlightStep} the highlight step the last selected menu row left to run.
 */
public final class MenuHighlightState {
    public static int bottomMarginOffset;
    public static Consumer<Object> pendingHighlightStep;

    private MenuHighlightState() {
    }
}
