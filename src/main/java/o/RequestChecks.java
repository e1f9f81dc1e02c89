package o;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

/** Checks the amounts a subscriber requests: a non-positive request is reported and refused. */
public final class RequestChecks {
    private RequestChecks() {
    }

    public static boolean validate(long count) {
        return SubscriptionHelper.validate(count);
    }
}
