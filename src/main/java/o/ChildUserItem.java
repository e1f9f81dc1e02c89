package o;

/**
 * Child row of the user item list.
 */
public class ChildUserItem {
}
