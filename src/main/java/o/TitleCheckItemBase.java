package o;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of a title row with a check mark.
 */
public abstract class TitleCheckItemBase extends ViewDataBinding {
    public final AppCompatImageView imageCheck;
    public final AppCompatTextView tvTitle;

    protected TitleCheckItemBase(Object bindingComponent, View root, AppCompatImageView imageCheck,
            AppCompatTextView tvTitle) {
        super(bindingComponent, root, 0);
        this.imageCheck = imageCheck;
        this.tvTitle = tvTitle;
    }
}
