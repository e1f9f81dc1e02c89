/*
 * A concrete data binding that pushes an OptionState into a layout of seven mapped views. Calling
 * setState, or setVariable with id 86, sets dirty bit 0 and requests a rebind, while invalidateAll
 * sets bit 1. executeBindings takes and clears the flags under the lock, then reads the state's
 * fields. It writes texts, visibilities and the item list in one pass, and a null state leaves
 * every text null. The flags are touched only inside synchronized blocks on this, so setters and
 * binding passes can run on different threads.
 */
package o;

import app.BindingAdapters;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class PlatformImeOptionsBinding extends ImeOptionsBinding
{
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags;
    private final RelativeLayout rootLayout;
    private final android.widget.TextView helperText;
    
    static {
        includedLayouts = null;
        viewsWithIds = null;
    }
    
    public PlatformImeOptionsBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // mapBindings gathers the seven tagged views into an array. Index 0 is the root and index
        // 6 the helper text kept here; the others go to the superclass.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 7, PlatformImeOptionsBinding.includedLayouts, PlatformImeOptionsBinding.viewsWithIds));
    }
    
    private PlatformImeOptionsBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, (View)array[3], (android.widget.TextView)array[1], (LinearLayout)array[5], (android.widget.TextView)array[2], (android.widget.TextView)array[4]);
        // -1 marks every bit dirty until invalidateAll below replaces it with 2.
        this.dirtyFlags = -1L;
        // The lookup tags are cleared from each view, and setRootTag then tags the root with this
        // binding.
        this.separatorView.setTag(null);
        this.labelText.setTag(null);
        this.itemsContainer.setTag(null);
        this.extraText.setTag(null);
        (this.rootLayout = (RelativeLayout)array[0]).setTag(null);
        (this.helperText = (android.widget.TextView)array[6]).setTag(null);
        this.titleText.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because bit 1 alone already makes executeBindings
            // rewrite every view.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // 86 is the id this binding uses for its state, the same id passed to
        // notifyPropertyChanged in setState. Any other id is declined with false.
        if (86 != variableId) {
            return false;
        }
        this.setState((OptionState)variable);
        return true;
    }
    
    @Override
    public void setState(final OptionState state) {
        // The state is stored before the flag is raised, so any pass that sees bit 0 reads the new
        // state.
        this.state = state;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(86);
        super.requestRebind();
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing the flags in one locked block means a setState during binding
            // sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final OptionState state = this.state;
        // Bit 0 marks a changed state, bit 1 a full rebind
        final long stateDirty = dirtyFlags & 3L;
        int extraVisibility = 0;
        int labelVisibility = 0;
        java.util.List<String> items = null;
        String title = null;
        String label = null;
        String extra = null;
        String helper = null;
        if (stateDirty != 0L) {
            boolean showExtra = false;
            boolean labelVisible = false;
            // With a null state, both booleans stay false, so the extra text and separator are
            // hidden and the label becomes invisible.
            if (state != null) {
                title = state.title;
                showExtra = state.showExtra;
                label = state.label;
                labelVisible = state.labelVisible;
                helper = state.helperText;
                extra = state.extra;
                items = state.items;
            }
            if (stateDirty != 0L) {
                dirtyFlags |= showExtra ? 8L : 4L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= labelVisible ? 32L : 16L;
            }
            // 8 is GONE and 4 is INVISIBLE, so a hidden extra frees its space while a hidden label
            // keeps it. For example, showExtra false with labelVisible true gives 8 and 0.
            extraVisibility = showExtra ? 0 : 8;
            labelVisibility = labelVisible ? 0 : 4;
        }
        if ((dirtyFlags & 3L) != 0L) {
            // The separator shares the extra text's visibility, so the two appear and vanish
            // together.
            this.separatorView.setVisibility(extraVisibility);
            TextViewBindingAdapter.setText(this.labelText, label);
            this.labelText.setVisibility(labelVisibility);
            // The state's item list goes to BindingAdapters.bindTags as is, and it is null when
            // the state is null.
            BindingAdapters.bindTags(this.itemsContainer, items);
            TextViewBindingAdapter.setText(this.extraText, extra);
            this.extraText.setVisibility(extraVisibility);
            TextViewBindingAdapter.setText(this.helperText, helper);
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }
    
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind.
        return false;
    }
}
