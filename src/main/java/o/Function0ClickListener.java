/*
 * Wraps a Kotlin no-argument function so that each view click runs it through
 * ClickActions.runAction; the clicked view is not passed on.
 */
package o;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class Function0ClickListener implements View.OnClickListener {
    public final Function0 action;

    public Function0ClickListener(Function0 function0) {
        this.action = function0;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ClickActions.runAction(this.action);
    }
}
