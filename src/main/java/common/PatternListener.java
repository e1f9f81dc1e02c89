package common;

/** The pattern activity's name for the pattern view callbacks: see {@link OnPatternListener}. */
public interface PatternListener extends OnPatternListener {
}
