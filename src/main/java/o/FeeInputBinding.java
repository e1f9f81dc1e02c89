package o;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the fee input bottom sheet (dialog_bottom_sheet_fee_input): the title, subtitle and
 * description texts, the fee field with its percent mark, and the cancel and save buttons. The
 * constructor takes the views in the order of their ids (button_layout, cancel, desc, edit_text,
 * label, layout_fee_input, percent, submit, title).
 */
public abstract class FeeInputBinding extends ViewDataBinding {
    public final ConstraintLayout buttonLayout;
    public final TextView cancelButton;
    public final TextView descriptionTextView;
    public final EditText feeEditText;
    public final TextView subtitleTextView;
    public final ConstraintLayout inputContainer;
    public final TextView percentTextView;
    public final TextView saveButton;
    public final TextView titleTextView;

    protected FeeInputBinding(Object bindingComponent, View root, ConstraintLayout buttonLayout,
            TextView cancelButton, TextView descriptionTextView, EditText feeEditText,
            TextView subtitleTextView, ConstraintLayout inputContainer, TextView percentTextView,
            TextView saveButton, TextView titleTextView) {
        // The layout observes no fields.
        super(bindingComponent, root, 0);
        this.buttonLayout = buttonLayout;
        this.cancelButton = cancelButton;
        this.descriptionTextView = descriptionTextView;
        this.feeEditText = feeEditText;
        this.subtitleTextView = subtitleTextView;
        this.inputContainer = inputContainer;
        this.percentTextView = percentTextView;
        this.saveButton = saveButton;
        this.titleTextView = titleTextView;
    }
}
