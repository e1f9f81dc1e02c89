/*
 * Data binding for a picker layout with two rows of three NumberPickers, six labels, a header text
 * and image, and an action button. The static table maps each view id to a slot in the array that
 * mapBindings fills. Slot 0 is the root, and the private constructor hands the slots to the
 * superclass by position. The binding has no variables, so its dirty flag only tracks whether a
 * rebind is pending.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torlavia.stockplus.R;

public final class CertificatePinner extends AbstractPickerBinding
{
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mRoot;
    private long mDirtyFlags;
    
    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.header_text, 1);
        CertificatePinner.sViewsWithIds.put(R.id.header_image, 2);
        CertificatePinner.sViewsWithIds.put(R.id.first_picker_layout, 3);
        CertificatePinner.sViewsWithIds.put(R.id.first_picker_1, 4);
        CertificatePinner.sViewsWithIds.put(R.id.first_picker_2, 5);
        CertificatePinner.sViewsWithIds.put(R.id.first_picker_3, 6);
        CertificatePinner.sViewsWithIds.put(R.id.second_picker_layout, 7);
        CertificatePinner.sViewsWithIds.put(R.id.second_picker_1, 8);
        CertificatePinner.sViewsWithIds.put(R.id.second_picker_2, 9);
        CertificatePinner.sViewsWithIds.put(R.id.second_picker_3, 10);
        CertificatePinner.sViewsWithIds.put(R.id.label_1, 11);
        CertificatePinner.sViewsWithIds.put(R.id.label_2, 12);
        CertificatePinner.sViewsWithIds.put(R.id.label_3, 13);
        CertificatePinner.sViewsWithIds.put(R.id.label_4, 14);
        CertificatePinner.sViewsWithIds.put(R.id.label_5, 15);
        CertificatePinner.sViewsWithIds.put(R.id.label_6, 16);
        CertificatePinner.sViewsWithIds.put(R.id.action_button, 17);
    }
    
    public CertificatePinner(final DataBindingComponent dataBindingComponent, final View view) {
        // 18 slots: the root plus the 17 ids registered above.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 18, CertificatePinner.sIncludes, CertificatePinner.sViewsWithIds));
    }
    
    private CertificatePinner(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Argument order follows the superclass constructor, not slot order; for example, the
        // first row goes in as slots 6, 5, 4 and the second as 10, 9, 8.
        super(dataBindingComponent, view, (NumberPicker)array[6], (NumberPicker)array[5], (NumberPicker)array[4], (TextView)array[11], (TextView)array[13], (TextView)array[14], (TextView)array[15], (TextView)array[12], (TextView)array[16], (ImageView)array[2], (Button)array[17], (LinearLayout)array[3], (LinearLayout)array[7], (NumberPicker)array[10], (NumberPicker)array[9], (NumberPicker)array[8], (TextView)array[1]);
        // -1 marks everything dirty; invalidateAll right below replaces it with 1 and requests the
        // first rebind.
        this.mDirtyFlags = -1L;
        (this.mRoot = (ConstraintLayout)array[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With nothing to bind, executing only clears the pending flag that hasPendingBindings
            // checks.
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are registered, so every change is reported as unhandled.
        switch (localFieldId) {
            default: {
                return false;
            }
        }
    }
    
    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // Accepts any variable id and stores nothing.
        return true;
    }
}
