package o;

/**
 * View model bound to a list container layout.
 */
public class ListViewModel {}
