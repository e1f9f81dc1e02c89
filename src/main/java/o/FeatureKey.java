package o;

/**
 * Key that a FeatureGate is asked about.
 */
public interface FeatureKey {}
