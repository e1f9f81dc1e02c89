/*
 * Describes a list item by its painter and text spec.
 */
package o;

import androidx.compose.ui.graphics.painter.Painter;

public interface ListItemSpec {
    Painter getPainter();

    TextSpecList getTextSpec();
}
