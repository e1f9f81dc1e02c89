package o;

/**
 * Work that a billing instance can call off; Billing.register ties one to the instance.
 */
public interface Cancelable {
    void cancel();
}
