package o;

/**
 * A user record as its Gson adapter (UserRecordAdapter) reads and writes it: eight text fields, a
 * count, a flag and a timestamp.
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
}
