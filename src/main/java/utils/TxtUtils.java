/*
 * Formats an int price for display with comma grouping and a toman suffix.
 */
package utils;

import java.text.NumberFormat;
import java.util.Locale;

public class TxtUtils {
    // A price in toman with thousands separators, e.g. 25000 -> "25,000 تومان"
    public static String formatToman(int price) {
        // Locale.US fixes the comma separator and Latin digits whatever the device locale is.
        return NumberFormat.getNumberInstance(Locale.US).format(price) + " تومان";
    }
}
