package app;

/**
 * Common base of the chart's drawn components (such as LabeledLine); the subclasses hold their
 * own drawing fields.
 */
public abstract class BaseComponent {
}
