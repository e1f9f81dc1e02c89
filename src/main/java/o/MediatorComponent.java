package o;

/**
 * One side of a MediatorConnection; it declares no members.
 */
public interface MediatorComponent {
}
