/*
 * Declares an abstract base holding a late-initialised HeapFreeSize reference for subclasses.
 */
package o

abstract class DisplayHoldingsAvg {

    lateinit var heapFreeSize: HeapFreeSize
}
