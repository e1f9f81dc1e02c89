package o;

/**
 * Three visibility flags as their Gson adapter (VisibilitiesTypeAdapter) reads and writes them.
 */
public class Visibilities {
    public Boolean firstVisible;
    public Boolean secondVisible;
    public Boolean thirdVisible;
}
