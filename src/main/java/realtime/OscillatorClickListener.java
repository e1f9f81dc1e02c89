/*
 * Click listener that forwards each click to OscillatorView.handleClick with the oscillator
 * captured at construction, ignoring the clicked view.
 */
package realtime;

import android.view.View;

public final class OscillatorClickListener implements View.OnClickListener {
  public final OscillatorView oscillator;

  public OscillatorClickListener(OscillatorView oscillator) {
    this.oscillator = oscillator;
  }

  @Override
  public final void onClick(View view) {
    OscillatorView.handleClick(oscillator);
  }
}
