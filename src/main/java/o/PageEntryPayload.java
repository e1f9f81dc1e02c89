package o;

/**
 * The payload of a PageEntry. Its adapter hands it to Gson whole; no code here reads its fields.
 */
public class PageEntryPayload {
}
