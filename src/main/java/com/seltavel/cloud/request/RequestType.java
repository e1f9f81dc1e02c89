/*
 * Class annotation kept at run time, so reflection can read the type string of each request class.
 */
package com.seltavel.cloud.request;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface RequestType {
  String value();
}
