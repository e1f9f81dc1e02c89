/*
 * Binds a layout whose root ConstraintLayout holds two highlight views, two ImageViews and an
 * included tooltip window binding, and drives the tooltip's rebinds from this binding. The static
 * tables place the include in slot 1 and the four view ids in slots 2 to 5. mapBindings fills
 * these into an array of 6 that the private constructor unpacks in that order. mDirtyFlags records
 * pending work: invalidateAll and tooltip changes set bits, hasPendingBindings reads them together
 * with the tooltip's own state, and executeBindings clears them and runs the tooltip's bindings.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torlavia.stockplus.R;
import binding.LayoutTooltipWindowBinding;

public final class LottieHighlightBinding extends IncludeBinding
{
    /**
     * Under root slot 0, the layout_tooltip_window layout is included into slot 1.
     */
    private static final ViewDataBinding.IncludedLayouts    sIncludes;
    private static final SparseIntArray                     sViewsWithIds;

    private long                mDirtyFlags;
    private final ConstraintLayout constraintLayout;

    static
    {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"layout_tooltip_window"}, new int[]{1}, new int[]{R.layout.layout_tooltip_window});
        SparseIntArray sparseArray = new SparseIntArray();
        sViewsWithIds = sparseArray;
        sparseArray.put(R.id.highlight_view, 2);
        sViewsWithIds.put(R.id.highlight_view2, 3);
        sViewsWithIds.put(R.id.lottie_image_view, 4);
        sViewsWithIds.put(R.id.lottie_image_view2, 5);
    }

    public LottieHighlightBinding(DataBindingComponent component, View root)
    {
        this(component, root, mapBindings(component, root, 6, sIncludes, sViewsWithIds));
    }

    private LottieHighlightBinding(DataBindingComponent component, View root, Object[] bindings)
    {
        super(component, root, (View) bindings[2], (View) bindings[3], (ImageView) bindings[4], (ImageView) bindings[5], (LayoutTooltipWindowBinding) bindings[1]);
        // Starts with all bits set, so the binding counts as pending until invalidateAll narrows
        // the flags to 2.
        this.mDirtyFlags = -1;
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        // Makes this binding the container of the tooltip binding.
        setContainedBinding(this.layoutTooltipWindow);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }

        this.layoutTooltipWindow.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.layoutTooltipWindow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variableValue)
    {
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner)
    {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutTooltipWindow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings()
    {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.layoutTooltipWindow);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // The code treats local field 0 as the tooltip binding; any other id returns false.
        if (localFieldId == 0)
        {
            LayoutTooltipWindowBinding tooltip = (LayoutTooltipWindowBinding) object;
            return onChangeTooltip(fieldId);
        }
        return false;
    }

    private boolean onChangeTooltip(int fieldId)
    {
        // Only field id 0 marks this binding dirty, OR-ing in bit 1 beside the 2 from
        // invalidateAll; for example, flags 0 become 1, and hasPendingBindings then reports true.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }
}
