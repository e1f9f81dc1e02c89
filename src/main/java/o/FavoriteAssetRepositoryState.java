/*
 * Recovers the type argument from a subclass's generic superclass: for new
 * FavoriteAssetRepositoryState<List<String>>(){} capture returns List<String>, and a raw subclass
 * gets IllegalArgumentException.
 */
package o;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class FavoriteAssetRepositoryState<T> {
    public final Type capture() {
        Type genericSuperclass = getClass().getGenericSuperclass();
        if (genericSuperclass instanceof ParameterizedType) {
            return ((ParameterizedType) genericSuperclass).getActualTypeArguments()[0];
        }
        Object[] args = {genericSuperclass};
        throw new IllegalArgumentException(String.format("%s isn't parameterized", args));
    }
}
