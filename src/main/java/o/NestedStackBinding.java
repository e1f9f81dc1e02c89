/*
 * Abstract base binding for a layout with a root linear layout, four text views, a stack
 * container, a frame layout, a divider and a last text. Subclasses implement setEnabled.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class NestedStackBinding extends ViewDataBinding {
    @Bindable
    protected Boolean enabled;
    public final StackContainer container;
    public final TextView firstText;
    public final FrameLayout frameLayout;
    public final View divider;
    public final TextView fourthText;
    public final TextView lastText;
    public final LinearLayout rootLayout;
    public final TextView secondText;
    public final TextView thirdText;

    public abstract void setEnabled(@Nullable Boolean bl);

    /**
     * The parameters arrive in an order that differs from the field declarations, so callers must
     * follow this signature exactly.
     */
    protected NestedStackBinding(Object object, View view, LinearLayout rootLayout, TextView firstText, StackContainer container, TextView secondText, TextView thirdText, TextView fourthText, FrameLayout frameLayout, View divider, TextView lastText) {
        super(object, view, 0);
        this.rootLayout = rootLayout;
        this.firstText = firstText;
        this.container = container;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.frameLayout = frameLayout;
        this.divider = divider;
        this.lastText = lastText;
    }
}
