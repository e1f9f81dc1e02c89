package o;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the comments section binding: chip row, comment list and texts.
 */
public abstract class CommentsSectionBinding extends ViewDataBinding {
    public final LinearLayout linearComments;
    public final SelectChipLayout selectChipLayout;
    public final AppCompatTextView textEmpty;
    public final AppCompatTextView textUpdateAt;

    protected CommentsSectionBinding(Object bindingComponent, View root,
            LinearLayout linearComments, SelectChipLayout selectChipLayout,
            AppCompatTextView textEmpty, AppCompatTextView textUpdateAt) {
        super(bindingComponent, root, 0);
        this.linearComments = linearComments;
        this.selectChipLayout = selectChipLayout;
        this.textEmpty = textEmpty;
        this.textUpdateAt = textUpdateAt;
    }
}
