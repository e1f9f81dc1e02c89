/*
 * Converts an ApiCall of R into a T. Factory picks an adapter from a type and its annotations.
 */
package o;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public interface CallResultAdapter<R, T> {

    Type responseType();

    T adapt(ApiCall<R> call);

    abstract class Factory {

        public abstract CallResultAdapter<?, ?> get(Type type, Annotation[] annotations);

    }

}
