package o;

/**
 * Model that NodeTypeAdapter reads and writes.
 */
public class NodeRecord {
    public NodeDetails details;
    public String label;
    public java.util.List<NodeItem> items;
}
