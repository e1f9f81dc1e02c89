/*
 * Joins MediatorComponent and MediatorCallback into one type, with no members of its own.
 */
package o;

public interface MediatorConnection extends MediatorComponent, MediatorCallback {
}
