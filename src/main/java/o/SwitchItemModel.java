package o;

/**
 * Model bound into a switch item row; its callers read no members of it.
 */
public class SwitchItemModel {
}
