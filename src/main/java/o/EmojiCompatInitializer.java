package o;

/**
 * A chart view that the size calculators (o.FloatCalculator) measure for: o.VectorComposeKtGroup1.
 */
public interface EmojiCompatInitializer {
}
