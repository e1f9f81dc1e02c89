/*
 * Interface with no members of its own that extends ComponentBase as a separate type for
 * receivers.
 */
package o;

public interface ReceiverComponent extends ComponentBase {}
