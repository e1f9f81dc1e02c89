package o;

/**
 * One frame reported to a thread frame listener; its callers read no members of it.
 */
public class ThreadFrame {
}
