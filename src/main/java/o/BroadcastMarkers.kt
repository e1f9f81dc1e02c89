/*
 * Groups two empty interfaces, MethodMarker and ReceiverMarker, declaring no members.
 */
package o

object BroadcastMarkers {

    interface MethodMarker

    interface ReceiverMarker
}
