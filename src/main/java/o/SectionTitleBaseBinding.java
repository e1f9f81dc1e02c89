/*
 * Exposes the single section title TextView of its layout as a public final field, with no
 * observable fields.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SectionTitleBaseBinding extends ViewDataBinding {
    public final android.widget.TextView sectionTitle;

    protected SectionTitleBaseBinding(Object obj, View view, android.widget.TextView textView) {
        super(obj, view, 0);
        this.sectionTitle = textView;
    }
}
