package o;

/**
 * Page type of the page contracts; its callers use no members of it.
 */
public interface PageContract {
}
