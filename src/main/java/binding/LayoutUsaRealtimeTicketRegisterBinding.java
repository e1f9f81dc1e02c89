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
 * Binding of layout/layout_usa_realtime_ticket_register: one field per view with an id, and the ticket
 * page's callback (variable 37), which its apply button calls.
 */
public class LayoutUsaRealtimeTicketRegisterBinding extends ViewDataBinding {
    public final View bannerView;
    public final TextView descriptionText;
    public final View applyButton;
    @Nullable
    private UsaRealtimeTicketCallback callback;
    private long mDirtyFlags = -1L;
    public LayoutUsaRealtimeTicketRegisterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.bannerView = root.findViewById(R.id.banner_view);
        this.descriptionText = root.findViewById(R.id.description_text);
        this.applyButton = root.findViewById(R.id.apply_button);
    }

    @NonNull
    public static LayoutUsaRealtimeTicketRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutUsaRealtimeTicketRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LayoutUsaRealtimeTicketRegisterBinding>inflateInternal(inflater, R.layout.layout_usa_realtime_ticket_register, root, attachToRoot, null);
    }

    @NonNull
    public static LayoutUsaRealtimeTicketRegisterBinding bind(@NonNull View view) {
        return (LayoutUsaRealtimeTicketRegisterBinding) ViewDataBinding.bind(null, view, R.layout.layout_usa_realtime_ticket_register);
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
            applyButton.setOnClickListener(v -> {
                UsaRealtimeTicketCallback callback = this.callback;
                if (callback != null) {
                    callback.onAgreementRequired();
                }
            });
        }
    }
}
