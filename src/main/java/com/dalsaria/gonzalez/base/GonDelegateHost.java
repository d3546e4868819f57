package com.dalsaria.gonzalez.base;

import com.dalsaria.gonzalez.delegate.GonDelegate;

/**
 * A view sized in design pixels whose Gon getters and setters all forward to its GonDelegate.
 */
public interface GonDelegateHost extends GonMeasurable {
    GonDelegate getGonDelegate();

    default int getGonWidth() {
        return getGonDelegate().getGonWidth();
    }

    default int getGonHeight() {
        return getGonDelegate().getGonHeight();
    }

    default int getGonMarginLeft() {
        return getGonDelegate().getGonMarginLeft();
    }

    default int getGonMarginTop() {
        return getGonDelegate().getGonMarginTop();
    }

    default int getGonMarginRight() {
        return getGonDelegate().getGonMarginRight();
    }

    default int getGonMarginBottom() {
        return getGonDelegate().getGonMarginBottom();
    }

    default int getGonPaddingLeft() {
        return getGonDelegate().getGonPaddingLeft();
    }

    default int getGonPaddingTop() {
        return getGonDelegate().getGonPaddingTop();
    }

    default int getGonPaddingRight() {
        return getGonDelegate().getGonPaddingRight();
    }

    default int getGonPaddingBottom() {
        return getGonDelegate().getGonPaddingBottom();
    }

    default void setGonWidth(int width) {
        getGonDelegate().setGonWidth(width);
    }

    default void setGonHeight(int height) {
        getGonDelegate().setGonHeight(height);
    }

    default void setGonSize(int width, int height) {
        getGonDelegate().setGonSize(width, height);
    }

    default void setGonMargin(int margin) {
        getGonDelegate().setGonMargin(margin);
    }

    default void setGonMargin(int left, int top, int right, int bottom) {
        getGonDelegate().setGonMargin(left, top, right, bottom);
    }

    default void setGonMarginLeft(int margin) {
        getGonDelegate().setGonMarginLeft(margin);
    }

    default void setGonMarginTop(int margin) {
        getGonDelegate().setGonMarginTop(margin);
    }

    default void setGonMarginRight(int margin) {
        getGonDelegate().setGonMarginRight(margin);
    }

    default void setGonMarginBottom(int margin) {
        getGonDelegate().setGonMarginBottom(margin);
    }

    default void setGonPadding(int padding) {
        getGonDelegate().setGonPadding(padding);
    }

    default void setGonPadding(int left, int top, int right, int bottom) {
        getGonDelegate().setGonPadding(left, top, right, bottom);
    }

    default void setGonPaddingLeft(int padding) {
        getGonDelegate().setGonPaddingLeft(padding);
    }

    default void setGonPaddingTop(int padding) {
        getGonDelegate().setGonPaddingTop(padding);
    }

    default void setGonPaddingRight(int padding) {
        getGonDelegate().setGonPaddingRight(padding);
    }

    default void setGonPaddingBottom(int padding) {
        getGonDelegate().setGonPaddingBottom(padding);
    }
}
