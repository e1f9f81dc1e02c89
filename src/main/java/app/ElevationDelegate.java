/*
 * Answers every elevation query with ElevationSource.elevationOf for the wrapped source, so the
 * state and context arguments never change the result.
 */
package app;

import o.ElevationProvider;

public final class ElevationDelegate implements ElevationProvider {
    public final ElevationSource source;

    public ElevationDelegate(ElevationSource source) {
        this.source = source;
    }

    @Override
    public final float getElevation(ElevationState state, ElevationContext context) {
        return ElevationSource.elevationOf(this.source);
    }
}
