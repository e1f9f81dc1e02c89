/*
 * AlertDialog builder that wraps the given context so its dialogs use the Material Light dialog
 * theme.
 */
package o;

import android.app.AlertDialog;
import android.content.Context;
import android.view.ContextThemeWrapper;

public final class ThemedDialogBuilder extends AlertDialog.Builder {
    public ThemedDialogBuilder(Context context) {
        super(new ContextThemeWrapper(context, android.R.style.Theme_Material_Light_Dialog));
    }
}
