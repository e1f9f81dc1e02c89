/*
 * Holds one cached composable singleton that takes an inner text field composable and composes it
 * unchanged, wrapped in optional trace markers.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

object TypoTextFieldDefaults {
    // Content lambda that only invokes the composable it is given
    @Suppress("UNCHECKED_CAST")
    val lambda1: Function3<Function2<Composer, Int, Unit>, Composer, Int, Unit> = composableLambdaInstance(
        1137826055,
        false,
        { innerTextField: Function2<Composer, Int, Unit>, composer: Composer, changed: Int ->
            var dirty = changed
            // Bits 1 to 3 of changed describe innerTextField; when the caller left them unset, the
            // composer compares instances and records 4 for changed or 2 for same.
            if ((dirty and 0xe) == 0) {
                dirty = dirty or if (composer.changedInstance(innerTextField)) 4 else 2
            }
            // The body is skipped only if the masked flags equal 18 and the composer allows
            // skipping; for example dirty 2 masks to 2, so the body runs.
            if ((dirty and 0x5b) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1137826055,
                        dirty,
                        -1,
                        "com.example.finance.designsystem.component.text.ComposableSingletons\$TypoTextFieldKt.lambda-1.<anonymous> (TypoTextField.kt:43)"
                    )
                }
                // Only the parameter's own change bits are forwarded, so the inner composable
                // receives the same change information.
                innerTextField(composer, dirty and 0xe)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }
    ) as Function3<Function2<Composer, Int, Unit>, Composer, Int, Unit>
}
