/*
 * Click listener that ignores the clicked view and forwards every click to
 * PropertyAccessor.onAccessorClick with the accessor captured at construction.
 */
package o;

import android.view.View;

public final class PropertyAccessorClickListener implements View.OnClickListener {

    public final PropertyAccessor accessor;

    public PropertyAccessorClickListener(PropertyAccessor propertyAccessor) {
        this.accessor = propertyAccessor;
    }

    @Override
    public final void onClick(View view) {
        PropertyAccessor.onAccessorClick(this.accessor);
    }
}
