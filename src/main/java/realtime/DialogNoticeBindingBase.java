package realtime;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the notice dialog: close button, content area, description, last-updated line,
 * submit button and title.
 */
public abstract class DialogNoticeBindingBase extends ViewDataBinding {
    public final AppCompatImageView close;

    public final LinearLayoutCompat content;

    public final AppCompatTextView description;

    public final AppCompatTextView lastUpdated;

    public final AppCompatTextView submit;

    public final AppCompatTextView title;

    protected DialogNoticeBindingBase(Object bindingComponent, View root, AppCompatImageView close,
            LinearLayoutCompat content, AppCompatTextView description, AppCompatTextView lastUpdated,
            AppCompatTextView submit, AppCompatTextView title) {
        super(bindingComponent, root, 0);
        this.close = close;
        this.content = content;
        this.description = description;
        this.lastUpdated = lastUpdated;
        this.submit = submit;
        this.title = title;
    }
}
