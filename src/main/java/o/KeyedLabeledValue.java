/*
 * Serializable holder of a key string, a value string and an optional number. The two-string
 * constructor sets flag to false and number to null. The three-argument constructor sets flag to
 * true even when the number passed is null, and extra is always null.
 */
package o;

import java.io.Serializable;

public class KeyedLabeledValue implements Serializable {
    public final String extra;
    public final boolean flag;
    public final String key;
    public final Integer number;
    public final String value;

    public KeyedLabeledValue(String s, String s1) {
        this(s, s1, false, null);
    }

    public KeyedLabeledValue(String s, String s1, Integer number) {
        this(s, s1, true, number);
    }

    private KeyedLabeledValue(String s, String s1, boolean flag, Integer number) {
        this.key = s;
        this.value = s1;
        this.flag = flag;
        this.number = number;
        this.extra = null;
    }
}
