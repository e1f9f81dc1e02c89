package o;

import android.widget.EditText;

/** Editing affordances of an input field. */
public final class EditTextUtils {
    private EditTextUtils() {
    }

    /**
     * Shows the text cursor and lets the field be long-pressed for editing only while it is
     * enabled for input, e.g. while it has focus.
     */
    public static void setEditTextEnabled(EditText editText, boolean enabled) {
        editText.setCursorVisible(enabled);
        editText.setLongClickable(enabled);
    }
}
