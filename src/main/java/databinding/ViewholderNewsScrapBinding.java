package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/viewholder_news_scrap: one field per view with an id. The layout binds no variables.
 */
public class ViewholderNewsScrapBinding extends ViewDataBinding {
    @NonNull
    public final TextView scrapTitleText;
    @NonNull
    public final ImageView scrapDeleteButton;
    @NonNull
    public final TextView scrapInfoText;
    @NonNull
    public final LinearLayout scrapStockContainer;

    public ViewholderNewsScrapBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.scrapTitleText = root.findViewById(R.id.scrap_title_text);
        this.scrapDeleteButton = root.findViewById(R.id.scrap_delete_button);
        this.scrapInfoText = root.findViewById(R.id.scrap_info_text);
        this.scrapStockContainer = root.findViewById(R.id.scrap_stock_container);
    }

    @NonNull
    public static ViewholderNewsScrapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewholderNewsScrapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewholderNewsScrapBinding>inflateInternal(inflater, R.layout.viewholder_news_scrap, root, attachToRoot, null);
    }

    @NonNull
    public static ViewholderNewsScrapBinding bind(@NonNull View view) {
        return (ViewholderNewsScrapBinding) ViewDataBinding.bind(null, view, R.layout.viewholder_news_scrap);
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
