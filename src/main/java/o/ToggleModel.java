package o;

/**
 * Model that MediaSessionCompatTypeAdapter reads and writes: one on/off flag.
 */
public class ToggleModel {
    public boolean enabled;
}
