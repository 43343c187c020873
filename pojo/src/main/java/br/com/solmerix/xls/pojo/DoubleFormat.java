/*
 * Method annotation that picks one DoublePattern; value has no default, so every use must name
 * one.
 */
package br.com.solmerix.xls.pojo;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.SOURCE)
public @interface DoubleFormat {

  DoublePattern value();

}
