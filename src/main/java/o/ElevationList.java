/*
 * An ItemList of ElevationEntry values, built empty, from a list, or from entries.
 */
package o;

public final class ElevationList extends ItemList<ElevationEntry> {
    public ElevationList() {}

    public ElevationList(java.util.List<ElevationEntry> list) {
        super(list);
    }

    public ElevationList(ElevationEntry... elms) {
        super(elms);
    }
}
