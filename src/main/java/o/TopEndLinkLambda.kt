/*
 * Constraint block that aligns an element's top and end edges with the top and end of the given
 * layout reference.
 */
package o

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class TopEndLinkLambda(private val reference: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(reference.top)
        constrainAs.end.linkTo(reference.end)
    }
}
