/*
 * Routes each click to the static ComponentPage.onComponentPageClick for the page given at
 * construction, ignoring the clicked View.
 */
package o;

import android.view.View;

public final class ComponentClickListener implements View.OnClickListener {
    public final ComponentPage component;

    public ComponentClickListener(ComponentPage component) {
        this.component = component;
    }

    @Override
    public final void onClick(View view) {
        ComponentPage.onComponentPageClick(this.component);
    }
}
