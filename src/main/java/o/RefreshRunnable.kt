/*
 * Wraps a callback so running it calls its findIgnoreUnknownProperties method.
 */
package o

class RefreshRunnable(val callback: FlexboxHelper.BuiltInFictitiousFunctionClassFactory) : Runnable {

    override fun run() {
        callback.findIgnoreUnknownProperties()
    }
}
