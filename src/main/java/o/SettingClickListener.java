/*
 * Click listener that reports a colour choice by passing the stored setting, spinner and position
 * to the listener's onColorPicked method.
 */
package o;

import android.view.View;

import fcl.garnetec.setting.SettingInfo;
import fcl.garnetec.setting.view.ColorSettingSpinner;

public final class SettingClickListener implements View.OnClickListener {
    public final Validators.Listener handler;
    public final SettingInfo settingInfo;
    public final ColorSettingSpinner spinner;
    public final int index;

    public SettingClickListener(Validators.Listener listener, SettingInfo settingInfo, ColorSettingSpinner colorSettingSpinner, int i) {
        this.handler = listener;
        this.settingInfo = settingInfo;
        this.spinner = colorSettingSpinner;
        // The position is fixed when the listener is built, so each entry needs its own listener
        // instance.
        this.index = i;
    }

    @Override
    public final void onClick(View it) {
        this.handler.onColorPicked(this.settingInfo, this.spinner, this.index);
    }
}
