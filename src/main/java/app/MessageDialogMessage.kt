/*
 * Draws the AnnotatedString held in a shared reference as Body1 text in the primary color
 * resource.
 */
package app

import o.Text

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.AnnotatedString
import com.torlavia.stockplus.designsystem.typo.AppTypo
import kotlin.jvm.internal.Ref

internal class MessageDialogMessage(private val annotatedText: Ref.ObjectRef<AnnotatedString>) {
    @Composable
    fun content(scope: BoxScope) {
        // The reference's current element is read each time this content composes.
        Text(
            text = annotatedText.element,
            style = AppTypo.Body1,
            color = colorResource(R.color.primary)
        )
    }
}
