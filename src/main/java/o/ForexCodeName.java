package o;

/**
 * Code and name of one ForexMaster row.
 */
public final class ForexCodeName {
    public final String code;
    public final String name;

    public ForexCodeName(String code, String name) {
        this.code = code;
        this.name = name;
    }
}
