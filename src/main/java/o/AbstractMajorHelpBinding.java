package o;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the major help binding: chip group, divider, icon and texts.
 */
public abstract class AbstractMajorHelpBinding extends ViewDataBinding {
    public final ChipGroupLayout chipGroup;
    public final View dividerMajorHelp;
    public final AppCompatImageView imageHelp;
    public final AppCompatTextView textMajorHelp;
    public final AppCompatTextView textSearch;
    public final AppCompatTextView textUpdateAt;

    protected AbstractMajorHelpBinding(Object bindingComponent, View root,
            ChipGroupLayout chipGroup, View dividerMajorHelp, AppCompatImageView imageHelp,
            AppCompatTextView textMajorHelp, AppCompatTextView textSearch,
            AppCompatTextView textUpdateAt) {
        super(bindingComponent, root, 0);
        this.chipGroup = chipGroup;
        this.dividerMajorHelp = dividerMajorHelp;
        this.imageHelp = imageHelp;
        this.textMajorHelp = textMajorHelp;
        this.textSearch = textSearch;
        this.textUpdateAt = textUpdateAt;
    }
}
