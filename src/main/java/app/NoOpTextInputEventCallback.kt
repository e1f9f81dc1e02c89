/*
 * A TextInputEvent callback that ignores its argument and does nothing.
 */
package app

internal object NoOpTextInputEventCallback : Function1<TextInputEvent, Unit> {
    override fun invoke(p1: TextInputEvent) {
    }
}
