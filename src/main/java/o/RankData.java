package o;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/viewholder_fundamental_sector_ranking that DataBinderMapperImpl creates:
 * SectorItemBinding with its views looked up by id. The layout binds no expressions here, so a rebind
 * has nothing to write.
 */
public final class RankData extends SectorItemBinding {
    public RankData(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent,
                root,
                (android.view.View) root.findViewById(R.id.sector_divider),
                (android.view.View) root.findViewById(R.id.sector_layout),
                (android.widget.TextView) root.findViewById(R.id.sector_name_text),
                (android.widget.TextView) root.findViewById(R.id.sector_rank_text),
                (android.widget.TextView) root.findViewById(R.id.sector_value_text),
                (android.view.View) root.findViewById(R.id.sector_icon),
                (android.view.View) root.findViewById(R.id.ranking_layout),
                (android.view.View) root.findViewById(R.id.sector_footer));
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
