/*
 * Binds a theme detail layout with one variable, a ThemeEntity, whose name is written into
 * textThemeName. The constructor maps the view tree into 31 slots, passes 30 typed views to the
 * base class and clears the tags of the root and textThemeName. Dirty flags, guarded by this
 * object's lock, link setTheme and invalidateAll to executeBindings. Bit 1 means the theme changed
 * and bit 2 means a full invalidation. executeBindings writes the name when either bit is set,
 * then leaves the flags at zero.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.torlavia.stockplus.network.entities.v14.theme.ThemeEntity;
import com.torlavia.stockplus.ui.widget.MoreLessTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public final class ThemeDetailBindingImpl extends ThemeDetailBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 2 through 30; slot 0 is the root and slot 1 has no id entry.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    private final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(com.torlavia.stockplus.R.id.toolbar_title, 2);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.toolbar_theme_detail_title, 3);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.image_share, 4);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.image_help, 5);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.appbar_layout, 6);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.collapsing_toolbar, 7);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.layout_theme_info, 8);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.layout_theme_top_info, 9);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.card_image_theme_icon, 10);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.image_theme_icon, 11);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_theme_update_time, 12);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_theme_add_all_group, 13);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_theme_info, 14);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.layout_chart_container, 15);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_chart_line_1_title, 16);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_chart_line_2_title, 17);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.chart_container, 18);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_chart_date_start, 19);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_chart_date_mid, 20);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_chart_date_end, 21);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.toolbar_shortcut, 22);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.image_stock_add_by_shortcut, 23);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_theme_name_by_shortcut, 24);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_rate_by_shortcut, 25);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.layout_tab_container, 26);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.tab_theme_detail, 27);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.recycler_theme_stock, 28);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.image_goto_top, 29);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.layout_network_error, 30);
    }

    public ThemeDetailBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // The count 31 covers indices 0 through 30, one more than the highest slot in
        // sViewsWithIds.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 31, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Uses bit 2, separate from the bit 1 that setTheme sets; executeBindings tests both
            // with the mask 3.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true between setTheme or invalidateAll and the next executeBindings, which
            // resets the flags to zero.
            return this.mDirtyFlags != 0;
        }
    }

    private ThemeDetailBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Each cast must match the view type in the slot chosen by sViewsWithIds, for example
        // objArr[6] is the appbar layout and objArr[27] the tab layout.
        super(dataBindingComponent, view, (AppBarLayout) objArr[6], (CardView) objArr[10], (FrameLayout) objArr[18], (CollapsingToolbarLayout) objArr[7], (ImageView) objArr[29], (ImageView) objArr[5], (ImageView) objArr[4], (ImageView) objArr[23], (ImageView) objArr[11], (LinearLayoutCompat) objArr[15], (StdScalarDeserializer) objArr[30], (ConstraintLayout) objArr[26], (ConstraintLayout) objArr[8], (ConstraintLayout) objArr[9], (RecyclerView) objArr[28], (TabLayout) objArr[27], (TextView) objArr[21], (TextView) objArr[20], (TextView) objArr[19], (TextView) objArr[16], (TextView) objArr[17], (AppCompatTextView) objArr[25], (TextView) objArr[13], (MoreLessTextView) objArr[14], (TextView) objArr[24], (TextView) objArr[1], (TextView) objArr[12], (Toolbar) objArr[22], (TextView) objArr[3], (Toolbar) objArr[2]);
        // Marks every bit dirty; invalidateAll below then replaces it with 2, which still passes
        // the mask in executeBindings.
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        textThemeName.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Id 77 is the only accepted one and is the same id setTheme reports through
        // notifyPropertyChanged; any other id returns false so the caller knows it was not
        // handled.
        if (77 != i) {
            return false;
        }
        setTheme((ThemeEntity) obj);
        return true;
    }

    @Override // o.ThemeDetailBinding
    public final void setTheme(ThemeEntity themeEntity) {
        // The field is written before the dirty bit is raised, so a binding pass that sees the bit
        // also sees the new entity.
        this.themeEntity = themeEntity;
        synchronized (this) {
            // OR keeps an invalidate-all bit that may already be pending.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Taking the flags and zeroing them in one locked step means a setTheme arriving
            // during this pass raises a fresh bit and gets its own rebind.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ThemeEntity themeEntity = this.themeEntity;
        // With j = 1 and a null entity, name stays null and the text is cleared; with j = 0 the
        // entity is not read at all.
        String name = ((j & 3) == 0 || themeEntity == null) ? null : themeEntity.getName();
        // Mask 3 covers bit 1 (setTheme) and bit 2 (invalidateAll): after invalidateAll, j = 2 and
        // 2 & 3 = 2, so the text is written even when no theme was set.
        if ((j & 3) != 0) {
            TextViewBindingAdapter.setText(this.textThemeName, name);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }
}
