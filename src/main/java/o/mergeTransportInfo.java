package o;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The JSON name of a field or enum constant (ProtoBufTypeBuilder), with other names that are
 * also accepted when reading (BuiltInFictitiousFunctionClassFactory). Kept at runtime so
 * converters can read it by reflection.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface mergeTransportInfo {
    String ProtoBufTypeBuilder();

    String[] BuiltInFictitiousFunctionClassFactory() default {};
}
