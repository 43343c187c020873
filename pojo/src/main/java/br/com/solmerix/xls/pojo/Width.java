/*
 * Method annotation giving a required integer size plus the unit it is measured in.
 */
package br.com.solmerix.xls.pojo;

import br.com.solmerix.xls.Unit;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.SOURCE)
public @interface Width {

  int value();

  /**
   * Unit.CHAR is used when unit is omitted, so a bare value is read in that unit.
   */
  Unit unit() default Unit.CHAR;

}
