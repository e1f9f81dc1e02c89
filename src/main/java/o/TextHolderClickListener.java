/*
 * On every click, passes its TextHolder to the static TextHolder.copy; the clicked view is
 * ignored.
 */
package o;

import android.view.View;

public final class TextHolderClickListener implements View.OnClickListener {

  public final TextHolder text;

  public TextHolderClickListener(TextHolder text) {
    this.text = text;
  }

  @Override
  public final void onClick(View v) {
    TextHolder.copy(this.text);
  }
}
