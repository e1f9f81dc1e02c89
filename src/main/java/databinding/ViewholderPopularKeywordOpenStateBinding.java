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
 * Binding of layout/viewholder_popular_keyword_open_state, the one the mapper builds for the callers'
 * base (o.KeywordGroupBinding): its recycler view found by id. The layout binds no variables.
 */
public class ViewholderPopularKeywordOpenStateBinding extends o.KeywordGroupBinding {

    public ViewholderPopularKeywordOpenStateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, root.findViewById(R.id.recycler_view));
    }

    @NonNull
    public static ViewholderPopularKeywordOpenStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewholderPopularKeywordOpenStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewholderPopularKeywordOpenStateBinding>inflateInternal(inflater, R.layout.viewholder_popular_keyword_open_state, root, attachToRoot, null);
    }

    @NonNull
    public static ViewholderPopularKeywordOpenStateBinding bind(@NonNull View view) {
        return (ViewholderPopularKeywordOpenStateBinding) ViewDataBinding.bind(null, view, R.layout.viewholder_popular_keyword_open_state);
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
