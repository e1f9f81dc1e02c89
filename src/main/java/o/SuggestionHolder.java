/*
 * Mutable holder of one suggestion's fields, with public fields and no logic or checks.
 */
package o;

public final class SuggestionHolder {

    public String title;

    public IconSource icon;

    public SuggestionType type;

    public ColumnResolver resolver;

    public long id;

    public long timestamp;

    public String subtitle;

    public String description;

    public boolean selected;
}
