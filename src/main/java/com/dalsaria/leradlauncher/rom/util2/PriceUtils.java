package com.dalsaria.leradlauncher.rom.util2;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Writes prices.
 */
public class PriceUtils {

    /** The price to two decimals at most, with no trailing zeros: 4.5 gives "4.5", 450 gives "450". */
    public static String format(float price) {
        return new BigDecimal(Float.toString(price)).setScale(2, RoundingMode.HALF_UP)
                .stripTrailingZeros().toPlainString();
    }
}
