/*
 * Method annotation holding text for false and true; SOURCE retention means only compile-time
 * processing, not reflection, can read it.
 */
package br.com.solmerix.xls.pojo;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.SOURCE)
public @interface BooleanFormat {

  String falseValue() default "";

  String trueValue() default "";

}
