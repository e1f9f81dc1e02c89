package o;

/**
 * The checked Exception lets implementations throw without wrapping.
 */
public interface Subscribable {
    void subscribe(Emitter emitter) throws Exception;
}
