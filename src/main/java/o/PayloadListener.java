/*
 * Callback type notified with a Payload through its single onPayload method.
 */
package o;

public interface PayloadListener {
   void onPayload(Payload payload);
}
