/*
 * Groups two empty marker interfaces, Callback and Listener, under one object.
 */
package o

object ReadMethods {
    interface Callback

    interface Listener
}
