/*
 * Method annotation naming one required LocalDatePattern; the compiler discards it, so it is
 * unavailable at runtime.
 */
package br.com.solmerix.xls.pojo;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.SOURCE)
public @interface LocalDateFormat {
  
  LocalDatePattern value();

}
