/*
 * Holds the state of one picker column: an inclusive range of integers, the current value, and how
 * a position becomes display text, either from a supplied label array or from a format string.
 */
package com.dalsaria.leanback.component.widget.picker;

/**
 * @Description 选择器列model
 */

public class PickerModel {

    private int minValue;
    private int maxValue;
    private int currentValue;

    private CharSequence[] displayedValues;
    private String format;


    /**
     * The range is inclusive at both ends, so min 1 and max 12 gives 12 entries.
     */
    public int getCount() {
        return maxValue - minValue + 1;
    }

    public int getValue() {
        return currentValue;
    }

    /**
     * With no label array, pos itself is the number that gets formatted, so pos 3 with format
     * "%02d" yields "03" and a format must have been set. With an array, pos is a zero-based index
     * into it.
     */
    public CharSequence getDisplayedValue(int pos) {
        if (displayedValues == null) {
            return String.format(format, pos);
        } else {
            return displayedValues[pos];
        }
    }

    public int getMaxValue() {
        return maxValue;
    }

    public int getMinValue() {
        return minValue;
    }

    /**
     * None of the setters check the value against the range or check that min is at most max.
     */
    public void setValue(int value) {
        this.currentValue = value;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
    }

    public void setDisplayedValues(CharSequence[] displayedValues) {
        this.displayedValues = displayedValues;
    }
}
