/*
 * Supplies string-to-string maps through two shared instances.
 */
package o;

import java.util.Collections;
import java.util.Map;

public interface StringMapSource {
    @Deprecated
    public static final StringMapSource EMPTY = new StringMapSource() {
        @Override
        public final Map<String, String> toMap() {
            return Collections.emptyMap();
        }
    };
    public static final StringMapSource INSTANCE = createInstance();

    /**
     * Sets the locked flag on a new builder, adds no values, and builds from its values.
     */
    static StringMapSource createInstance() {
        DefaultStringMapSource.Builder builder = new DefaultStringMapSource.Builder();
        builder.locked = true;
        return new DefaultStringMapSource(builder.values);
    }

    Map<String, String> toMap();
}
