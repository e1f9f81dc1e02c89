/*
 * Holds a list of value frames for an animatable point value and answers the interface's queries
 * from that list: the frames themselves, whether the value stays constant, and a text form.
 */
package app;

import java.util.Arrays;

public abstract class AbstractValues<V, O> implements AnimatablePointValue<V, O> {
    public final java.util.List<ValueFrame<V>> values;

    AbstractValues(java.util.List<ValueFrame<V>> list) {
        // The given list is stored as is rather than copied, so later changes made through the
        // caller's reference show up here.
        this.values = list;
    }

    @Override
    public java.util.List<ValueFrame<V>> getValues() {
        return this.values;
    }

    // True when there are no frames, or a single frame without any easing set.
    @Override
    public boolean isConstant() {
        if (!this.values.isEmpty()) {
            if (this.values.size() == 1) {
                ValueFrame frame = this.values.get(0);
                // A lone frame with any of the three easings set counts as animated and falls
                // through to the false below.
                if (frame.easing == null && frame.easingX == null && frame.easingY == null) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // An empty list gives an empty string, not "values=[]".
        if (!this.values.isEmpty()) {
            sb.append("values=");
            sb.append(Arrays.toString(this.values.toArray()));
        }
        return sb.toString();
    }
}
