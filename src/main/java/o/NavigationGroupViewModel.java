package o;

/**
 * View model bound to a navigation group row.
 */
public class NavigationGroupViewModel {}
