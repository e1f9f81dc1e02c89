/*
 * Binds a scroll-view layout that holds an introduction table of title and content text views,
 * split by dividers, plus a link text view. The static viewIds table maps each view id to a slot
 * in the array that mapBindings fills. The private constructor casts those slots and hands them to
 * the superclass. The binding declares no variables or observed fields. Its dirty flag only
 * records whether a rebind is pending, and executeBindings just clears it.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public final class MessageInfo extends ObjectEncoderContext {

    /**
     * Null because the layout pulls in no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Maps each view id to its slot index (1 to 21) in the array that mapBindings returns; slot 0
     * is the root.
     */
    private static final SparseIntArray viewIds;

    /**
     * Bit mask of pending changes; any nonzero value means a rebind is outstanding.
     */
    private long dirtyFlags;

    private final ScrollView rootScrollView;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.si_register_intro_table_dummy, 1);
        sparseIntArray.put(R.id.si_register_intro_table_target_title_textView, 2);
        sparseIntArray.put(R.id.si_register_intro_table_target_content_textView, 3);
        sparseIntArray.put(R.id.si_register_intro_table_divider_1, 4);
        sparseIntArray.put(R.id.si_register_intro_table_range_title_textView, 5);
        sparseIntArray.put(R.id.si_register_intro_table_range_content_textView, 6);
        sparseIntArray.put(R.id.si_register_intro_table_divider_2, 7);
        sparseIntArray.put(R.id.si_register_intro_table_time_title_textView, 8);
        sparseIntArray.put(R.id.si_register_intro_table_time_content_textView, 9);
        sparseIntArray.put(R.id.si_register_intro_table_divider_3, 10);
        sparseIntArray.put(R.id.si_register_intro_table_fee_title_textView, 11);
        sparseIntArray.put(R.id.si_register_intro_table_fee_content_textView, 12);
        sparseIntArray.put(R.id.si_register_intro_table_divider_4, 13);
        sparseIntArray.put(R.id.si_register_intro_table_tax_title_textView, 14);
        sparseIntArray.put(R.id.si_register_intro_table_tax_content_textView, 15);
        sparseIntArray.put(R.id.si_register_intro_table_divider_5, 16);
        sparseIntArray.put(R.id.si_register_intro_table_account_title_textView, 17);
        sparseIntArray.put(R.id.si_register_intro_table_account_content_textView, 18);
        sparseIntArray.put(R.id.si_register_intro_table_divider_6, 19);
        sparseIntArray.put(R.id.si_register_intro_table_weekly_title_textView, 20);
        sparseIntArray.put(R.id.si_register_intro_go_detail_textView, 21);
    }

    public MessageInfo(DataBindingComponent dataBindingComponent, View view) {
        // 22 slots: the root ScrollView at index 0 plus the 21 views listed in viewIds.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 22, includedLayouts, viewIds));
    }

    private MessageInfo(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, slot 21,
        // the go-detail text view, comes first, and slot 1 sits tenth.
        super(dataBindingComponent, view, (TextView) bindings[21], (TextView) bindings[18], (TextView) bindings[17], (View) bindings[4], (View) bindings[7], (View) bindings[10], (View) bindings[13], (View) bindings[16], (View) bindings[19], (TextView) bindings[1], (TextView) bindings[12], (TextView) bindings[11], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[15], (TextView) bindings[14], (TextView) bindings[9], (TextView) bindings[8], (TextView) bindings[20]);
        // Starts with every bit set; invalidateAll below then sets it to 1 and asks for a rebind.
        this.dirtyFlags = -1;
        ScrollView scrollView = (ScrollView) bindings[0];
        this.rootScrollView = scrollView;
        // The root's tag is cleared after mapping; setRootTag then links this binding to the view.
        scrollView.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only one flag bit exists, so invalidating sets exactly 1 before requestRebind
            // schedules executeBindings.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until executeBindings resets the flags to 0.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, no change ever asks for a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Reports every variable id as handled without storing anything.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view is updated here; resetting the flags is what makes hasPendingBindings return
            // false.
            this.dirtyFlags = 0;
        }
    }
}
