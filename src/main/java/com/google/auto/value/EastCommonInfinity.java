/*
 * Type annotation with two nested ones: BloodCountryCervical for types or methods, whose exclude
 * list of annotation classes defaults to empty, and the marker TreeJumpedRectangular for types;
 * all are kept in class files only.
 */
package com.google.auto.value;

import java.lang.annotation.Annotation;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface EastCommonInfinity {
  @Retention(RetentionPolicy.CLASS)
  @Target({ElementType.TYPE, ElementType.METHOD})
  @interface BloodCountryCervical {
    Class<? extends Annotation>[] exclude() default {};
  }

  @Retention(RetentionPolicy.CLASS)
  @Target(ElementType.TYPE)
  @interface TreeJumpedRectangular {}
}
