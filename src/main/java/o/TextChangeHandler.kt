/*
 * Text callback that stores the new email value in form state and immediately revalidates the
 * form.
 */
package o

import kotlin.jvm.internal.Lambda

class TextChangeHandler(
    private val realtime: Realtime,
) : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(newEmail: String) {
        Realtime.formState(realtime).email.value = newEmail
        Realtime.validateForm(realtime)
    }
}
