package o;

/**
 * The record its Gson adapter (WebViewRendererTypeAdapter) reads and writes, one field per key it handles.
 */
public class WebViewRendererModel {
    public NestedModel primary;
    public int primaryValue;
    public int secondaryValue;
    public NestedModel secondary;
}
