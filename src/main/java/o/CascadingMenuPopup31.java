/*
 * Callback that returns whatever DialogActions.access$16900() yields without using its argument,
 * though the argument must be a TwoButtonDialogFragment or the cast throws.
 */
package o;

import com.torlavia.stockplus.view.dialog.TwoButtonDialogFragment;

import kotlin.jvm.functions.Function1;

public final class CascadingMenuPopup31 implements Function1
{
    @Override
    public final Object invoke(final Object param) {
        final TwoButtonDialogFragment dialog = (TwoButtonDialogFragment) param;
        return DialogActions.access$16900();
    }
}
