package o;

/**
 * The detail of a ScopeModel. Its adapter hands it to Gson whole; no code here reads its fields.
 */
public class ScopeDetail {
}
