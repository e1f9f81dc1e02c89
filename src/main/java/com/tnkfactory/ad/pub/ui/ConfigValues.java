/*
 * Copies three settings from a ValueObject into public fields; ratio defaults to 0.0 and mode to
 * -1 when their keys are missing.
 */
package com.tnkfactory.ad.pub.ui;

import com.tnkfactory.framework.vo.ValueObject;

public class ConfigValues {

    public float ratio;
    public int mode;
    public String label;

    public ConfigValues(ValueObject vo) {
        this.ratio = vo.getFloat(StringCodec.decode(""), 0.0f);
        this.mode = vo.getInt(StringCodec.decode(""), -1);
        this.label = vo.getString(StringCodec.decode(""));
    }

}
