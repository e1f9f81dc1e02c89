package o;

/**
 * Model that ParentTypeAdapter reads and writes.
 */
public class ParentModel {
    public Integer number;
    public ChildModel child;
    public ExtraModel extra;
}
