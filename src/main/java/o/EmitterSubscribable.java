/*
 * Callback that receives an Emitter on subscription and may throw any exception back to the
 * caller.
 */
package o;

public interface EmitterSubscribable {
    void subscribe(Emitter emitter) throws Exception;
}
