package o;

/**
 * Base contract of MessageTypeList; it declares no members.
 */
public interface MessageTypeBase {}
