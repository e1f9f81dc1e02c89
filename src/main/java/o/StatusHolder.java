package o;

/**
 * Type of the holders of a notification status; its callers use no members of it.
 */
public interface StatusHolder {
}
