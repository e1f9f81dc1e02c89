package o;

/**
 * A selectable entry as its Gson adapter (SelectionDataTypeAdapter) reads and writes it: an id and a name.
 */
public class SelectionData {
    public int id;
    public String name;
}
