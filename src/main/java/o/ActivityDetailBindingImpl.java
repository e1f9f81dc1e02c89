package o;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.torlavia.stockplus.ui.chart.MiniChartView;
import com.torlavia.stockplus.ui.detail.widget.CurrencyConvertSwitch;
import com.torlavia.stockplus.view.widget.FloatingButtonExpandable;
import com.torlavia.stockplus.view.widget.StockPlusTopTabLayout;

/**
 * Binding of layout/activity_detail that DataBinderMapperImpl creates: app.StockDetailBinding over
 * the layout's views. The views are found as o.StockDetailBinding finds them (its includes and its
 * id slots), and each parameter takes the slot that the generated constructor passes at the same
 * place; backIcon and searchIcon take the back and search views they name, and topDivider and
 * bottomDivider the top and bottom gradients. The included-layout bindings of the abstract class
 * (Tracker, Scope, Shadow, WindowArea, Matrix, Social, Override) have no layout here and stay null.
 * The layout binds no expressions, so a rebind has nothing to write.
 */
public final class ActivityDetailBindingImpl extends app.StockDetailBinding {
    public ActivityDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 80,
                o.StockDetailBinding.INCLUDES, o.StockDetailBinding.viewIdToIndex));
    }

    private ActivityDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                (AppBarLayout) bindings[8],
                (AppCompatImageView) bindings[46],
                null,
                (View) bindings[76],
                (ConstraintLayout) bindings[77],
                null,
                (CardView) bindings[11],
                (ImageView) bindings[17],
                (AppCompatTextView) bindings[16],
                (AppCompatTextView) bindings[18],
                (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[9],
                (CoordinatorLayout) bindings[7],
                (FrameLayout) bindings[57],
                (View) bindings[43],
                (FloatingButtonExpandable) bindings[71],
                (FragmentContainerView) bindings[74],
                (FrameLayout) bindings[20],
                (AppCompatImageView) bindings[65],
                null,
                (ImageView) bindings[32],
                (AppCompatImageView) bindings[66],
                (ImageView) bindings[70],
                (ImageView) bindings[69],
                (AppCompatTextView) bindings[79],
                (CurrencyConvertSwitch) bindings[15],
                (ConstraintLayout) bindings[2],
                (LinearLayout) bindings[47],
                (LinearLayout) bindings[19],
                (com.torlavia.stockplus.ui.detail.widget.DetailDropdownAssetLayout) bindings[75],
                null,
                (ConstraintLayout) bindings[26],
                (LinearLayout) bindings[35],
                (ConstraintLayout) bindings[1],
                (LinearLayout) bindings[31],
                (LinearLayout) bindings[59],
                (ConstraintLayout) bindings[58],
                (LinearLayout) bindings[61],
                (LinearLayout) bindings[67],
                (HorizontalScrollView) bindings[27],
                (LinearLayout) bindings[28],
                (LinearLayoutCompat) bindings[10],
                (AppCompatTextView) bindings[36],
                (MiniChartView) bindings[21],
                (ConstraintLayout) bindings[55],
                (AppCompatImageView) bindings[78],
                null,
                null,
                (ConstraintLayout) bindings[24],
                (AppCompatTextView) bindings[37],
                (FrameLayout) bindings[0],
                new ViewStubProxy((ViewStub) bindings[72]),
                (TextView) bindings[63],
                (TextView) bindings[62],
                (TextView) bindings[33],
                (TextView) bindings[29],
                (TextView) bindings[64],
                (TextView) bindings[34],
                (TextView) bindings[30],
                (AppCompatTextView) bindings[41],
                (AppCompatTextView) bindings[42],
                (AppCompatTextView) bindings[44],
                (AppCompatTextView) bindings[40],
                (AppCompatTextView) bindings[60],
                (TextView) bindings[68],
                null,
                (ComposeView) bindings[52],
                (LinearLayout) bindings[45],
                (AppCompatImageView) bindings[49],
                (AppCompatImageView) bindings[48],
                (Toolbar) bindings[39],
                (AppCompatImageView) bindings[46],
                (AppCompatImageView) bindings[51],
                (StockPlusTopTabLayout) bindings[56],
                (AppCompatTextView) bindings[14],
                (LinearLayout) bindings[13],
                null,
                (View) bindings[53],
                (View) bindings[54],
                new ViewStubProxy((ViewStub) bindings[23]),
                new ViewStubProxy((ViewStub) bindings[22]));
        // The containers found by their binding tags, and the root, give their tags back.
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        stubProxy.setContainingBinding(this);
        firstStub.setContainingBinding(this);
        loadingStub.setContainingBinding(this);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
