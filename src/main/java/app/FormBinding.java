package app;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the layout that FormBindingImpl binds; FormBindingImpl fills the fields.
 */
public abstract class FormBinding extends ViewDataBinding {
    public final FormFieldView fieldView;
    public final TextView firstLabel;
    public final EditText fifthInput;
    public final LinearLayout inputContainer;
    public final EditText secondInput;
    public final TextView fourthLabel;
    public final CheckBox firstOptionCheck;
    public final CheckBox secondOptionCheck;
    public final CheckBox thirdOptionCheck;
    public final CheckBox fourthOptionCheck;
    public final CheckBox checkBox;
    public final EditText thirdInput;
    public final EditText firstInput;
    public final EditText fourthInput;
    public final TextView secondLabel;
    public final AppCompatImageView firstOptionIcon;
    public final AppCompatImageView secondOptionIcon;
    public final AppCompatImageView thirdOptionIcon;
    public final AppCompatImageView fourthOptionIcon;
    public final TextView thirdLabel;
    public final FormIncludeBinding formInclude;

    protected FormBinding(Object bindingComponent, View root, FormFieldView fieldView, TextView firstLabel, EditText fifthInput, LinearLayout inputContainer, EditText secondInput, TextView fourthLabel, CheckBox firstOptionCheck, CheckBox secondOptionCheck, CheckBox thirdOptionCheck, CheckBox fourthOptionCheck, CheckBox checkBox, EditText thirdInput, EditText firstInput, EditText fourthInput, TextView secondLabel, AppCompatImageView firstOptionIcon, AppCompatImageView secondOptionIcon, AppCompatImageView thirdOptionIcon, AppCompatImageView fourthOptionIcon, TextView thirdLabel, FormIncludeBinding formInclude) {
        super(bindingComponent, root, 1);
        this.fieldView = fieldView;
        this.firstLabel = firstLabel;
        this.fifthInput = fifthInput;
        this.inputContainer = inputContainer;
        this.secondInput = secondInput;
        this.fourthLabel = fourthLabel;
        this.firstOptionCheck = firstOptionCheck;
        this.secondOptionCheck = secondOptionCheck;
        this.thirdOptionCheck = thirdOptionCheck;
        this.fourthOptionCheck = fourthOptionCheck;
        this.checkBox = checkBox;
        this.thirdInput = thirdInput;
        this.firstInput = firstInput;
        this.fourthInput = fourthInput;
        this.secondLabel = secondLabel;
        this.firstOptionIcon = firstOptionIcon;
        this.secondOptionIcon = secondOptionIcon;
        this.thirdOptionIcon = thirdOptionIcon;
        this.fourthOptionIcon = fourthOptionIcon;
        this.thirdLabel = thirdLabel;
        this.formInclude = formInclude;
    }
}
