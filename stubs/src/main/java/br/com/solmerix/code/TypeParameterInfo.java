// Stand-in for the maker's own library, which can't be had.
package br.com.solmerix.code;

import java.util.Optional;

import javax.annotation.processing.ProcessingEnvironment;
import javax.lang.model.element.TypeElement;
import javax.lang.model.type.DeclaredType;
import javax.lang.model.type.TypeKind;
import javax.lang.model.type.TypeMirror;

public class TypeParameterInfo {

  private final ProcessingEnvironment env;

  private final TypeMirror type;

  TypeParameterInfo(ProcessingEnvironment env, TypeMirror type) {
    this.env = env;
    this.type = type;
  }

  public Optional<TypeInfo> typeInfo() {
    if (type.getKind() != TypeKind.DECLARED) {
      return Optional.empty();
    }
    return Optional.of(new TypeInfo(env, (TypeElement) ((DeclaredType) type).asElement()));
  }

}
