package o;

/**
 * Row type of an EntityAdapter table; it declares no members.
 */
public interface Entity {
}
