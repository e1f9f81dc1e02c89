// Stand-in for MPAndroidChart (not served): a radar chart point, one value per axis.
package com.github.mikephil.charting.data;

public class RadarEntry extends Entry {
    public RadarEntry(float value) {
        super(0f, value);
    }
}
