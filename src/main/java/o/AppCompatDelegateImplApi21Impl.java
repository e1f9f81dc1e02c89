/*
 * Abstract data-binding base that holds three bound child objects in public final fields, assigned
 * once in the constructor.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AppCompatDelegateImplApi21Impl extends ViewDataBinding {
    public final getBuiltInTypeByClassName name;
    public final getContainerDefaultTypeQualifiers container;
    public final AccessibilityIteratorsPageTextSegmentIteratorCompanion segmentIterator;

    protected AppCompatDelegateImplApi21Impl(Object obj, View view, getBuiltInTypeByClassName name, getContainerDefaultTypeQualifiers container, AccessibilityIteratorsPageTextSegmentIteratorCompanion segmentIterator) {
        // The 3 is the local field count given to ViewDataBinding, which is how many observable
        // fields this binding can track.
        super(obj, view, 3);
        this.name = name;
        this.container = container;
        this.segmentIterator = segmentIterator;
    }
}
