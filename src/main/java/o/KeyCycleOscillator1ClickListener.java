/*
 * On any click, ignores the clicked view and hands the held oscillator to a static method of
 * KeyCycleOscillator1.
 */
package o;

import android.view.View;

public final class KeyCycleOscillator1ClickListener implements View.OnClickListener {
    public final KeyCycleOscillator1 oscillator;

    public KeyCycleOscillator1ClickListener(KeyCycleOscillator1 oscillator) {
        this.oscillator = oscillator;
    }

    @Override
    public final void onClick(View view) {
        KeyCycleOscillator1.findIgnoreUnknownProperties(oscillator);
    }
}
