package o;

/**
 * A record nested in RecordModel. Its adapter hands it to Gson whole; no code here reads its fields.
 */
public class SubRecord {
}
