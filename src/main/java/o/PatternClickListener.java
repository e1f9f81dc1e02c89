/*
 * Forwards each click to PatternLoginScreen.onPatternClicked with the screen given at
 * construction; the clicked view itself is ignored.
 */
package o;

import android.view.View;

public final class PatternClickListener implements View.OnClickListener {
    public final PatternLoginScreen pattern;

    public PatternClickListener(PatternLoginScreen pattern) {
        super();
        this.pattern = pattern;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View v) {
        PatternLoginScreen.onPatternClicked(this.pattern);
    }
}
