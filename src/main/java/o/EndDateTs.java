package o;

/**
 * End-date value passed to EndDateTsListener.onEndDateTs; the callers read no fields of it.
 */
public class EndDateTs {
}
