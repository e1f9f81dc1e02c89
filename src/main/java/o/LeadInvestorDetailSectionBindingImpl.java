package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torlavia.stockplus.ui.leadinvestor.LeadInvestorDetailViewModel;

/**
 * Binds one DetailItem's title, subtitle and value to three text views. Bit 1 of dirtyFlags marks
 * a new view model and bit 2 marks a full rebind.
 */
public final class LeadInvestorDetailSectionBindingImpl extends LeadInvestorDetailBindingBase {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    /**
     * Starts as all bits set so that the first executeBindings pass writes every view.
     */
    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Only the detail view is listed by id; it lands in slot 4 of the five-slot bindings
        // array. Slots 0 to 3 come from tagged views.
        sparseIntArray.put(com.torlavia.stockplus.R.id.detail, 4);
    }

    public LeadInvestorDetailSectionBindingImpl(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 5, includes, viewsWithIds));
    }

    private LeadInvestorDetailSectionBindingImpl(DataBindingComponent component, View view, Object[] objArr) {
        super(component, view, (TextView) objArr[2], (TextView) objArr[3], (AppCompatTextView) objArr[4], (TextView) objArr[1]);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.valueText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit (2). executeBindings masks with 3, so this still
            // refreshes the texts.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // 84 is the generated id of the viewModel variable. Any other id is rejected, so the
        // caller can try another binding.
        if (84 != i) {
            return false;
        }
        setViewModel((LeadInvestorDetailViewModel.DetailItem) obj);
        return true;
    }

    @Override
    public final void setViewModel(LeadInvestorDetailViewModel.DetailItem item) {
        this.viewModel = item;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        String str;
        String str2;
        String str3;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LeadInvestorDetailViewModel.DetailItem item = this.viewModel;
        // Mask 3 covers both the view-model bit and the full-rebind bit. If neither is set, the
        // views are left untouched.
        long j2 = j & 3;
        // A null item clears all three texts to null rather than keeping the previous values.
        if (j2 == 0 || item == null) {
            str2 = null;
            str = null;
            str3 = null;
        } else {
            String str4 = item.title;
            String str5 = item.subtitle;
            str3 = item.value;
            str = str4;
            str2 = str5;
        }
        if (j2 != 0) {
            TextViewBindingAdapter.setText(this.titleText, str);
            TextViewBindingAdapter.setText(this.subtitleText, str2);
            TextViewBindingAdapter.setText(this.valueText, str3);
        }
    }
}
