/*
 * Click listener that ignores the clicked view and hands its stored function to
 * ClickActionRunner's companion to run.
 */
package o;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class FunctionClickListener implements View.OnClickListener {
    public final Function0 action;

    public FunctionClickListener(Function0 function0) {
        this.action = function0;
    }

    public final void onClick(View view) {
        ClickActionRunner.Companion.run(this.action);
    }
}
