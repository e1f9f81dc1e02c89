/*
 * Holds four empty marker interfaces that declare no members.
 */
package o

object Markers {
    interface Listener

    interface Callback

    public interface FirstMarker

    public interface SecondMarker
}
