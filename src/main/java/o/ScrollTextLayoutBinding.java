package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout that ScrollTextBinding binds, one field per view the binding maps.
 */
public abstract class ScrollTextLayoutBinding extends ViewDataBinding {
    public final android.widget.TextView button;
    public final AppCompatTextView content;
    public final android.widget.TextView floatingButton;
    public final ScrollView scrollView;
    public final android.widget.TextView title;

    protected ScrollTextLayoutBinding(Object bindingComponent, View root, android.widget.TextView button, AppCompatTextView content, android.widget.TextView floatingButton, ScrollView scrollView, android.widget.TextView title) {
        super(bindingComponent, root, 0);
        this.button = button;
        this.content = content;
        this.floatingButton = floatingButton;
        this.scrollView = scrollView;
        this.title = title;
    }
}
