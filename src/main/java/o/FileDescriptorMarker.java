package o;

/**
 * Marker subtype of BaseMarker that declares no members of its own.
 */
public interface FileDescriptorMarker extends BaseMarker {
}
