package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;
import o.UsaRealtimeTicketCallback;

/**
 * Binding of layout/layout_usa_realtime_ticket_sync_account: one field per view with an id, and the
 * ticket page's callback (variable 37), which its user edit, cancel and refresh buttons call.
 */
public class LayoutUsaRealtimeTicketSyncAccountBinding extends ViewDataBinding {
    public final TextView infoText;
    public final View editButton;
    public final View cancelButton;
    public final View refreshButton;
    @Nullable
    private UsaRealtimeTicketCallback callback;
    private long mDirtyFlags = -1L;
    public LayoutUsaRealtimeTicketSyncAccountBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.infoText = root.findViewById(R.id.info_text);
        this.editButton = root.findViewById(R.id.editButton);
        this.cancelButton = root.findViewById(R.id.cancel_button);
        this.refreshButton = root.findViewById(R.id.refresh_button);
    }

    @NonNull
    public static LayoutUsaRealtimeTicketSyncAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutUsaRealtimeTicketSyncAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LayoutUsaRealtimeTicketSyncAccountBinding>inflateInternal(inflater, R.layout.layout_usa_realtime_ticket_sync_account, root, attachToRoot, null);
    }

    @NonNull
    public static LayoutUsaRealtimeTicketSyncAccountBinding bind(@NonNull View view) {
        return (LayoutUsaRealtimeTicketSyncAccountBinding) ViewDataBinding.bind(null, view, R.layout.layout_usa_realtime_ticket_sync_account);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 37 is the ticket page's callback; the buttons read it when clicked.
        if (37 != variableId) {
            return false;
        }
        this.callback = (UsaRealtimeTicketCallback) variable;
        notifyPropertyChanged(37);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The click listeners are attached on a full invalidation only.
        if ((dirtyFlags & 1L) != 0) {
            editButton.setOnClickListener(v -> {
                UsaRealtimeTicketCallback callback = this.callback;
                if (callback != null) {
                    callback.onUserEditClicked();
                }
            });
            cancelButton.setOnClickListener(v -> {
                UsaRealtimeTicketCallback callback = this.callback;
                if (callback != null) {
                    callback.onRealtimeClicked();
                }
            });
            refreshButton.setOnClickListener(v -> {
                UsaRealtimeTicketCallback callback = this.callback;
                if (callback != null) {
                    callback.onRefreshClicked();
                }
            });
        }
    }
}
