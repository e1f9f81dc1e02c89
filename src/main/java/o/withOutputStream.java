package o;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The type adapter (BuiltInFictitiousFunctionClassFactory) that reads and writes a field's JSON
 * value, beside its name in {@link com.google.gson.annotations.SerializedName}. Kept at runtime so converters can read it
 * by reflection.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface withOutputStream {
    Class<?> BuiltInFictitiousFunctionClassFactory();
}
