package o;

/**
 * A record nested in EntryPair. Its adapter hands it to Gson whole; no code here reads its fields.
 */
public class EntryDetail {
}
