/*
 * Holds Lottie trim-path contents and applies all of them to one Path through
 * Utils.applyTrimPathIfNeeded.
 */
package o;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public final class PathModifierStack {

    public final List<com.airbnb.lottie.animation.content.TrimPathContent> modifiers;

    public PathModifierStack() {
        super();
        this.modifiers = new ArrayList<>();
    }

    public final void drawAll(Path path) {
        int i;
        // Walks from the last-added entry to the first, so later entries are applied before
        // earlier ones; an empty list leaves the path untouched.
        for(i = this.modifiers.size() - 1; i >= 0; --i) {
            com.airbnb.lottie.utils.Utils.applyTrimPathIfNeeded(path, this.modifiers.get(i));
        }
    }
}
