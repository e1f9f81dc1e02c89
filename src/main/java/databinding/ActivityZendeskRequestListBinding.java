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
 * Binding of layout/activity_zendesk_request_list: one field per view with an id. The layout binds no variables.
 */
public class ActivityZendeskRequestListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.view.View alarmButton;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.view.View contactButton;
    @NonNull
    public final android.view.View emptyTextView;
    @NonNull
    public final android.view.View emptyDescriptionView;
    @NonNull
    public final android.view.View noticeView;
    @NonNull
    public final android.view.View noticeTextView;

    public ActivityZendeskRequestListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.titleView = root.findViewById(R.id.title_view);
        this.alarmButton = root.findViewById(R.id.alarm_button);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        this.contactButton = root.findViewById(R.id.contact_button);
        this.emptyTextView = root.findViewById(R.id.empty_text_view);
        this.emptyDescriptionView = root.findViewById(R.id.empty_description_view);
        this.noticeView = root.findViewById(R.id.notice_view);
        this.noticeTextView = root.findViewById(R.id.notice_text_view);
    }

    @NonNull
    public static ActivityZendeskRequestListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityZendeskRequestListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityZendeskRequestListBinding>inflateInternal(inflater, R.layout.activity_zendesk_request_list, root, attachToRoot, null);
    }

    @NonNull
    public static ActivityZendeskRequestListBinding bind(@NonNull View view) {
        return (ActivityZendeskRequestListBinding) ViewDataBinding.bind(null, view, R.layout.activity_zendesk_request_list);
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
