/*
 * Abstract state base whose instances each take a new id from IdGenerator, start enabled and start
 * not pending.
 */
package o;

public abstract class HoldAtEndState {
    public BasicTooltip_androidKthandleGestures2.findIgnoreUnknownProperties tooltipState;
    public boolean enabled = true;
    public boolean pending;
    public int initialValue = IdGenerator.Companion.nextId();

    public abstract boolean isReady();

    public abstract void reset();
}
