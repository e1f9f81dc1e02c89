package o;

public interface IntrinsicHeightMarker extends BaseMarker {}
