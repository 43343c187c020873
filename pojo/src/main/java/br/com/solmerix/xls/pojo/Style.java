/*
 * Method annotation bundling an alignment with four font flags, all visible only at compile time.
 */
package br.com.solmerix.xls.pojo;

import br.com.solmerix.xls.Alignment;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.SOURCE)
public @interface Style {

  /**
   * Attributes left out fall back to LEFT alignment and every flag off.
   */
  Alignment alignment() default Alignment.LEFT;
  
  boolean bold() default false;
  
  boolean italic() default false;

  boolean strike() default false;

  boolean underline() default false;
  
}
