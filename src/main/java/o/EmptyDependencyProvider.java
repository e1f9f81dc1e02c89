/*
 * Dependency provider that reports no dependencies, returning the shared immutable empty set on
 * every call.
 */
package o;

import java.util.Collections;
import java.util.Set;

final class EmptyDependencyProvider implements DependencyProvider {
    @Override
    public final Set<DependencyItem> dependencies() {
        return Collections.emptySet();
    }
}
