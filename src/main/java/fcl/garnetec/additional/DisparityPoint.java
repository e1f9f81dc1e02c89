package fcl.garnetec.additional;

/**
 * One candle of the disparity chart: each line's disparity (close over its moving average, in
 * percent) and, once laid out, the candle's x and each line's y on screen.
 */
class DisparityPoint {
    /** One slot per disparity line (DisparityChart draws five). */
    static final int LINE_COUNT = 5;

    double[] values = new double[LINE_COUNT];
    float x;
    float[] ys = new float[LINE_COUNT];
}
