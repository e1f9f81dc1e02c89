/*
 * Binds a FavoriteAssetGroupListItem.Model and an item click handler to a profit account row. Each
 * setter records what changed as a bit in dirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the lock and copies the model's strings into the text views.
 * The logo's click listener is attached only on a full rebind, and it forwards each click to
 * whatever handler is current at that moment. Views listed in VIEWS_WITH_IDS are found by id and
 * never receive data.
 */
package o;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torlavia.stockplus.ui.favorite.group.FavoriteAssetGroupListItem;

public final class ProfitAccountItemBinding extends HoldingGroupDashboardBinding
        implements BindingClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps layout ids to slots 8 to 12 of the 13-slot bindings array. Slots 0 to 7 hold the views
     * found through their binding tags.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    private final View.OnClickListener clickListener;
    /**
     * Bit 1 marks the model, bit 2 the click handler and bit 4 a full invalidate. The field starts
     * at -1 (all bits set) until the constructor's invalidateAll sets it to 4.
     */
    private long dirtyFlags = -1;
    private final ImageView logoImage;
    private final AppCompatTextView moreIcon;
    private final LinearLayout profitLayout;
    private final ConstraintLayout rootLayout;

    static {
        VIEWS_WITH_IDS.put(com.torlavia.stockplus.R.id.linear_profit_title, 8);
        VIEWS_WITH_IDS.put(com.torlavia.stockplus.R.id.image_account_logo, 9);
        VIEWS_WITH_IDS.put(com.torlavia.stockplus.R.id.information, 10);
        VIEWS_WITH_IDS.put(com.torlavia.stockplus.R.id.linear_profit_row1, 11);
        VIEWS_WITH_IDS.put(com.torlavia.stockplus.R.id.linear_profit_row2, 12);
    }

    public ProfitAccountItemBinding(DataBindingComponent bindingComponent,
                                    View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, INCLUDES, VIEWS_WITH_IDS));
    }

    private ProfitAccountItemBinding(DataBindingComponent bindingComponent,
                                     View root,
                                     Object[] bindings) {
        // The array slots must follow the superclass parameter order. Swapping two indices would
        // hand a view to the wrong field.
        super(bindingComponent, root, (AppCompatImageView) bindings[9], (TextView) bindings[10], (LinearLayout) bindings[11], (LinearLayout) bindings[12], (LinearLayout) bindings[8], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[4], (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing each tag removes the binding marker that mapBindings used to locate that view.
        this.rootLayout.setTag(null);
        this.logoImage = (ImageView) bindings[2];
        this.logoImage.setTag(null);
        this.profitLayout = (LinearLayout) bindings[3];
        this.profitLayout.setTag(null);
        this.moreIcon = (AppCompatTextView) bindings[5];
        this.moreIcon.setTag(null);
        this.accountTitle.setTag(null);
        this.subtitleText.setTag(null);
        this.valueText.setTag(null);
        this.profitText.setTag(null);
        setRootTag(root);
        // Source id 1 comes back as sourceId in onItemClick.
        this.clickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any pending bits are replaced by the full-rebind
            // bit 4.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 56 is the model and 10 is the click handler. Any other id returns false,
        // telling the caller the variable was not taken.
        if (56 == variableId) {
            setModel((FavoriteAssetGroupListItem.Model) variable);
        } else if (10 != variableId) {
            return false;
        } else {
            setClickHandler((HoldingGroupActions.ItemClickHandler) variable);
        }
        return true;
    }

    @Override
    public void setModel(FavoriteAssetGroupListItem.Model model) {
        this.model = model;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(HoldingGroupActions.ItemClickHandler clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String title;
        String description;
        String value;
        Spanned profit;
        String subtitle;
        String extraText;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Reading and resetting the flags together under the lock means a setter that races
            // with this pass leaves its bit for the next pass.
            this.dirtyFlags = 0;
        }
        FavoriteAssetGroupListItem.Model model = this.model;
        HoldingGroupActions.ItemClickHandler itemClickHandler = this.clickHandler;
        // Mask 5 matches the model bit or the full-invalidate bit. Example: after only
        // setClickHandler, dirtyFlags is 2, 2 & 5 is 0, and no view is touched. With bit 1 set and
        // a null model, the texts are set to null and cleared.
        if ((5 & dirtyFlags) == 0 || model == null) {
            profit = null;
            title = null;
            description = null;
            value = null;
            subtitle = null;
            extraText = null;
        } else {
            extraText = model.extraText;
            description = model.contentDescription;
            title = model.title;
            profit = model.profit;
            subtitle = model.subtitle;
            value = model.value;
        }
        // Only a full invalidate attaches the listener. A new click handler needs no rebind
        // because onItemClick reads the field at click time.
        if ((dirtyFlags & 4) != 0) {
            this.logoImage.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 5) != 0) {
            // View.setContentDescription exists from API level 4 on, hence the build check.
            if (getBuildSdkInt() >= 4) {
                this.profitLayout.setContentDescription(description);
            }
            TextViewBindingAdapter.setText(this.accountTitle, title);
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
            TextViewBindingAdapter.setText(this.valueText, value);
            TextViewBindingAdapter.setText(this.moreIcon, extraText);
            // The profit is a Spanned, so it goes through a separate adapter from the plain
            // strings.
            TextBindingAdapters.bindText(this.profitText, profit);
        }
    }

    @Override
    public void onItemClick(int sourceId, View callbackArg_0) {
        // With no handler set, the click does nothing.
        HoldingGroupActions.ItemClickHandler itemClickHandler = this.clickHandler;
        if (itemClickHandler != null) {
            itemClickHandler.onClick();
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to act on.
        return false;
    }
}
