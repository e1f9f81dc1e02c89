package net.melvivio.droidx3.common;

/**
 * State of the scan engine, shared by the library's service, helpers and receivers.
 * The hidden-string helpers decode nothing: the table behind them is not in the tree, so they hand
 * the text back still encoded.
 */
public final class DroidXState {

    public enum EngineState {
        ENGINE_STATE_IDLE,
        ENGINE_STATE_INIT,
        ENGINE_STATE_SCAN,
        ENGINE_STATE_ROOT_CHECK,
        ENGINE_STATE_ROOT_SCAN,
        ENGINE_STATE_UPDATE
    }

    private static volatile EngineState engineState = EngineState.ENGINE_STATE_IDLE;

    private DroidXState() {
    }

    public static EngineState getEngineState() {
        return engineState;
    }

    public static void SetEngineState(EngineState state) {
        engineState = state;
    }

    /** True while the engine does anything but wait. */
    public static boolean IsRunning() {
        return engineState != EngineState.ENGINE_STATE_IDLE;
    }

    public static String decode(String encoded) {
        return encoded;
    }

    public static String decodeString(String encoded) {
        return encoded;
    }

    public static String iIiiiiiiiI(String encoded) {
        return encoded;
    }
}
