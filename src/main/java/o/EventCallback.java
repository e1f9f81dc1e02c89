package o;

/** Receives each event a source emits. */
public interface EventCallback {
    void onEvent(Object event);
}
