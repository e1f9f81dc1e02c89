package o;

/**
 * The record its Gson adapter (ValidTypeAdapter) reads and writes: name, title, subtitle, description and two detail records.
 */
public class ValidModel {
    public String name;
    public String title;
    public String subtitle;
    public String description;
    public DetailModel detail;
    public DetailModel extraDetail;
}
