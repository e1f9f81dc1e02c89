package app;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import java.lang.reflect.Method;
import o.DecodeCursor;

/**
 * Views and variables of the layout that IncludeContainerBindingImpl binds; IncludeContainerBindingImpl fills the fields.
 */
public abstract class IncludeContainerBinding extends ViewDataBinding {
    public final ContentView contentView;
    public final IncludedBinding includedBinding;

    protected IncludeContainerBinding(Object bindingComponent, View root, ContentView contentView, IncludedBinding includedBinding) {
        super(bindingComponent, root, 0);
        this.contentView = contentView;
        this.includedBinding = includedBinding;
    }
}
