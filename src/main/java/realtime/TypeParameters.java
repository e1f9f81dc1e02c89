package realtime;

/**
 * Type parameters of a chart point's series; it declares no members.
 */
public interface TypeParameters {
}
