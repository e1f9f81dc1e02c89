package app;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the search input layout: the input text, a secondary text, the search
 * and delete icons; count and enabled decide the texts' colours.
 */
public abstract class BaseSearchInputBinding extends ViewDataBinding {
    public final ImageView deleteSearchText;
    public final EditText primaryText;
    public final ImageView searchInputView;
    public final TextView secondaryText;

    @Bindable
    protected int count;

    @Bindable
    protected Boolean enabled;

    protected BaseSearchInputBinding(Object bindingComponent, View root, ImageView deleteSearchText,
            EditText primaryText, ImageView searchInputView, TextView secondaryText) {
        super(bindingComponent, root, 0);
        this.deleteSearchText = deleteSearchText;
        this.primaryText = primaryText;
        this.searchInputView = searchInputView;
        this.secondaryText = secondaryText;
    }

    public abstract void setCount(int count);

    public abstract void setEnabled(Boolean enabled);
}
