/*
 * Groups two empty marker interfaces, Sized and Fixed, for types to implement.
 */
package realtime

object RequiredSize {
    interface Sized
    interface Fixed
}
