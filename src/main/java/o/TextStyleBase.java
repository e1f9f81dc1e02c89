/*
 * Holds text and elevation style settings with defaults, for subclasses to read and change through
 * accessors. The elevations, typeface and text size have only getters here, so subclasses set them
 * through the protected fields.
 */
package o;

import android.graphics.Typeface;

import androidx.core.view.ViewCompat;

public abstract class TextStyleBase {
    protected float maxElevation = 5.0f;
    protected float minElevation = 5.0f;
    protected Typeface typeface = null;
    protected boolean updateHead = true;
    protected float textSize = 10.0f;
    /**
     * The mask constant serves as a color int for opaque black.
     */
    protected int color = ViewCompat.MEASURED_STATE_MASK;

    public final float getMaxElevation() {
        return this.maxElevation;
    }

    public final float getMinElevation() {
        return this.minElevation;
    }

    public final Typeface getTypeface() {
        return this.typeface;
    }

    /**
     * Takes no argument; always sets 12 converted through DimensionUtils.toPixels, replacing the
     * default of 10.
     */
    public final void setTextSize() {
        this.textSize = common.DimensionUtils.toPixels(12.0f);
    }

    public final float getTextSize() {
        return this.textSize;
    }

    public final void setColor(int i) {
        this.color = i;
    }

    public final int getColor() {
        return this.color;
    }

    public final void setUpdateHead(boolean z) {
        this.updateHead = z;
    }

    public final boolean isUpdateHead() {
        return this.updateHead;
    }
}
