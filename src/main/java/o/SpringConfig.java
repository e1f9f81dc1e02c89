package o;

/** The spring an animated float state runs on. */
public interface SpringConfig {
}
