/*
 * Annotation for type declarations with one required text value, kept in source only.
 */
package br.com.solmerix.xls.pojo;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE})
@Retention(RetentionPolicy.SOURCE)
public @interface Sheet {
  
  String value();

}
