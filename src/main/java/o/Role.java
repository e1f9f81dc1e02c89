package o;

/**
 * A role entry parsed by Gson (keyed by name in a map): its texts, icon, count and flags.
 */
public class Role {
    public String name;
    public String subtitle;
    public String iconUrl;
    public String extra;
    public int count;
    public boolean active;
    public boolean enabled;
}
