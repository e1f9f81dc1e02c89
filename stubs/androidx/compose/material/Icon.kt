// Stand-in for androidx.compose.material (not served): Icon, a painter drawn tinted.
package androidx.compose.material

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

@Composable
fun Icon(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current,
) {
    val filter = if (tint == Color.Unspecified) null else ColorFilter.tint(tint)
    val size = painter.intrinsicSize
    // A painter with no size of its own (a plain colour, say) gets the usual 24dp icon box.
    val sized = if (size == Size.Unspecified || size.width.isInfinite() || size.height.isInfinite()) {
        modifier.size(24.dp)
    } else {
        modifier
    }
    val described = if (contentDescription != null) {
        Modifier.semantics {
            this.contentDescription = contentDescription
            role = Role.Image
        }
    } else {
        Modifier
    }
    Box(sized.paint(painter, colorFilter = filter, contentScale = ContentScale.Fit).then(described))
}
