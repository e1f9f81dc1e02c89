package o

/**
 * Member-less interfaces used only as type tags.
 */
public object Markers {
    public interface FirstMarker

    public interface SecondMarker
}
