/*
 * Relays focus changes to the static ForexCalculatingActivity.onFieldFocusChanged, together with
 * the EditText and activity bound at construction. The view argument is not passed on, so each
 * instance acts only for its stored field.
 */
package o;

import android.view.View;
import android.widget.EditText;

import com.torlavia.stockplus.ui.markettrend.exchange.calculate.ForexCalculatingActivity;

public final class ForexFocusChangeListener implements View.OnFocusChangeListener {
    public final EditText field;
    public final ForexCalculatingActivity activity;

    public ForexFocusChangeListener(EditText field,
        ForexCalculatingActivity activity){
        this.field = field;
        this.activity = activity;

    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus){
        ForexCalculatingActivity.onFieldFocusChanged(this.field, this.activity, hasFocus);
    }
}
