package o;

/**
 * Color source that also exposes a ColorExtension object.
 */
public interface ExtendedColorSource extends ColorSource {
    ColorExtension getExtension();
}
