package o;

/**
 * An entry as BackwardsCompatLocalMap reads and writes it; the fields are public as the generated
 * adapter uses them.
 */
public final class JsonEntry {
    public String key;
    public boolean enabled;
    public String label;
    public String value;
    public String text;
    public long amount;
    public long total;
    public String detail;
    public String extra;
}
