/*
 * Mediator endpoint and callback that also accepts text through receive.
 */
package o;

public interface TextReceiver extends MediatorEndpoint, MediatorEntry, MediatorCallback {
   void receive(String text);
}
