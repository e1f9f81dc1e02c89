package shared;

/** Turns an axis value into its label. */
public interface AxisValueFormatter {
    /** The number of decimal digits the labels show. */
    int getDecimalDigits();

    String getFormattedValue(float value, ChartAxisBase axis);
}
