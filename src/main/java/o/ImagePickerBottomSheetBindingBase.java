package o;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the image picker bottom sheet: title, close button and the gallery, camera and default choices.
 */
public abstract class ImagePickerBottomSheetBindingBase extends ViewDataBinding {
    public final AppCompatImageView imageClose;
    public final TextView textCamera;
    public final TextView textDefault;
    public final TextView textGallery;
    public final TextView textTitle;

    protected ImagePickerBottomSheetBindingBase(Object bindingComponent, View root, AppCompatImageView imageClose, TextView textCamera, TextView textDefault, TextView textGallery, TextView textTitle) {
        super(bindingComponent, root, 0);
        this.imageClose = imageClose;
        this.textCamera = textCamera;
        this.textDefault = textDefault;
        this.textGallery = textGallery;
        this.textTitle = textTitle;
    }
}
