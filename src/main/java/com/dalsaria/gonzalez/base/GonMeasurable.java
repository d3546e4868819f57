package com.dalsaria.gonzalez.base;

/**
 * A view whose size, margins and paddings are given in design pixels and scaled by
 * {@link com.dalsaria.gonzalez.ScreenAdapter}.
 */
public interface GonMeasurable {
    int getGonWidth();

    void setGonSize(int width, int height);

    void setGonMarginLeft(int margin);

    void setGonMarginRight(int margin);

    void setGonPaddingLeft(int padding);

    void setGonPaddingRight(int padding);
}
