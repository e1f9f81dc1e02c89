package o;

/**
 * One child entry of a navigation group list.
 */
public class NavigationChild {}
