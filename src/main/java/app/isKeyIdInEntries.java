package app;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import java.lang.reflect.Method;
import o.TreeBidiMapInverseViewMapEntryIterator;

/**
 * Views and variables of the layout that FeedEmptyBindingImpl binds; FeedEmptyBindingImpl fills the fields.
 */
public abstract class isKeyIdInEntries extends ViewDataBinding {
    public final DialogFragmentNavigatorobserver1WhenMappings getGuarantyUntil;
    public final View view2;
    public final getRenderConstructorDelegation view3;

    protected isKeyIdInEntries(Object bindingComponent, View root, DialogFragmentNavigatorobserver1WhenMappings getGuarantyUntil, View view2, getRenderConstructorDelegation view3) {
        super(bindingComponent, root, 0);
        this.getGuarantyUntil = getGuarantyUntil;
        this.view2 = view2;
        this.view3 = view3;
    }
}
