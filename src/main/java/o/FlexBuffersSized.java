package o;

import android.view.View;
import android.view.View;
import android.widget.EditText;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout that {@link EmailSettingBinding} binds, one field per view with an id.
 */
public abstract class FlexBuffersSized extends ViewDataBinding {
    public final EditText editEmail;
    public final AppCompatImageView imageDeleteAll;
    public final android.widget.TextView textEmailDesc;
    public final android.widget.TextView textEmailEnableNotify;
    public final android.widget.TextView textEmailTitle;
    public final android.widget.TextView textNext;
    public final View viewEmailUnderline;

    protected FlexBuffersSized(Object bindingComponent, View _root, EditText editEmail, AppCompatImageView imageDeleteAll, android.widget.TextView textEmailDesc, android.widget.TextView textEmailEnableNotify, android.widget.TextView textEmailTitle, android.widget.TextView textNext, View viewEmailUnderline) {
        super(bindingComponent, _root, 0);
        this.editEmail = editEmail;
        this.imageDeleteAll = imageDeleteAll;
        this.textEmailDesc = textEmailDesc;
        this.textEmailEnableNotify = textEmailEnableNotify;
        this.textEmailTitle = textEmailTitle;
        this.textNext = textNext;
        this.viewEmailUnderline = viewEmailUnderline;
    }
}
