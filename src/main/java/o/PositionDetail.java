package o;

/**
 * Nested model of PositionTypeAdapter. No caller reads a field of it, so it holds none: Gson's
 * reflective adapter reads its object and skips the values.
 */
public class PositionDetail {
}
