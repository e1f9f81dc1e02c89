/*
 * Text watcher that, after each edit of the search field, stores the full text as the owner's
 * search keyword and then calls access$23200 on that same Validators1; the two other callbacks do
 * nothing.
 */
package o;

import android.text.Editable;
import android.text.TextWatcher;

final class ValidatorsTextWatcher implements TextWatcher{
    final ValidatorsPagerAdapter owner;

    ValidatorsTextWatcher(ValidatorsPagerAdapter adapter) {
        super();
        owner = adapter;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Empty override for TextWatcher
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        // Empty override for TextWatcher
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // The keyword is stored before the call, so access$23200 runs with the new text.
        Validators1.setSearchKeyword(owner.owner, editable.toString());
        Validators1.access$23200(owner.owner);
    }
}
