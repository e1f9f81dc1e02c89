/*
 * Single-method contract for code that acts on a DeepLinkActivity passed to handle.
 */
package o;


public interface DeepLinkHandler {
    void handle(DeepLinkActivity activity);
}
