/*
 * Long-click listener that calls a static method of removePlaceholderTextView with the captured
 * target and returns its boolean result as the long-click result.
 */
package o;

import android.view.View;

public final class MetricDescriptorMetricDescriptorMetadata implements View.OnLongClickListener {

    public final removePlaceholderTextView target;

    public MetricDescriptorMetricDescriptorMetadata(removePlaceholderTextView target) {
        this.target = target;
    }

    @Override
    public final boolean onLongClick(View view) {
        return removePlaceholderTextView.BuiltInFictitiousFunctionClassFactory(this.target);
    }
}
