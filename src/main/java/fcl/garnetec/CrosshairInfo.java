package fcl.garnetec;

/**
 * One row of the crosshair box: a title and the value of the candle under the crosshair. MAIN
 * rows belong to the price area, SUB rows to a sub chart; focusInfo names the chart that is
 * highlighted while the row is touched.
 */
public class CrosshairInfo {

    public enum Type {
        MAIN,
        SUB
    }

    /** The chart a row belongs to, so touching the row can highlight it. */
    public static class FocusInfo {
        public final Object chart;

        public FocusInfo(Object chart) {
            this.chart = chart;
        }
    }

    public String title;
    public String value;
    public Type type;
    public FocusInfo focusInfo;

    public CrosshairInfo(String title) {
        this(title, "", Type.SUB);
    }

    public CrosshairInfo(String title, String value) {
        this(title, value, Type.SUB);
    }

    public CrosshairInfo(String title, String value, Type type) {
        this.title = title;
        this.value = value;
        this.type = type;
    }

    /**
     * Hidden-string lookup of the crosshair rows. Its decoding is not in the tree, so it hands the
     * text back still encoded.
     */
    public static String decode(Object encoded) {
        return (String) encoded;
    }

    public static String decodeString(Object encoded) {
        return (String) encoded;
    }
}
