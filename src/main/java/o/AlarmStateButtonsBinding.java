/*
 * Binds three values (a button-enabled flag, a title and a message) onto an alarm-state layout's
 * button and two text views. Each setter stores its value, sets its own dirty bit and asks for a
 * rebind. executeBindings later takes and clears the bits under the lock and updates only the
 * views whose bits are set. invalidateAll sets a separate bit that counts as every value being
 * dirty, and the constructor calls it so the first pass pushes all three values.
 */
package o;

import com.torlavia.stockplus.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class AlarmStateButtonsBinding extends BaseAlarmStateButtonsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array that mapBindings fills: icon goes to slot 4 and
     * container to slot 5. The other slots the constructor reads (0 to 3) get no entry here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 0x1 marks buttonEnabled, 0x2 title, 0x4 message and 0x8 everything. The setters,
     * invalidateAll, hasPendingBindings and executeBindings touch it only inside
     * synchronized(this).
     */
    private long mDirtyFlags;
    
    private final ConstraintLayout rootLayout;
    
    static {
        AlarmStateButtonsBinding.sViewsWithIds.put(R.id.icon, 4);
        AlarmStateButtonsBinding.sViewsWithIds.put(R.id.container, 5);
    }

    public AlarmStateButtonsBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // Six slots: 0 root, 1 title text, 2 message text, 3 button, 4 icon, 5 container, as the
        // private constructor casts them.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, AlarmStateButtonsBinding.sIncludes, AlarmStateButtonsBinding.sViewsWithIds));
    }
    
    private AlarmStateButtonsBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, (Button)array[3], (AppCompatImageView)array[4], (LinearLayout)array[5], (android.widget.TextView)array[2], (android.widget.TextView)array[1]);
        // -1 marks everything dirty, but invalidateAll below replaces it with 8, which every
        // update mask in executeBindings contains.
        this.mDirtyFlags = -1L;
        // Resets the tag of the root and of each view the bindings write to, once the views have
        // been mapped.
        button.setTag((View)null);
        (this.rootLayout = (ConstraintLayout)array[0]).setTag((Object)null);
        this.messageText.setTag((Object)null);
        this.titleText.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 8 alone selects every branch in executeBindings
            // (masks 0x9, 0xC and 0xA all contain it).
            this.mDirtyFlags = 8L;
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
    public final boolean setVariable(final int n, final Object o) {
        // An unknown id returns false so the caller learns the variable is not part of this
        // layout. A value of the wrong type throws ClassCastException at the cast.
        if (BindingIds.buttonEnabled == n) {
            this.setButtonEnabled((Boolean)o);
        }
        else if (BindingIds.title == n) {
            this.setTitle((String)o);
        }
        else {
            if (BindingIds.message != n) {
                return false;
            }
            this.setMessage((String)o);
        }
        return true;
    }
    
    @Override
    public final void setButtonEnabled(final Boolean buttonEnabled) {
        // Stores the value before marking it dirty so the next executeBindings reads the new
        // value. notifyPropertyChanged informs property observers, and requestRebind schedules the
        // pass.
        this.buttonEnabled = buttonEnabled;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BindingIds.buttonEnabled);
        super.requestRebind();
    }
    
    @Override
    public final void setTitle(final String title) {
        this.title = title;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(BindingIds.title);
        super.requestRebind();
    }
    
    @Override
    public final void setMessage(final String message) {
        this.message = message;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(BindingIds.message);
        super.requestRebind();
    }
    
    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        // Reads and clears the flags in one locked step, so a setter that runs after this sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final Boolean buttonEnabled = this.buttonEnabled;
        final String title = this.title;
        final String message = this.message;
        final long n = mDirtyFlags & 0x9L;
        int visibility = 0;
        float alpha;
        boolean unbox;
        if (n != 0L) {
            // safeUnbox turns a null Boolean into false, so a null flag gives a disabled button at
            // alpha 0.3, while true gives alpha 1.0.
            unbox = ViewDataBinding.safeUnbox(buttonEnabled);
            if (n != 0L) {
                mDirtyFlags |= unbox ? 128L : 64L;
            }
            alpha = unbox ? 1.0f : 0.3f;
        }
        else {
            alpha = 0.0f;
            unbox = false;
        }
        // For the message bit 4 or the all bit 8, a null message hides its view with GONE (8). Any
        // non-null message, even an empty one, leaves it VISIBLE (0).
        final long n4 = mDirtyFlags & 0xCL;
        if (n4 != 0L) {
            final boolean b = message == null;
            if (n4 != 0L) {
                mDirtyFlags |= b ? 32L : 16L;
            }
            if (b) {
                visibility = 8;
            }
        }
        if ((mDirtyFlags & 0x9L) != 0x0L) {
            // View.setAlpha exists only from API 11, so older builds skip the fade but still
            // toggle enabled.
            if (getBuildSdkInt() >= 11) {
                button.setAlpha(alpha);
            }
            button.setEnabled(unbox);
        }
        if ((mDirtyFlags & 0xCL) != 0x0L) {
            TextViewBindingAdapter.setText(this.messageText, (CharSequence)message);
            this.messageText.setVisibility(visibility);
        }
        // The title changes only on bit 2 or bit 8, and its visibility is never touched.
        if ((mDirtyFlags & 0xAL) != 0x0L) {
            TextViewBindingAdapter.setText(this.titleText, (CharSequence)title);
        }
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observable fields are bound, so a field change never causes a rebind.
        return false;
    }
}
