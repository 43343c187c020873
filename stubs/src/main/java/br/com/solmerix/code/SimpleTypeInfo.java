// Stand-in for the maker's own library, which can't be had.
package br.com.solmerix.code;

import java.util.stream.Stream;

import javax.annotation.processing.ProcessingEnvironment;
import javax.lang.model.type.ArrayType;
import javax.lang.model.type.DeclaredType;
import javax.lang.model.type.TypeKind;
import javax.lang.model.type.TypeMirror;
import javax.lang.model.util.Types;

public class SimpleTypeInfo {

  private final ProcessingEnvironment env;

  private final TypeMirror type;

  SimpleTypeInfo(ProcessingEnvironment env, TypeMirror type) {
    this.env = env;
    this.type = type;
  }

  public boolean isSubType(Class<?> other) {
    Types types = env.getTypeUtils();
    TypeMirror otherType = env.getElementUtils().getTypeElement(other.getCanonicalName()).asType();
    return types.isSubtype(types.erasure(type), types.erasure(otherType));
  }

  public Stream<TypeParameterInfo> getTypeParameterInfoStream() {
    if (type.getKind() != TypeKind.DECLARED) {
      return Stream.empty();
    }
    return ((DeclaredType) type).getTypeArguments()
        .stream()
        .map(argument -> new TypeParameterInfo(env, argument));
  }

  public String simpleName() {
    if (type.getKind() == TypeKind.ARRAY) {
      return new SimpleTypeInfo(env, ((ArrayType) type).getComponentType()).simpleName() + "[]";
    }
    if (type.getKind() == TypeKind.DECLARED) {
      return ((DeclaredType) type).asElement().getSimpleName().toString();
    }
    return type.toString();
  }

}
