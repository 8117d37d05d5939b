/*
 * Filters free text down to a decimal amount in one pass; a null text throws.
 */
package app.common.util;

/**
 * Text helpers for amount inputs.
 */
public class StringUtils {

    /**
     * An amount as typed into a price field: digits with one decimal point and at most two decimal
     * places, so "12.345" becomes "12.34"; other characters are dropped.
     */
    public static String getFinanceNumber(String text) {
        StringBuilder number = new StringBuilder();
        // Index of the kept point in the output, -1 until one is seen; any later point is dropped.
        int point = -1;
        for (char c : text.toCharArray()) {
            if (c == '.' && point < 0) {
                point = number.length();
                number.append(c);
            } else if (Character.isDigit(c) && (point < 0 || number.length() - point <= 2)) {
                number.append(c);
            }
        }
        return number.toString();
    }
}
