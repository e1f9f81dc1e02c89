package fcl.garnetec;

/**
 * One row of a chart's legend and of the crosshair box: a title, the value at the touched candle
 * and how the row is drawn. The row's action names the chart it belongs to, so touching the row
 * can focus that chart.
 */
public class LegendItem {

    /** How a row is drawn: the price area's rows, sub chart rows, rates; bold for headers. */
    public enum LegendStyle {
        MAIN,
        MAIN_BOLD,
        SUB,
        SUB_BOLD,
        RATE,
        RATE_BOLD,
        RATE_TRANS
    }

    /** Where a row belongs (the price area or a sub chart). */
    public enum Kind {
        MAIN,
        SUB
    }

    public enum Type {
        MAIN,
        SUB
    }

    /** The chart a row belongs to. */
    public static class Entry {
        public final Object chart;

        public Entry(Object chart) {
            this.chart = chart;
        }
    }

    /** Touching the row focuses the chart. */
    public static class InfoRowAction extends Entry {
        public InfoRowAction(Object chart) {
            super(chart);
        }
    }

    /** The chart a row was taken from. */
    public static class Source extends Entry {
        public Source(Object chart) {
            super(chart);
        }
    }

    public String title;
    public String value;
    public LegendStyle style;
    public Entry action;
    public Entry source;
    public String rateText = "";
    public double rate;
    public boolean highlighted;

    public LegendItem(String title) {
        this(title, "", LegendStyle.SUB_BOLD);
    }

    public LegendItem(String title, String value) {
        this(title, value, LegendStyle.SUB);
    }

    public LegendItem(String title, String value, LegendStyle style) {
        this.title = title;
        this.value = value;
        this.style = style;
    }

    /** A rate row: the value, its change as text and as a number, and whether it is highlighted. */
    public LegendItem(String title, String value, String rateText, double rate, LegendStyle style) {
        this(title, value, style);
        this.rateText = rateText;
        this.rate = rate;
    }

    public LegendItem(String title, String value, Kind kind) {
        this(title, value, kind == Kind.MAIN ? LegendStyle.MAIN : LegendStyle.SUB);
    }

    public LegendItem(String title, String value, Type type) {
        this(title, value, type == Type.MAIN ? LegendStyle.MAIN : LegendStyle.SUB);
    }

    public Entry getInfoAction() {
        return this.action;
    }

    public void setInfoAction(Entry action) {
        this.action = action;
    }

    /** The row's chart link, whichever way it was set. */
    public Entry getEntry() {
        return this.action != null ? this.action : this.source;
    }
}
