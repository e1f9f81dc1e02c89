package o;

/**
 * The extension an ExtendedColorSource exposes beside its colours; the callers call no members of
 * it.
 */
public interface ColorExtension {
}
