package o;

/**
 * Handles the events of a navigation child row.
 */
public interface NavigationChildHandler {}
