/*
 * Constraint block that aligns an element's start and bottom edges with those of the given layout
 * reference and leaves its top and end free.
 */
package o

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class StartBottomLinkLambda(private val reference: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(reference.start)
        constrainAs.bottom.linkTo(reference.bottom)
    }
}
