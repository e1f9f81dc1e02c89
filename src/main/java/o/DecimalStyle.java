/*
 * Holds one fixed set of number-formatting characters: zero '0', plus '+', minus '-' and separator
 * '.'. The constructor is private, so INSTANCE is the only instance, and equality and hashing
 * compare all four characters.
 */
package o;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class DecimalStyle {
    private static final ConcurrentMap CACHE = new ConcurrentHashMap(16, 0.75f, 2);
    public static final DecimalStyle INSTANCE = new DecimalStyle();
    final char decimalSeparator;
    final char negativeSign;
    final char positiveSign;
    final char zeroDigit;

    private DecimalStyle() {
        this.zeroDigit = '0';
        this.positiveSign = '+';
        this.negativeSign = '-';
        this.decimalSeparator = '.';
    }

    /**
     * Shifts each character by the distance from '0' to the zero digit. With zeroDigit '0', as
     * INSTANCE has, the text comes back unchanged and no copy is made.
     */
    final String localizeDigits(String text) {
        if (this.zeroDigit == '0') {
            return text;
        }
        int length = text.length();
        char[] chars = new char[length];
        text.getChars(0, length, chars, 0);
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (chars[i] + (this.zeroDigit - '0'));
        }
        return new String(chars);
    }

    public final String toString() {
        return "DecimalStyle[" + this.zeroDigit + this.positiveSign + this.negativeSign + this.decimalSeparator + "]";
    }

    public final int hashCode() {
        // Sums the four character codes; for INSTANCE this is 48 + 43 + 45 + 46 = 182.
        return this.zeroDigit + this.positiveSign + this.negativeSign + this.decimalSeparator;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DecimalStyle)) {
            return false;
        }
        DecimalStyle decimalStyle = (DecimalStyle) obj;
        return this.zeroDigit == decimalStyle.zeroDigit && this.positiveSign == decimalStyle.positiveSign && this.negativeSign == decimalStyle.negativeSign && this.decimalSeparator == decimalStyle.decimalSeparator;
    }
}
