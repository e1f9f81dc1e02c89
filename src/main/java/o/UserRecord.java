package o;

/**
 * A user record as its Gson adapters read and write it: UserRecordAdapter handles the eight text
 * fields, the count, the flag and the timestamp; UserRecordTypeAdapter handles the message form
 * (title, message, category, link, image, sender and receiver, an extra block and the timestamp).
 */
public class UserRecord {
    public String first;
    public String second;
    public String third;
    public String fourth;
    public String fifth;
    public String sixth;
    public String seventh;
    public String eighth;
    public int count;
    public boolean flag;
    public long timestamp;

    public String title;
    public String message;
    public String category;
    public String link;
    public String image;
    public MembersUserInfo sender;
    public MembersUserInfo receiver;
    public RecordExtra extra;
}
