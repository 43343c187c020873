// Stand-in for the maker's own library, which can't be had.
package br.com.solmerix.code;

import com.google.common.collect.ImmutableSet;
import com.squareup.javapoet.JavaFile;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.annotation.Annotation;
import java.util.Set;
import java.util.stream.Stream;

import javax.annotation.processing.AbstractProcessor;
import javax.annotation.processing.RoundEnvironment;
import javax.lang.model.SourceVersion;
import javax.lang.model.element.Element;
import javax.lang.model.element.TypeElement;

public abstract class AnnotationProcessor extends AbstractProcessor {

  protected abstract Class<? extends Annotation> annotationType();

  protected abstract Stream<JavaFile> generate(TypeInfo typeInfo);

  @Override
  public Set<String> getSupportedAnnotationTypes() {
    return ImmutableSet.of(annotationType().getCanonicalName());
  }

  @Override
  public SourceVersion getSupportedSourceVersion() {
    return SourceVersion.latestSupported();
  }

  @Override
  public boolean process(Set<? extends TypeElement> annotations, RoundEnvironment roundEnv) {
    for (Element element : roundEnv.getElementsAnnotatedWith(annotationType())) {
      generate(new TypeInfo(processingEnv, (TypeElement) element)).forEach(this::write);
    }
    return false;
  }

  private void write(JavaFile javaFile) {
    try {
      javaFile.writeTo(processingEnv.getFiler());
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

}
