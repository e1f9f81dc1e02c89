package o;

/** What a connection-allowed row shows: its text and the visibility of its secondary line (null for visible). */
public class ConnectionAllowed {
    public String text;
    public Integer visibility;
}
