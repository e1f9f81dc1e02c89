/*
 * TextWatcher that reports each text change of an EditText as a String to a Callback; only
 * onTextChanged acts, and the before and after hooks are empty.
 */
package o;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public final class TextChangeWatcher implements TextWatcher {
    private final Callback callback;
    private final EditText editText;

    public interface Callback {
        void onValueChanged(String value);
    }

    public TextChangeWatcher(EditText editText, Callback callback) {
        this.editText = editText;
        this.callback = callback;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        // Passes the whole current text, not just the edited range, so a paste sends the full
        // string.
        this.callback.onValueChanged(text.toString());
    }
}
