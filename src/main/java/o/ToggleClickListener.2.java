package o;

import android.view.View;

/**
 * Each click flips the toggler's state once; a double tap flips it back.
 */
public final class ToggleClickListener implements View.OnClickListener {
  public final Toggler toggler;

  public ToggleClickListener(Toggler toggler) {
    this.toggler = toggler;
  }

  @Override public final void onClick(View v) {
    Toggler.toggle(toggler);
  }
}
