package o;

/**
 * An event of SessionEvents. Its adapter hands it to Gson whole; no code here reads its fields.
 */
public class EventItem {
}
