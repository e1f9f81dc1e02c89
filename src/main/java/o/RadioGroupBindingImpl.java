/*
 * Binds a layout whose root is a LinearLayout holding a radio group, two radio buttons and text,
 * image, frame and container views, with no binding variables or expressions. The static id table
 * tells mapBindings which slot of the 35-entry view array each view fills. The constructor passes
 * those slots to the superclass fields. The dirty flag is the only state: invalidateAll sets it,
 * hasPendingBindings reports it, and executeBindings clears it without touching any view.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torlavia.stockplus.R;

public final class RadioGroupBindingImpl extends RadioGroupBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = (ViewDataBinding.IncludedLayouts) null;
    /**
     * Maps each view resource id to its index in the array returned by mapBindings; index 0 is the
     * root, so no id maps to 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, and the constructor's invalidateAll then sets it to 1, so a new
     * binding reports pending work until executeBindings runs.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mRoot;

    static {
        // For example, the view with id frameLayout1 lands in objArr[1] and is later passed as the
        // FrameLayout argument.
        sViewsWithIds.put(R.id.frameLayout1, 1);
        sViewsWithIds.put(R.id.radioGroup2, 2);
        sViewsWithIds.put(R.id.radioButton3, 3);
        sViewsWithIds.put(R.id.radioButton4, 4);
        sViewsWithIds.put(R.id.imageView5, 5);
        sViewsWithIds.put(R.id.view6, 6);
        sViewsWithIds.put(R.id.textView7, 7);
        sViewsWithIds.put(R.id.linearLayout8, 8);
        sViewsWithIds.put(R.id.textView9, 9);
        sViewsWithIds.put(R.id.textView10, 10);
        sViewsWithIds.put(R.id.textView11, 11);
        sViewsWithIds.put(R.id.linearLayout12, 12);
        sViewsWithIds.put(R.id.linearLayout13, 13);
        sViewsWithIds.put(R.id.textView14, 14);
        sViewsWithIds.put(R.id.textView15, 15);
        sViewsWithIds.put(R.id.linearLayout16, 16);
        sViewsWithIds.put(R.id.textView17, 17);
        sViewsWithIds.put(R.id.textView18, 18);
        sViewsWithIds.put(R.id.linearLayout19, 19);
        sViewsWithIds.put(R.id.linearLayout20, 20);
        sViewsWithIds.put(R.id.textView21, 21);
        sViewsWithIds.put(R.id.textView22, 22);
        sViewsWithIds.put(R.id.linearLayout23, 23);
        sViewsWithIds.put(R.id.textView24, 24);
        sViewsWithIds.put(R.id.textView25, 25);
        sViewsWithIds.put(R.id.textView26, 26);
        sViewsWithIds.put(R.id.linearLayout27, 27);
        sViewsWithIds.put(R.id.include28, 28);
        sViewsWithIds.put(R.id.linearLayout29, 29);
        sViewsWithIds.put(R.id.linearLayout30, 30);
        sViewsWithIds.put(R.id.linearLayout31, 31);
        sViewsWithIds.put(R.id.textView32, 32);
        sViewsWithIds.put(R.id.linearLayout33, 33);
        sViewsWithIds.put(R.id.textView34, 34);
    }

    public RadioGroupBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 35 slots: the root at index 0 plus the 34 ids registered in sViewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 35, INCLUDES, sViewsWithIds));
    }

    private RadioGroupBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Arguments follow the superclass constructor's parameter order, not index order; for
        // instance objArr[4] comes before objArr[3]. Changing a cast or an index binds a view to
        // the wrong field or throws ClassCastException.
        super(bindingComponent, view, (RadioGroup) objArr[2], (RadioButton) objArr[4], (RadioButton) objArr[3], (LinearLayout) objArr[33], (LinearLayout) objArr[29], (TextView) objArr[34], (TextView) objArr[32], (LinearLayout) objArr[30], (LinearLayout) objArr[31], (ImageView) objArr[5], (TextView) objArr[11], (IncludedLayoutBinding) objArr[28], (LinearLayout) objArr[27], (TextView) objArr[7], (FrameLayout) objArr[1], (LinearLayout) objArr[19], (LinearLayout) objArr[12], (TextView) objArr[26], (TextView) objArr[22], (LinearLayout) objArr[20], (TextView) objArr[21], (TextView) objArr[25], (LinearLayout) objArr[23], (TextView) objArr[24], (TextView) objArr[10], (TextView) objArr[9], (TextView) objArr[15], (LinearLayout) objArr[13], (TextView) objArr[14], (TextView) objArr[18], (LinearLayout) objArr[16], (TextView) objArr[17], (LinearLayout) objArr[8], (View) objArr[6]);
        this.mRoot = (LinearLayout) objArr[0];
        // The root's own tag is cleared, and setRootTag then links the inflated view back to this
        // binding.
        this.mRoot.setTag((Object) null);
        setRootTag(view);
        // Sets the flag and calls requestRebind, which schedules executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Every read and write of mDirtyFlags holds this object's lock, so a check never
        // interleaves with a set or a clear.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Accepts any variable id and value without storing them; returning true reports the
        // variable as handled.
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable field is registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole execution, since no view has a binding expression.
            this.mDirtyFlags = 0;
        }
    }
}
