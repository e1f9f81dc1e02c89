package o;

/**
 * The record its Gson adapter (ShadowElevationTypeAdapter) reads and writes, one field per key it handles.
 */
public class ShadowElevation {
    public String title;
    public String caption;
    public DataNode primaryNode;
    public String subtitle;
    public DataNode secondaryNode;
    public String description;
}
