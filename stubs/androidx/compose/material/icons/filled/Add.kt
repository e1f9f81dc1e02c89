// Stand-in for androidx.compose.material.icons.filled (not served): the plus sign, drawn as a
// vector on a 24 x 24 grid.
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

private var addIcon: ImageVector? = null

val Icons.Filled.Add: ImageVector
    get() = addIcon ?: ImageVector.Builder("Filled.Add", 24.dp, 24.dp, 24f, 24f)
        .path(fill = SolidColor(Color.Black)) {
            // A 2-unit-thick bar each way, 14 units long, crossing at the centre.
            moveTo(11f, 5f)
            horizontalLineTo(13f)
            verticalLineTo(11f)
            horizontalLineTo(19f)
            verticalLineTo(13f)
            horizontalLineTo(13f)
            verticalLineTo(19f)
            horizontalLineTo(11f)
            verticalLineTo(13f)
            horizontalLineTo(5f)
            verticalLineTo(11f)
            horizontalLineTo(11f)
            close()
        }
        .build()
        .also { addIcon = it }
