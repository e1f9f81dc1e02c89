package common;

/**
 * The counters the screens' string decoders advance while they walk their encoded tables.
 */
public class IndexHolder {
    public int index;
    public int position;
    public int value;
}
