package common;

/** Gets the result of an asynchronous request (a deposit, orderable quantity or sync result). */
public interface ResultListener {
    void onResult(Object result);
}
