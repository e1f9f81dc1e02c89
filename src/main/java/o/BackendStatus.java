package o;

/**
 * A record nested in BackendPayload. Its adapter hands it to Gson whole; no code here reads its fields.
 */
public class BackendStatus {
}
