// Stand-in for the maker's own library, which can't be had.
package br.com.solmerix.code;

import javax.lang.model.element.AnnotationMirror;

public class AnnotationInfo {

  private final AnnotationMirror mirror;

  AnnotationInfo(AnnotationMirror mirror) {
    this.mirror = mirror;
  }

  public String stringValue(String name, String defaultValue) {
    return mirror.getElementValues()
        .entrySet()
        .stream()
        .filter(entry -> entry.getKey().getSimpleName().contentEquals(name))
        .map(entry -> String.valueOf(entry.getValue().getValue()))
        .findFirst()
        .orElse(defaultValue);
  }

}
