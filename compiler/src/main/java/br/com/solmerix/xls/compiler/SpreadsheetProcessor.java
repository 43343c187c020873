/*
 * Annotation processor for types carrying the @Spreadsheet annotation: each type is wrapped in a
 * SpreadsheetType, and that object's generate() supplies the Java files to emit.
 */
package br.com.solmerix.xls.compiler;

import br.com.solmerix.code.AnnotationProcessor;
import br.com.solmerix.code.TypeInfo;
import br.com.solmerix.xls.annotation.Spreadsheet;

import com.squareup.javapoet.JavaFile;

import java.lang.annotation.Annotation;
import java.util.stream.Stream;

public class SpreadsheetProcessor extends AnnotationProcessor {

  protected Class<? extends Annotation> annotationType() {
    return Spreadsheet.class;
  }

  protected Stream<JavaFile> generate(TypeInfo typeInfo) {
    return SpreadsheetType
        .of(typeInfo)
        .generate();
  }

}
