package app;

/** A text label of an entry, shown under its title. */
public final class Label {
    public final String text;

    public Label(String text) {
        this.text = text;
    }
}
