package shared;

import java.text.DecimalFormat;

/** Axis labels with grouping and a fixed number of decimal digits, e.g. 1,234.5 for one digit. */
public class DecimalAxisValueFormatter implements AxisValueFormatter {
    private final DecimalFormat format;
    private final int digits;

    public DecimalAxisValueFormatter(int digits) {
        this.digits = digits;
        StringBuilder pattern = new StringBuilder("###,###,###,##0");
        for (int i = 0; i < digits; i++) {
            if (i == 0) {
                pattern.append('.');
            }
            pattern.append('0');
        }
        this.format = new DecimalFormat(pattern.toString());
    }

    @Override
    public int getDecimalDigits() {
        return digits;
    }

    @Override
    public String getFormattedValue(float value, ChartAxisBase axis) {
        return format.format(value);
    }
}
