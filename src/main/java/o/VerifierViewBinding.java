/*
 * Abstract data binding base for a verifier item layout. It holds final references to nine child
 * views and a bindable ItemViewModel, and leaves setViewModel to the concrete subclass.
 */
package o;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class VerifierViewBinding extends ViewDataBinding {
    public final GroupView groupView;
    public final ImageView leadingIcon;
    public final ImageView trailingIcon;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView actionText;
    public final ActionLayout actionLayout;
    public final android.widget.TextView labelText;
    public final View divider;

    @Bindable
    protected ItemViewModel viewModel;

    protected VerifierViewBinding(Object bindingComponent, View root, GroupView groupView, ImageView leadingIcon, ImageView trailingIcon, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView actionText, ActionLayout actionLayout, android.widget.TextView labelText, View divider) {
        // The 1 is the number of observable local fields this binding can watch for changes.
        super(bindingComponent, root, 1);
        this.groupView = groupView;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
        this.actionLayout = actionLayout;
        this.labelText = labelText;
        this.divider = divider;
    }

    public abstract void setViewModel(ItemViewModel viewModel);
}
