// Stand-in for the maker's own library, which can't be had.
package br.com.solmerix.code;

import com.squareup.javapoet.MethodSpec;

import java.lang.annotation.Annotation;
import java.util.Optional;

import javax.annotation.processing.ProcessingEnvironment;
import javax.lang.model.element.ExecutableElement;
import javax.lang.model.element.TypeElement;
import javax.lang.model.type.DeclaredType;
import javax.lang.model.type.ExecutableType;
import javax.tools.Diagnostic;

public class MethodInfo {

  private final ProcessingEnvironment env;

  private final DeclaredType owner;

  private final ExecutableElement element;

  MethodInfo(ProcessingEnvironment env, TypeElement owner, ExecutableElement element) {
    this.env = env;
    this.owner = (DeclaredType) owner.asType();
    this.element = element;
  }

  public String name() {
    return element.getSimpleName().toString();
  }

  public String fieldName() {
    return name();
  }

  public SimpleTypeInfo returnTypeInfo() {
    ExecutableType type = (ExecutableType) env.getTypeUtils().asMemberOf(owner, element);
    return new SimpleTypeInfo(env, type.getReturnType());
  }

  public <A extends Annotation> Optional<A> annotation(Class<A> type) {
    return Optional.ofNullable(element.getAnnotation(type));
  }

  public void compilationError(String format, Object... args) {
    env.getMessager().printMessage(Diagnostic.Kind.ERROR, String.format(format, args), element);
  }

  /**
   * An override in the owner, with the method's modifiers less abstract.
   */
  public MethodSpec.Builder overriding() {
    return MethodSpec.overriding(element, owner, env.getTypeUtils());
  }

}
