/*
 * Groups empty Action and State marker interfaces under one namespace object.
 */
package app

object DefaultRemoveDialogMode {
    interface Action

    interface State
}
