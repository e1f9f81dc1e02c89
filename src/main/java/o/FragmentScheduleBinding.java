/*
 * Binds a schedule layout whose root is a LinearLayout holding three included calendar-event
 * layouts and eighteen views found by id; this class writes no values into those views itself. The
 * constructor maps the inflated tree into a 22-slot array, hands the typed slots to the parent and
 * registers the three included bindings. Invalidation, pending checks, the lifecycle owner and
 * execution are then forwarded to those includes. mDirtyFlags is the shared state: bits 1, 2 and 4
 * mark a change in the first, second or third include, bit 8 marks a full invalidation, and
 * executeBindings resets it to zero.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.torlavia.stockplus.R;

import databinding.LayoutCalendarEventBinding;

public final class FragmentScheduleBinding extends AbstractScheduleBinding {
    /**
     * Tells mapBindings that the root in slot 0 contains the three included layouts that go into
     * slots 1, 2 and 3; it is filled once in the static block.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps each view id to its slot in the mapped array, covering slots 4 to 21.
     */
    private static final SparseIntArray VIEWS_WITH_IDS;
    private long mDirtyFlags;
    private final LinearLayout rootLayout;

    public FragmentScheduleBinding(DataBindingComponent dataBindingComponent, View view) {
        // 22 is the slot count: root at 0, includes at 1 to 3, views with ids at 4 to 21, so
        // changing it means changing both static tables as well.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 22, INCLUDES, VIEWS_WITH_IDS));
    }

    private FragmentScheduleBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Each index must match VIEWS_WITH_IDS or INCLUDES; for example slot 13 is the view with
        // id pager, cast to ViewPager2, and slots 1 to 3 are the included bindings.
        super(dataBindingComponent, view, (TextView) objArr[16], (View) objArr[17], (TextView) objArr[6], (TextView) objArr[7], (TextView) objArr[8], (TextView) objArr[9], (TextView) objArr[10], (TextView) objArr[11], (TextView) objArr[12], (View) objArr[14], (LinearLayout) objArr[19], (AppCompatTextView) objArr[18], (AppCompatTextView) objArr[20], (LayoutCalendarEventBinding) objArr[1], (LayoutCalendarEventBinding) objArr[2], (LayoutCalendarEventBinding) objArr[3], (ViewPager2) objArr[13], (AppCompatImageView) objArr[5], (FrameLayout) objArr[21], (TextView) objArr[15], (AppCompatTextView) objArr[4]);
        // -1 sets every bit until invalidateAll below narrows the flags to 8.
        this.mDirtyFlags = -1;
        setContainedBinding(this.includedEvent1);
        setContainedBinding(this.includedEvent2);
        setContainedBinding(this.includedEvent3);
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops any per-include bits already set, which is harmless because
            // each include is invalidated just after.
            this.mDirtyFlags = 8;
        }
        this.includedEvent1.invalidateAll();
        this.includedEvent2.invalidateAll();
        this.includedEvent3.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked first; the includes are asked in order only when these are
            // zero, and the first one with work ends the search.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedEvent1.hasPendingBindings()) {
            return true;
        }
        if (this.includedEvent2.hasPendingBindings()) {
            return true;
        }
        return this.includedEvent3.hasPendingBindings();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedEvent1.setLifecycleOwner(lifecycleOwner);
        this.includedEvent2.setLifecycleOwner(lifecycleOwner);
        this.includedEvent3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // i is the local field id: 0, 1 and 2 stand for includedEvent1, includedEvent2 and
        // includedEvent3, and any other id reports no change.
        if (i == 0) {
            return onChangeIncludedEvent1((LayoutCalendarEventBinding) obj, i2);
        }
        if (i == 1) {
            return onChangeIncludedEvent2((LayoutCalendarEventBinding) obj, i2);
        }
        if (i != 2) {
            return false;
        }
        return onChangeIncludedEvent3((LayoutCalendarEventBinding) obj, i2);
    }

    private boolean onChangeIncludedEvent1(LayoutCalendarEventBinding calendarEventBinding, int i) {
        // Only field id 0, a change of the whole included object, sets the bit; other ids return
        // false and leave the flags untouched.
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludedEvent2(LayoutCalendarEventBinding calendarEventBinding, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludedEvent3(LayoutCalendarEventBinding calendarEventBinding, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the includes run, so a change reported while they
            // execute sets a new bit instead of being wiped.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.includedEvent1);
        executeBindingsOn(this.includedEvent2);
        executeBindingsOn(this.includedEvent3);
    }

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(22);
        INCLUDES = includedLayouts;
        // Slots 1, 2 and 3 each receive the same calendar-event layout, all included directly
        // under the root in slot 0.
        includedLayouts.setIncludes(0, new String[]{"layout_calendar_event", "layout_calendar_event", "layout_calendar_event"}, new int[]{1, 2, 3}, new int[]{R.layout.layout_calendar_event, R.layout.layout_calendar_event, R.layout.layout_calendar_event});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        // This title id comes from a library's R class rather than the app's own; it fills slot 4,
        // which becomes the last constructor argument.
        sparseIntArray.put(com.appsflyer.R.id.title, 4);
        VIEWS_WITH_IDS.put(R.id.reset_date, 5);
        VIEWS_WITH_IDS.put(R.id.day_of_week_1, 6);
        VIEWS_WITH_IDS.put(R.id.day_of_week_2, 7);
        VIEWS_WITH_IDS.put(R.id.day_of_week_3, 8);
        VIEWS_WITH_IDS.put(R.id.day_of_week_4, 9);
        VIEWS_WITH_IDS.put(R.id.day_of_week_5, 10);
        VIEWS_WITH_IDS.put(R.id.day_of_week_6, 11);
        VIEWS_WITH_IDS.put(R.id.day_of_week_7, 12);
        VIEWS_WITH_IDS.put(R.id.pager, 13);
        VIEWS_WITH_IDS.put(R.id.divider, 14);
        VIEWS_WITH_IDS.put(R.id.subtitle, 15);
        VIEWS_WITH_IDS.put(R.id.badge, 16);
        VIEWS_WITH_IDS.put(R.id.bottom_divider, 17);
        VIEWS_WITH_IDS.put(R.id.empty_event, 18);
        VIEWS_WITH_IDS.put(R.id.empty_error, 19);
        VIEWS_WITH_IDS.put(R.id.error_refresh, 20);
        VIEWS_WITH_IDS.put(R.id.show_all, 21);
    }
}
