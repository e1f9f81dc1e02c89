package o;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/activity_ai_finder_filter that DataBinderMapperImpl creates: the layout's views by
 * id. The layout binds no expressions here, so a rebind has nothing to write.
 */
public final class ActivityAiFinderFilterBindingImpl extends ViewDataBinding {
    @Nullable
    public final android.view.View titleView;
    @Nullable
    public final android.widget.LinearLayout ratingGroup;
    @Nullable
    public final android.view.View ratingBarFive;
    @Nullable
    public final android.view.View ratingBarFour;
    @Nullable
    public final android.view.View ratingBarOne;
    @Nullable
    public final android.view.View ratingBarThree;
    @Nullable
    public final android.view.View ratingBarTwo;
    @Nullable
    public final android.view.View applyButton;
    @Nullable
    public final android.view.View bindViewModel;
    @Nullable
    public final android.widget.TextView action;
    @Nullable
    public final android.widget.TextView label;
    @Nullable
    public final android.widget.TextView subtitle;
    @Nullable
    public final android.widget.TextView title;
    @Nullable
    public final androidx.appcompat.widget.Toolbar toolbar;
    @Nullable
    public final android.widget.TextView value;

    public ActivityAiFinderFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.titleView = root.findViewById(R.id.title_view);
        this.ratingGroup = root.findViewById(R.id.rating_group);
        this.ratingBarFive = root.findViewById(R.id.rating_bar_five);
        this.ratingBarFour = root.findViewById(R.id.rating_bar_four);
        this.ratingBarOne = root.findViewById(R.id.rating_bar_one);
        this.ratingBarThree = root.findViewById(R.id.rating_bar_three);
        this.ratingBarTwo = root.findViewById(R.id.rating_bar_two);
        this.applyButton = root.findViewById(R.id.apply_button);
        this.bindViewModel = root.findViewById(R.id.bind_view_model);
        this.action = root.findViewById(R.id.action);
        this.label = root.findViewById(R.id.label);
        this.subtitle = root.findViewById(R.id.subtitle);
        this.title = root.findViewById(R.id.title);
        this.toolbar = root.findViewById(R.id.toolbar);
        this.value = root.findViewById(R.id.value);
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
