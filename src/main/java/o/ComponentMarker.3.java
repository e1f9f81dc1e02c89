package o;

/**
 * Declares no members; it only makes its implementers ComponentApi subtypes.
 */
interface ComponentMarker extends ComponentApi {
}
