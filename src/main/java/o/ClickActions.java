package o;

import kotlin.jvm.functions.Function0;

/** Runs the actions that click listeners hold. */
public final class ClickActions {
    private ClickActions() {
    }

    public static void runAction(Function0 action) {
        action.invoke();
    }
}
