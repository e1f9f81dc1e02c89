/*
 * On confirm, logs a sheet click, resets the shared selection controller and runs two dispatcher
 * steps on it, selects the sheet's key, records that key with the session, saves the sheet's
 * current selection as JSON under it, then fires the dismiss callback and closes the sheet.
 */
package o

import androidx.compose.runtime.State

internal class ComposeDismissAction(private val sheet: DismissibleSheet) : () -> Unit {

    public override operator fun invoke() {
        get()
    }

    public fun get() {
        Analytics.getTracker().trackEvent(
            AnalyticsCategory.SHEET,
            AnalyticsAction.CLICK, AnalyticsLabel.CONFIRM)
        // The controller is fetched again before each step instead of being held, so each dispatch
        // gets whatever instance the coordinator returns at that moment.
        SelectionCoordinator.controller().reset()
        val controllerArgs = arrayOfNulls<Any>(1)
        val controller = SelectionCoordinator.controller()
        controllerArgs[0] = controller
        Dispatcher.dispatch(controllerArgs, -460319142, 460319143, System.identityHashCode(controller))
        val nextControllerArgs = arrayOfNulls<Any>(1)
        val nextController = SelectionCoordinator.controller()
        nextControllerArgs[0] = nextController
        Dispatcher.dispatch(nextControllerArgs, -1312455656, 1312455660, System.identityHashCode(nextController))
        SelectionCoordinator.controller().select(sheet.selectionKey)
        val sessionArgs = arrayOfNulls<Any>(2)
        val session = SelectionCoordinator.session()
        sessionArgs[0] = session
        sessionArgs[1] = sheet.selectionKey
        SelectionSession.dispatch(sessionArgs, -2099769791, 2099769793, System.identityHashCode(session))
        // The state value is cast to SheetSelection; any other type throws ClassCastException
        // before the save, the callback or the dismiss runs.
        SelectionCoordinator.session().save(
            sheet.selectionKey,
            JsonSupport.serializer().toJson((sheet.viewModel.selectionState as State<*>).value as SheetSelection))
        sheet.dismissCallback()
        sheet.dismiss()
    }

}
