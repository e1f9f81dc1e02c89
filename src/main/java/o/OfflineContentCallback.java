/*
 * Callback receiving a content item together with a string, returning nothing.
 */
package o;

public interface OfflineContentCallback {
    void accept(ContentItem item, String str);
}
