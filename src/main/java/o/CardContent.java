package o;

/** A card's content as its Gson adapter (CardContentAdapter) reads and writes it. */
public class CardContent {
    public String titleText;
    public String subtitleText;
    public String iconUrl;
    public int iconSize;
    public LogEntry startLog;
    public LogEntry centerLog;
    public LogEntry endLog;
}
