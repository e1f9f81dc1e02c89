/*
 * Click listener that ignores the clicked view and hands its stored DisplayScript to the static
 * DisplayScript.handleClick.
 */
package o;

import android.view.View;

public final class DisplayScriptClickListener implements View.OnClickListener {
    public final DisplayScript script;

    public DisplayScriptClickListener(DisplayScript script) {
        this.script = script;
    }

    @Override
    public final void onClick(View view) {
        DisplayScript.handleClick(script);
    }
}
