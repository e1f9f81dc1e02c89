package o;

/**
 * One group of the navigation list.
 */
public class NavigationGroup {}
