package o;

import java.io.Serializable;

/**
 * extra is always null. flag is true only when built with the number constructor, even if that
 * number is null.
 */
public class LabeledValue implements Serializable {
    public final String extra;
    public final boolean flag;
    public final String key;
    public final Integer number;
    public final String value;

    public LabeledValue(String s, String s1) {
        this(s, s1, false, null);
    }

    public LabeledValue(String s, String s1, Integer number) {
        this(s, s1, true, number);
    }

    private LabeledValue(String s, String s1, boolean flag, Integer number) {
        this.key = s;
        this.value = s1;
        this.flag = flag;
        this.number = number;
        this.extra = null;
    }
}
