package o;

/**
 * Base contract of layout callbacks such as FlexLineCallback; it declares no members.
 */
public interface LayoutCallback {}
