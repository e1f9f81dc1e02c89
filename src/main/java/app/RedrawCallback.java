/*
 * Empty subinterface of RedrawDispatcher.Listener that adds no methods of its own.
 */
package app;

public interface RedrawCallback extends RedrawDispatcher.Listener {
}
