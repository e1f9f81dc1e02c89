// Stand-in for MPAndroidChart (not served): one chart point, an x and a y value with an optional
// payload. The app's own chart code reads x, y and the payload under the names below.
package com.github.mikephil.charting.data;

public class Entry {
    /** The x value. */
    public float x;
    /** The payload (data). */
    public Object data;
    private float y;

    public Entry() {
    }

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public Entry(float x, float y, Object data) {
        this(x, y);
        this.data = data;
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    /** The y value, as a pie slice or other single-value entry calls it. */
    public float getValue() {
        return y;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    /** The payload under the name some callers use. */
    public Object getExtra() {
        return data;
    }

    public void setExtra(Object extra) {
        data = extra;
    }

    @Override
    public String toString() {
        return "Entry, x: " + x + " y: " + y;
    }
}
