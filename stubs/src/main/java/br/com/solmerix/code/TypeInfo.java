// Stand-in for the maker's own library, which can't be had.
package br.com.solmerix.code;

import java.lang.annotation.Annotation;
import java.util.Optional;
import java.util.stream.Stream;

import javax.annotation.processing.ProcessingEnvironment;
import javax.lang.model.element.ExecutableElement;
import javax.lang.model.element.Modifier;
import javax.lang.model.element.TypeElement;
import javax.lang.model.type.TypeKind;
import javax.lang.model.util.ElementFilter;
import javax.tools.Diagnostic;

public class TypeInfo {

  private final ProcessingEnvironment env;

  private final TypeElement element;

  TypeInfo(ProcessingEnvironment env, TypeElement element) {
    this.env = env;
    this.element = element;
  }

  public TypeElement element() {
    return element;
  }

  public String simpleName() {
    return element.getSimpleName().toString();
  }

  public boolean hasInterface(Class<?> type) {
    return new SimpleTypeInfo(env, element.asType()).isSubType(type);
  }

  public boolean hasAnnotation(Class<? extends Annotation> type) {
    return element.getAnnotation(type) != null;
  }

  public Optional<AnnotationInfo> annotationInfo(Class<? extends Annotation> type) {
    return element.getAnnotationMirrors()
        .stream()
        .filter(mirror -> mirror.getAnnotationType().toString().equals(type.getCanonicalName()))
        .findFirst()
        .map(AnnotationInfo::new);
  }

  public void compilationError(String format, Object... args) {
    env.getMessager().printMessage(Diagnostic.Kind.ERROR, String.format(format, args), element);
  }

  /**
   * The abstract methods that take no parameter and return a value: the type's own in source
   * order, then the inherited ones.
   */
  public Stream<MethodInfo> methodInfoStream() {
    Stream<ExecutableElement> inherited = ElementFilter
        .methodsIn(env.getElementUtils().getAllMembers(element))
        .stream()
        .filter(method -> !method.getEnclosingElement().equals(element));
    return Stream.concat(ElementFilter.methodsIn(element.getEnclosedElements()).stream(), inherited)
        .filter(method -> method.getModifiers().contains(Modifier.ABSTRACT))
        .filter(method -> method.getParameters().isEmpty())
        .filter(method -> method.getReturnType().getKind() != TypeKind.VOID)
        .map(method -> new MethodInfo(env, element, method));
  }

}
