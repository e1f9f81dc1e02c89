/*
 * Base data-binding class holding a single ContentSection view, with one local field slot set
 * aside for observing data.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ContentBindingSection extends ViewDataBinding {

    public final ContentSection contentView;

    protected ContentBindingSection(Object binding, View root, ContentSection contentView) {
        super(binding, root, 1);
        this.contentView = contentView;
    }
}
