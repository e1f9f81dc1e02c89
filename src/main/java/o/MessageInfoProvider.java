package o;

/**
 * Contract that reports whether a class is supported and supplies its message info.
 */
public abstract interface MessageInfoProvider {
    public abstract boolean isSupported(Class<?> proto);

    public abstract MessageInfo messageInfoFor(Class<?> type);
}
