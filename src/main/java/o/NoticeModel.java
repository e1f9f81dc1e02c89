package o;

/**
 * Model that NoticeModelTypeAdapter reads and writes.
 */
public class NoticeModel {
    public String title;
    public String subtitle;
    public int id;
    public NoticeImage image;
    public NoticeImage thumbnail;
    public boolean isPinned;
    public String content;
    public boolean isRead;
}
