/*
 * Package-private interface with two no-argument callbacks; the first may throw reflection-related
 * checked exceptions.
 */
package o;

import java.lang.reflect.InvocationTargetException;

interface ProtoBufTypeBuilder {
    void unshareCollision() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;

    void updateCustomInfoIndex();
}
