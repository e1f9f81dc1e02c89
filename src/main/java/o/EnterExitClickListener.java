/*
 * Click listener that ignores the clicked view and passes its stored transition element to the
 * element class's static handleClick.
 */
package o;

import android.view.View;

public final class EnterExitClickListener implements View.OnClickListener {
    public final EnterExitTransitionElement transitionElement;

    public EnterExitClickListener(EnterExitTransitionElement enterExitTransitionElement) {
        this.transitionElement = enterExitTransitionElement;
    }

    @Override
    public final void onClick(View view) {
        EnterExitTransitionElement.handleClick(this.transitionElement);
    }
}
