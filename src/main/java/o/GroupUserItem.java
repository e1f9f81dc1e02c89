package o;

/**
 * Group row of the user item list.
 */
public class GroupUserItem {
}
