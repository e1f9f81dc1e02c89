package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout that StorageModule_ProvideRequestStorageFactory binds, one field per view the binding maps.
 */
public abstract class TooltipBinding extends ViewDataBinding {
    public final ConstraintLayout contentView;
    public final ImageView imageTooltipArrow;
    public final AppCompatImageView imageTooltipClose;
    public final AppCompatTextView textTooltip;

    protected TooltipBinding(Object bindingComponent, View root, ConstraintLayout contentView, ImageView imageTooltipArrow, AppCompatImageView imageTooltipClose, AppCompatTextView textTooltip) {
        super(bindingComponent, root, 0);
        this.contentView = contentView;
        this.imageTooltipArrow = imageTooltipArrow;
        this.imageTooltipClose = imageTooltipClose;
        this.textTooltip = textTooltip;
    }
}
