/*
 * Concrete binding for the league detail header layout, whose FrameLayout root holds eleven views
 * that have ids. mapBindings fills a 12-slot array using the static id-to-slot table, and the
 * private constructor casts each slot into the base class's alphabetical parameter order. With no
 * variables or observed fields, binding reduces to setting and clearing one dirty flag.
 * invalidateAll sets the flag and executeBindings clears it, both under the object's lock.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public final class ViewholderLeagueDetailHeaderBindingImpl extends ViewholderLeagueDetailHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final FrameLayout rootLayout;
    private long mDirtyFlags = -1;

    static {
        // set views with ids
        sViewsWithIds = new SparseIntArray();
        // The slots follow the views' order in the layout, starting at 1 because slot 0 is
        // reserved for the root FrameLayout.
        sViewsWithIds.put(R.id.text_league_name, 1);
        sViewsWithIds.put(R.id.text_league_prize, 2);
        sViewsWithIds.put(R.id.divider_league, 3);
        sViewsWithIds.put(R.id.container_my, 4);
        sViewsWithIds.put(R.id.text_my_rank, 5);
        sViewsWithIds.put(R.id.text_my_rank_change, 6);
        sViewsWithIds.put(R.id.text_my_earning_rate, 7);
        sViewsWithIds.put(R.id.container_collect_help, 8);
        sViewsWithIds.put(R.id.text_collect_help_button, 9);
        sViewsWithIds.put(R.id.image_join, 10);
        sViewsWithIds.put(R.id.text_join, 11);
    }

    public ViewholderLeagueDetailHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 slots are the root plus the 11 views that have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ViewholderLeagueDetailHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts reorder the slots to fit the base constructor. For example, bindings[8]
        // (container_collect_help) comes first and bindings[1] (text_league_name) is seventh. A
        // new view needs an entry in the table and a cast here.
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // The root has no id entry, so it is reachable only through slot 0. It is kept as a
        // private field.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clearing the root's layout tag lets setRootTag link the root view to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This sets the pending flag so that the first rebind runs, even though there is nothing
        // to evaluate.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 replaces the initial -1, and hasPendingBindings reports true
                // until it is cleared.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The result is true for any id, and nothing is stored.
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the binding's whole work, since the layout has no expressions.
            mDirtyFlags = 0;
        }
    }
}
