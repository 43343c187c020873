/*
 * Method annotation with one required text value; SOURCE retention keeps it out of class files.
 */
package br.com.solmerix.xls.pojo;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.SOURCE)
public @interface Header {

  String value();

}
