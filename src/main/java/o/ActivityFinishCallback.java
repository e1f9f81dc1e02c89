/*
 * A Kotlin two-argument callback takes a runtime permission and whether it was granted. When the
 * grant was refused, it finishes the activity it holds.
 */
package o;

import android.app.Activity;

import com.torlavia.stockplus.core.model.permission.AppPermission;
import com.torlavia.stockplus.view.activity.ConclusionTextSendingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActivityFinishCallback implements Function2 {
    public final ConclusionTextSendingActivity activity;

    @Override
    public final Object invoke(Object permission, Object granted) {
        Activity activity = this.activity;
        AppPermission.Runtime it = (AppPermission.Runtime) permission;
        // The second argument must be a Boolean. A null or any other type throws from the cast or
        // from unboxing.
        if (!((Boolean) granted).booleanValue()) {
            activity.finish();
        }
        // The callback always returns Unit, whatever the grant result.
        return Unit.INSTANCE;
    }

    public ActivityFinishCallback(ConclusionTextSendingActivity conclusionTextSendingActivity) {
        this.activity = conclusionTextSendingActivity;
    }
}
