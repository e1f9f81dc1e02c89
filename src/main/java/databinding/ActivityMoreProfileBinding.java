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
 * Binding of layout/activity_more_profile: one field per view with an id. The screen's state shows its
 * profile's e-mail (tv_email) and profile image (iv_profile).
 */
public class ActivityMoreProfileBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etNickname;
    @NonNull
    public final android.widget.TextView etIntroduction;
    @NonNull
    public final android.view.View tvIntroductionHint;
    @NonNull
    public final android.widget.TextView tvIntroductionCount;

    @NonNull
    public final android.view.View btnSave;

    @NonNull
    public final androidx.compose.ui.platform.ComposeView composeView;

    @NonNull
    public final android.view.View navigation;

    @NonNull
    public final android.view.View toolbar;

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.view.View btnCheckNickname;

    @NonNull
    public final android.widget.ImageView ivProfile;

    @NonNull
    public final android.view.View btnEditImage;

    @NonNull
    public final android.widget.TextView tvEmail;

    /** The profile editor's state the layout shows (its uiState variable). */
    @Nullable
    private Object mUiState;

    public ActivityMoreProfileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.etNickname = root.findViewById(R.id.et_nickname);
        this.etIntroduction = root.findViewById(R.id.et_introduction);
        this.tvIntroductionHint = root.findViewById(R.id.tv_introduction_hint);
        this.tvIntroductionCount = root.findViewById(R.id.tv_introduction_count);
        this.btnSave = root.findViewById(R.id.btn_save);
        this.composeView = root.findViewById(R.id.compose_view);
        this.navigation = root.findViewById(R.id.navigation);
        this.toolbar = root.findViewById(R.id.toolbar);
        this.tvTitle = root.findViewById(R.id.tv_title);
        this.btnCheckNickname = root.findViewById(R.id.btn_check_nickname);
        this.ivProfile = root.findViewById(R.id.iv_profile);
        this.btnEditImage = root.findViewById(R.id.btn_edit_image);
        this.tvEmail = root.findViewById(R.id.tv_email);
        setRootTag(root);
        invalidateAll();
    }

    public void setUiState(@Nullable Object uiState) {
        this.mUiState = uiState;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        super.requestRebind();
    }

    @Nullable
    public Object getUiState() {
        return mUiState;
    }

    @NonNull
    public static ActivityMoreProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMoreProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityMoreProfileBinding>inflateInternal(inflater, R.layout.activity_more_profile, root, attachToRoot, null);
    }

    @NonNull
    public static ActivityMoreProfileBinding bind(@NonNull View view) {
        return (ActivityMoreProfileBinding) ViewDataBinding.bind(null, view, R.layout.activity_more_profile);
    }

    // Bit 0: the state, bit 1: full rebind.
    private long mDirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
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
        return false;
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
        if ((dirtyFlags & 3) != 0) {
            com.torlavia.stockplus.view.activity.more.profile.ProfileEditViewModel.ProfileEditState.UserProfile profile =
                    mUiState instanceof com.torlavia.stockplus.view.activity.more.profile.ProfileEditViewModel.ProfileEditState
                            ? ((com.torlavia.stockplus.view.activity.more.profile.ProfileEditViewModel.ProfileEditState) mUiState).getProfile() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmail, profile != null ? profile.getEmail() : null);
            app.BindingAdapters.bindCircleImageUrl(this.ivProfile, profile != null ? profile.getProfileImageUrl() : null);
        }
    }
}
