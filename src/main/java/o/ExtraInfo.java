package o;

/**
 * A record nested in NestedScrollConnectionModel. Its adapter hands it to Gson whole; no code here reads its fields.
 */
public class ExtraInfo {
}
