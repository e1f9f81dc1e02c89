package realtime;

public interface ExtendedMarker extends BaseMarker {
}
