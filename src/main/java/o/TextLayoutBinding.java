/*
 * Abstract base for a text layout binding that exposes one TextView and five bindable string
 * values. Subclasses implement the abstract setters that store the values and apply them to views.
 * The static inflate builds the binding with the default binding component.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class TextLayoutBinding extends ViewDataBinding {
    public final TextView descriptionView;

    @Bindable
    protected String buttonLabel;

    @Bindable
    protected String description;

    @Bindable
    protected String message;

    @Bindable
    protected String subtitle;

    @Bindable
    protected String title;

    protected TextLayoutBinding(Object bindingComponent, View root, TextView descriptionView) {
        // The 0 passed up means this binding tracks no observable local fields.
        super(bindingComponent, root, 0);
        this.descriptionView = descriptionView;
    }

    public static TextLayoutBinding inflate(LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // With a null parent, the attach flag has no effect and the inflated layout root is
        // returned unattached. The cast assumes the layout's binding is a TextLayoutBinding.
        return (TextLayoutBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds.Layout.text_layout, null, true, defaultComponent);
    }

    public abstract void setButtonLabel(String buttonLabel);

    public abstract void setDescription(String description);

    public abstract void setMessage(String message);

    public abstract void setSubtitle(String subtitle);

    public abstract void setTitle(String title);
}
