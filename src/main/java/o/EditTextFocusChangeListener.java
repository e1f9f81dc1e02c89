/*
 * Focus listener that passes the has-focus flag of each focus change to
 * EditTextUtils.setEditTextEnabled for the stored EditText.
 */
package o;

import android.view.View;
import android.widget.EditText;

public final class EditTextFocusChangeListener implements View.OnFocusChangeListener {

    public EditTextFocusChangeListener(EditText editText) {
        this.editText = editText;
    }

    @Override
    public final void onFocusChange(View view, boolean b) {
        EditTextUtils.setEditTextEnabled(editText, b);
    }

    public final EditText editText;
}
