/*
 * Click listener bound to one target object; every click is forwarded with that target, fixed
 * codes and the current time truncated to an int.
 */
package o;

import android.view.View;

public final class Storage implements View.OnClickListener {
    /**
     * Set once at construction and never replaced.
     */
    public final ExposedDropdownMenuBoxScopeDefaultImpls target;

    public Storage(ExposedDropdownMenuBoxScopeDefaultImpls exposedDropdownMenuBoxScopeDefaultImpls) {
        this.target = exposedDropdownMenuBoxScopeDefaultImpls;
    }

    @Override
    public final void onClick(View view) {
        // Hands the click to the target through its static dispatcher.
        ExposedDropdownMenuBoxScopeDefaultImpls.dispatch(new Object[]{this.target}, -382276049, 382276051, (int) System.currentTimeMillis());
    }
}
