package o;

/**
 * The body of a TextPayload. Its adapter hands it to Gson whole; no code here reads its fields.
 */
public class PayloadBody {
}
