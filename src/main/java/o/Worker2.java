/*
 * Abstract data-binding base whose constructor stores five child views of its layout, including a
 * scroll view and an error view, in public final fields for direct access.
 */
package o;

import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

public abstract class Worker2 extends ViewDataBinding {
    public final GetterHolderA getterHolderA;
    public final GetterHolderB getterHolderB;
    public final accessgetGetInitialValuep initialValue;
    public final ScrollView scrollView;
    public final getError errorView;

    protected Worker2(Object obj, View view, GetterHolderA getterHolderA, GetterHolderB getterHolderB, accessgetGetInitialValuep initialValue, ScrollView scrollView, getError errorView) {
        // Passes 4 as the local field count, so the base class reserves four observable slots,
        // whereas Worker1 passes 0.
        super(obj, view, 4);
        this.getterHolderA = getterHolderA;
        this.getterHolderB = getterHolderB;
        this.initialValue = initialValue;
        this.scrollView = scrollView;
        this.errorView = errorView;
    }
}
