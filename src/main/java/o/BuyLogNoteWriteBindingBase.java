package o;

import android.view.View;
import android.widget.EditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout that {@link BuyLogNoteWriteBinding} binds, one field per view with an id.
 */
public abstract class BuyLogNoteWriteBindingBase extends ViewDataBinding {
    public final EditText content;
    public final AppCompatTextView submit;
    public final AppCompatTextView title;
    public final Toolbar toolbarDetailBuyLogNoteWrite;

    protected BuyLogNoteWriteBindingBase(Object bindingComponent, View root, EditText content, AppCompatTextView submit, AppCompatTextView title, Toolbar toolbarDetailBuyLogNoteWrite) {
        super(bindingComponent, root, 0);
        this.content = content;
        this.submit = submit;
        this.title = title;
        this.toolbarDetailBuyLogNoteWrite = toolbarDetailBuyLogNoteWrite;
    }
}
