/*
 * Marker interface that adds no methods of its own to BaseCallback.
 */
package app;

public interface HostCallback extends BaseCallback {}
