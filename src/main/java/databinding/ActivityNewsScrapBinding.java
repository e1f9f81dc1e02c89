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
 * Binding of layout/activity_news_scrap: one field per view with an id. The layout binds no variables.
 */
public class ActivityNewsScrapBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final EmptyState emptyState;
    @NonNull
    public final android.view.View retryButton;

    @NonNull
    public final android.view.View backButton;

    @NonNull
    public final android.widget.TextView titleText;

    public ActivityNewsScrapBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.toolbar = new Toolbar(root.findViewById(R.id.toolbar), root.findViewById(R.id.back_button), root.findViewById(R.id.title_text));
        this.recyclerView = root.findViewById(R.id.recyclerView);
        this.emptyState = new EmptyState(root.findViewById(R.id.empty_state), root.findViewById(R.id.retry_button));
        this.retryButton = root.findViewById(R.id.retry_button);
        this.backButton = root.findViewById(R.id.back_button);
        this.titleText = root.findViewById(R.id.title_text);
    }

    /** The included toolbar: its root, back button and title. */
    public static final class Toolbar {
        @NonNull public final View root;
        @NonNull public final View backButton;
        @NonNull public final android.widget.TextView titleText;

        Toolbar(@NonNull View root, @NonNull View backButton, @NonNull android.widget.TextView titleText) {
            this.root = root;
            this.backButton = backButton;
            this.titleText = titleText;
        }
    }

    /** The included empty state: its root and its retry button. */
    public static final class EmptyState {
        @NonNull public final android.widget.LinearLayout root;
        @NonNull public final View retryButton;

        EmptyState(@NonNull android.widget.LinearLayout root, @NonNull View retryButton) {
            this.root = root;
            this.retryButton = retryButton;
        }
    }

    @NonNull
    public static ActivityNewsScrapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNewsScrapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityNewsScrapBinding>inflateInternal(inflater, R.layout.activity_news_scrap, root, attachToRoot, null);
    }

    @NonNull
    public static ActivityNewsScrapBinding bind(@NonNull View view) {
        return (ActivityNewsScrapBinding) ViewDataBinding.bind(null, view, R.layout.activity_news_scrap);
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
