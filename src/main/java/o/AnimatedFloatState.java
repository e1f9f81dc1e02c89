/*
 * Exposes a Float-valued Compose State together with its target, spring settings, metrics,
 * duration, step and finished flag.
 */
package o;

import androidx.compose.runtime.State;

public interface AnimatedFloatState extends State<Float> {
    SpringConfig getSpring();

    float getTarget();

    float floatValue();

    boolean isFinished();

    Metrics getSpec();

    int getDuration();

    int getStep();
}
