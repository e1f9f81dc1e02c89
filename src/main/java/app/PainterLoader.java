/*
 * Contract for a Compose painter source: it exposes two draw functions and can load its content
 * asynchronously, with or without a callback.
 */
package app;

import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function5;

public interface PainterLoader {

    /**
     * Produces a new loader on each create call, for callers that need their own instance.
     */
    public interface Factory {
        PainterLoader create();
    }

    /**
     * Draw function used instead of the main renderer; it takes the draw scope, painter, size, a
     * Float and an optional color filter.
     */
    Function5<DrawScope, Painter, Size, Float, ColorFilter, Unit> getFallbackRenderer();

    Function5<DrawScope, Painter, Size, Float, ColorFilter, Unit> getRenderer();

    /**
     * Java view of a Kotlin suspend function: the continuation receives the result, and the return
     * value is either Unit or the suspension marker.
     */
    Object load(Function0<Unit> function0, Continuation<? super Unit> continuation);

    Object load(Continuation<? super Unit> continuation);
}
