package o;

/**
 * The extra block of a UserRecord. Its adapter hands it to Gson whole; no code here reads its
 * fields.
 */
public class RecordExtra {
}
