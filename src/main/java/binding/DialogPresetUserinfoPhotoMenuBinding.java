package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/dialog_preset_userinfo_photo_menu: one field per view with an id. The layout binds no variables.
 */
public class DialogPresetUserinfoPhotoMenuBinding extends ViewDataBinding {
    @NonNull
    public final View galleryButton;

    @NonNull
    public final View cameraButton;

    @NonNull
    public final View defaultImageButton;

    @NonNull
    public final View cancelButton;

    public DialogPresetUserinfoPhotoMenuBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.galleryButton = root.findViewById(R.id.gallery_button);
        this.cameraButton = root.findViewById(R.id.camera_button);
        this.defaultImageButton = root.findViewById(R.id.default_image_button);
        this.cancelButton = root.findViewById(R.id.cancel_button);
    }

    @NonNull
    public static DialogPresetUserinfoPhotoMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPresetUserinfoPhotoMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogPresetUserinfoPhotoMenuBinding>inflateInternal(inflater, R.layout.dialog_preset_userinfo_photo_menu, root, attachToRoot, null);
    }

    @NonNull
    public static DialogPresetUserinfoPhotoMenuBinding bind(@NonNull View view) {
        return (DialogPresetUserinfoPhotoMenuBinding) ViewDataBinding.bind(null, view, R.layout.dialog_preset_userinfo_photo_menu);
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
