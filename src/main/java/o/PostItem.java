package o;

/**
 * Model that PostItemTypeAdapter reads and writes.
 */
public class PostItem {
    public String title;
    public String subtitle;
    public String body;
    public PostEvent primaryEvent;
    public PostEvent secondaryEvent;
    public String footer;
}
