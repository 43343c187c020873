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
   * Unset elements give left alignment with all four font flags off.
   */
  public abstract Alignment alignment() default Alignment.LEFT;
  
  public abstract boolean bold() default false;
  
  public abstract boolean italic() default false;

  public abstract boolean strike() default false;

  public abstract boolean underline() default false;
  
}
