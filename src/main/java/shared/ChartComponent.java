package shared;

import android.graphics.Color;

/**
 * A part of the line chart that can be switched off and carries its text style: the axes, the
 * legend and the description.
 */
public class ChartComponent {
    protected boolean enabled = true;
    protected int textColor = Color.BLACK;
    protected float textSize = ChartUtils.convertDpToPixel(10f);
    protected float xOffset = ChartUtils.convertDpToPixel(5f);
    protected float yOffset = ChartUtils.convertDpToPixel(5f);

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public float getTextSize() {
        return textSize;
    }

    /** The size in dp. */
    public void setTextSize(float sizeDp) {
        this.textSize = ChartUtils.convertDpToPixel(sizeDp);
    }
}
