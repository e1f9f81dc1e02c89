package o;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/activity_detail that DataBinderMapperImpl creates:
 * StockDetailBinding with its views looked up by id. The layout binds no expressions here, so a rebind
 * has nothing to write.
 */
public final class ActivityDetailBindingImpl extends app.StockDetailBinding {
    public ActivityDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent,
                root,
                (com.google.android.material.appbar.AppBarLayout) root.findViewById(R.id.app_bar_layout),
                null,
                null,
                null,
                (androidx.constraintlayout.widget.ConstraintLayout) root.findViewById(R.id.contentLayout),
                null,
                null,
                null,
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.titleText),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.subtitleText),
                (com.google.android.material.appbar.CollapsingToolbarLayout) root.findViewById(R.id.collapsing_tool_bar),
                null,
                null,
                null,
                (com.torlavia.stockplus.view.widget.FloatingButtonExpandable) root.findViewById(R.id.floatingButton),
                (androidx.fragment.app.FragmentContainerView) root.findViewById(R.id.fragmentContainer),
                (android.widget.FrameLayout) root.findViewById(R.id.frameContainer),
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                (android.widget.LinearLayout) root.findViewById(R.id.extraLayout),
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                (androidx.constraintlayout.widget.ConstraintLayout) root.findViewById(R.id.chartContainer),
                null,
                null,
                null,
                (androidx.constraintlayout.widget.ConstraintLayout) root.findViewById(R.id.bottomLayout),
                null,
                (android.widget.FrameLayout) root.findViewById(R.id.contentFrame),
                null,
                null,
                null,
                (android.widget.TextView) root.findViewById(R.id.firstLabel),
                (android.widget.TextView) root.findViewById(R.id.secondLabel),
                (android.widget.TextView) root.findViewById(R.id.thirdLabel),
                (android.widget.TextView) root.findViewById(R.id.fourthLabel),
                (android.widget.TextView) root.findViewById(R.id.fifthLabel),
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                (androidx.compose.ui.platform.ComposeView) root.findViewById(R.id.composeView),
                null,
                null,
                null,
                (androidx.appcompat.widget.Toolbar) root.findViewById(R.id.toolbar),
                null,
                null,
                (com.torlavia.stockplus.view.widget.StockPlusTopTabLayout) root.findViewById(R.id.tabLayout),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.headerText),
                null,
                null,
                null,
                null,
                null,
                null);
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
