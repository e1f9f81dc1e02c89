package o;

/**
 * One entry of a department items list (ItemsContainer): its code and its name, as
 * DeptItemTypeAdapter writes and reads them.
 */
public class DeptItem {
    public String code;
    public String name;
}
