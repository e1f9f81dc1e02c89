/*
 * Text callback that stores the new last-name value in form state and immediately revalidates the
 * form.
 */
package o

import kotlin.jvm.internal.Lambda

class ValueChangeHandler(
    private val realtime: Realtime,
) : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(newLast: String) {
        Realtime.formState(realtime).lastName.value = newLast
        Realtime.validateForm(realtime)
    }
}
