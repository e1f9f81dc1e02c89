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
     * Hidden-string lookup of the crosshair rows. The table it reads is not in the tree, so it
     * fails rather than return text.
     */
    public static String decode(Object encoded) {
        throw new IllegalStateException("CrosshairInfo.decode: the hidden string table is not in the tree");
    }

    public static String decodeString(Object encoded) {
        throw new IllegalStateException("CrosshairInfo.decodeString: the hidden string table is not in the tree");
    }
}
