/*
 * Function1 that holds a FragmentActivity. Invoking it casts the argument to
 * TwoButtonDialogFragment, which throws ClassCastException for any other type, and returns the
 * result of ActivityExtensions.access$18300 for the held activity.
 */
package o;

import androidx.fragment.app.FragmentActivity;

import com.torlavia.stockplus.view.dialog.TwoButtonDialogFragment;

import kotlin.jvm.functions.Function1;

public final class FragmentActivityFunction implements Function1 {
    public final FragmentActivity activity;

    public FragmentActivityFunction(FragmentActivity fragmentActivity) {
        this.activity = fragmentActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object dialog) {
        FragmentActivity fragmentActivity = this.activity;
        TwoButtonDialogFragment twoButtonDialogFragment = (TwoButtonDialogFragment) dialog;
        return ActivityExtensions.access$18300(fragmentActivity);
    }
}
