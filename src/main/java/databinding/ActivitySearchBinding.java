package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/activity_search: one field per view with an id. The layout binds no variables.
 */
public class ActivitySearchBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout searchBar;
    @NonNull
    public final android.view.View clearButton;
    @NonNull
    public final android.widget.EditText keywordInput;
    @NonNull
    public final android.widget.TextView searchEditText;
    @NonNull
    public final android.view.View voiceButton;
    @NonNull
    public final android.widget.TextView searchPlusLabel;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 pager;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final android.widget.TextView actionBarTitle;
    @NonNull
    public final android.view.View importButton;
    @NonNull
    public final android.view.View confirmButton;
    @NonNull
    public final android.view.View integratedSearchButton;
    @NonNull
    public final android.widget.TextView addPositionLabel;
    @NonNull
    public final android.view.View selectedItemsPanel;
    @NonNull
    public final android.widget.LinearLayout selectedItemsContainer;
    @NonNull
    public final androidx.core.widget.NestedScrollView selectedItemsScroll;
    @NonNull
    public final android.widget.TextView selectedCountText;

    public ActivitySearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.searchBar = root.findViewById(R.id.search_bar);
        this.clearButton = root.findViewById(R.id.clear_button);
        this.keywordInput = root.findViewById(R.id.keyword_input);
        this.searchEditText = root.findViewById(R.id.search_edit_text);
        this.voiceButton = root.findViewById(R.id.voice_button);
        this.searchPlusLabel = root.findViewById(R.id.search_plus_label);
        this.pager = root.findViewById(R.id.pager);
        this.tabLayout = root.findViewById(R.id.tabLayout);
        this.actionBarTitle = root.findViewById(R.id.action_bar_title);
        this.importButton = root.findViewById(R.id.import_button);
        this.confirmButton = root.findViewById(R.id.confirm_button);
        this.integratedSearchButton = root.findViewById(R.id.integrated_search_button);
        this.addPositionLabel = root.findViewById(R.id.add_position_label);
        this.selectedItemsPanel = root.findViewById(R.id.selected_items_panel);
        this.selectedItemsContainer = root.findViewById(R.id.selected_items_container);
        this.selectedItemsScroll = root.findViewById(R.id.selected_items_scroll);
        this.selectedCountText = root.findViewById(R.id.selected_count_text);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, null);
    }

    @NonNull
    public static ActivitySearchBinding bind(@NonNull View view) {
        return (ActivitySearchBinding) ViewDataBinding.bind(null, view, R.layout.activity_search);
    }

    @Override
    public void invalidateAll() {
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
