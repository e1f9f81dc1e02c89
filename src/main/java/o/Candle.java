package o;

/**
 * One candle of the small line chart: the open and close prices that LineChartView plots.
 */
public class Candle {
    public float open;
    public float close;

    public Candle() {
    }

    public Candle(float open, float close) {
        this.open = open;
        this.close = close;
    }
}
