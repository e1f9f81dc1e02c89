package binding;

/** The category of a stock row, shown by its label. */
public final class ItemCategory {
    public final String label;

    public ItemCategory(String label) {
        this.label = label;
    }
}
