/*
 * Declares only abstract queries and commands with no shared state, so every behaviour, including
 * how the eight inset values are used, comes from subclasses.
 */
package app;

public abstract class PullRefreshTransformBase {
    public abstract int getSize();

    public abstract int getState();

    public abstract boolean isEnabled();

    public abstract boolean isVisible();

    public abstract void reset();

    public abstract void setInsets(int left, int top, int right, int bottom, int insetLeft, int insetTop, int insetRight, int insetBottom);
}
