/*
 * Holds two empty interfaces, Callback and Listener, as a namespace.
 */
package o

object ViewScrapHelper {

    interface Callback

    interface Listener {}

}
