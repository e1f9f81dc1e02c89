package o;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/viewholder_league_detail_filter that DataBinderMapperImpl creates:
 * ViewholderLeagueDetailFilterBinding with its views looked up by id. The layout binds no expressions here, so a rebind
 * has nothing to write.
 */
public final class ViewholderLeagueDetailFilterBindingImpl extends ViewholderLeagueDetailFilterBinding {
    public ViewholderLeagueDetailFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent,
                root,
                (o.FilterTabLayout) root.findViewById(R.id.tabLayout),
                (android.view.View) root.findViewById(R.id.divider),
                (androidx.appcompat.widget.AppCompatImageView) root.findViewById(R.id.filter_icon),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.text_filter1),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.text_filter2),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.text_filter3));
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
