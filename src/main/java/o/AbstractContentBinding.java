package o;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout that {@link ContentBindingForAbstractBase} binds, one field per view with an id.
 */
public abstract class AbstractContentBinding extends ViewDataBinding {
    public final LinearLayout contentContainer;
    public final android.widget.TextView firstText;
    public final android.widget.TextView thirdText;
    public final android.widget.TextView secondText;

    protected AbstractContentBinding(Object bindingComponent, View _root, LinearLayout contentContainer, android.widget.TextView firstText, android.widget.TextView thirdText, android.widget.TextView secondText) {
        super(bindingComponent, _root, 0);
        this.contentContainer = contentContainer;
        this.firstText = firstText;
        this.thirdText = thirdText;
        this.secondText = secondText;
    }
}
