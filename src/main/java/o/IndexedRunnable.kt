/*
 * When run, passes its stored index to the context owner's dismissItem.
 */
package o

class IndexedRunnable(val context: HostContext, val index: Int) : Runnable {
    override fun run() {
        context.owner.dismissItem(index)
    }
}
