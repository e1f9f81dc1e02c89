package o;

/** One int value, the whole object its Gson adapter (ArrowWidthTypeAdapter) reads and writes. */
public class IntValueHolder {
    public int value;
}
