package o;

/**
 * The object that BeforeTextChangedProvider hands out, a new one on each get(); its users call no
 * members on it.
 */
public final class ProvidedComponent {
}
