/*
 * Links @Sheet to code generation: annotationType names the annotation to handle, and generate
 * passes each annotated type's TypeInfo to SheetType, returning the Java files it produces.
 */
package br.com.solmerix.xls.compiler;

import br.com.solmerix.code.AnnotationProcessor;
import br.com.solmerix.code.TypeInfo;
import br.com.solmerix.xls.pojo.Sheet;

import com.squareup.javapoet.JavaFile;

import java.lang.annotation.Annotation;
import java.util.stream.Stream;

public class SheetProcessor extends AnnotationProcessor {

  protected Class<? extends Annotation> annotationType() {
    return Sheet.class;
  }

  protected Stream<JavaFile> generate(TypeInfo typeInfo) {
    return SheetType
        .of(typeInfo)
        .generate();
  }

}
