package o;

/**
 * A record nested in WebViewRendererModel. Its adapter hands it to Gson whole; no code here reads its fields.
 */
public class NestedModel {
}
