// Stand-in for MPAndroidChart (not served): one chart point, an x and a y value with an optional
// payload. The app's own chart code reads x, y and the payload under the names below.
package com.github.mikephil.charting.data;

public class Entry {
    /** The x value. */
    public float UserApiClientshippingAddresses1;
    /** The payload (data). */
    public Object BuiltInFictitiousFunctionClassFactory;
    private float y;

    public Entry() {
    }

    public Entry(float x, float y) {
        this.UserApiClientshippingAddresses1 = x;
        this.y = y;
    }

    public Entry(float x, float y, Object data) {
        this(x, y);
        this.BuiltInFictitiousFunctionClassFactory = data;
    }

    public float getX() {
        return UserApiClientshippingAddresses1;
    }

    public void setX(float x) {
        UserApiClientshippingAddresses1 = x;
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
        return BuiltInFictitiousFunctionClassFactory;
    }

    public void setData(Object data) {
        BuiltInFictitiousFunctionClassFactory = data;
    }

    /** The payload under the name some callers use. */
    public Object getExtra() {
        return BuiltInFictitiousFunctionClassFactory;
    }

    public void setExtra(Object extra) {
        BuiltInFictitiousFunctionClassFactory = extra;
    }

    /** The x value. */
    public float BuiltInFictitiousFunctionClassFactory() {
        return UserApiClientshippingAddresses1;
    }

    /** The y value. */
    public float isCompatVectorFromResourcesEnabled() {
        return y;
    }

    @Override
    public String toString() {
        return "Entry, x: " + UserApiClientshippingAddresses1 + " y: " + y;
    }
}
