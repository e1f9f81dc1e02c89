package o;

/**
 * A record nested in SignalLevel. Its adapter hands it to Gson whole; no code here reads its fields.
 */
public class SignalExtra {
}
