/*
 * Pairs a reflected method with a read-only view of its parameter list and prints both, e.g.
 * "a.B.run() [x, y]".
 */
package o;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

public final class MethodInfo
{
    final Method method;
    private final List<?> parameters;
    
    MethodInfo(final Method method, final List<?> c) {
        this.method = method;
        this.parameters = Collections.unmodifiableList(c);
    }
    
    @Override
    public final String toString() {
        return String.format("%s.%s() %s", this.method.getDeclaringClass().getName(), this.method.getName(), this.parameters);
    }
}
