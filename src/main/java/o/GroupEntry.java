package o;

/**
 * An entry of EntryGroup. Its adapter hands it to Gson whole; no code here reads its fields.
 */
public class GroupEntry {
}
