package o;

import kotlin.jvm.functions.Function0;

/** Runs the click actions that listeners hold as functions. */
public final class ClickActions {
    private ClickActions() {
    }

    public static void runAction(Function0<?> action) {
        action.invoke();
    }
}
