/*
 * Adapts an action into a Boolean callback that runs it only on true.
 */
package o

class OnTrueCallback(private val onResult: () -> Unit) : (Boolean) -> Unit {

    override fun invoke(isTrue: Boolean) {
        if (isTrue) {
            onResult.invoke()
        }
    }

}
