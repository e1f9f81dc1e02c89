/*
 * Empty subinterface of BaseListener that adds no methods of its own.
 */
package app;

public interface BaseCallbackListener extends BaseListener {
}
