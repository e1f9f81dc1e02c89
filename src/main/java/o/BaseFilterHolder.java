package o;

/** Base of the holders that own one finder filter each. */
public abstract class BaseFilterHolder {
}
