/*
 * Callback taking a string and an InvocationContext that may throw the checked reflection
 * exceptions listed.
 */
package o;

import java.lang.reflect.InvocationTargetException;

public interface ReflectiveInvocation {
   void invoke(String str, InvocationContext context) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;
}
