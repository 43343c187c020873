// Stand-in for the maker's own library, which can't be had.
package br.com.solmerix.pojo;

import br.com.solmerix.code.MethodInfo;
import br.com.solmerix.code.TypeInfo;
import br.com.solmerix.core.util.MoreCollectors;

import com.squareup.javapoet.AnnotationSpec;
import com.squareup.javapoet.ClassName;
import com.squareup.javapoet.JavaFile;
import com.squareup.javapoet.MethodSpec;
import com.squareup.javapoet.TypeSpec;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Stream;

import javax.annotation.processing.Generated;
import javax.lang.model.element.Modifier;
import javax.lang.model.element.TypeElement;

/**
 * Writes the class {@code <SimpleName>Pojo}: a final field, a constructor parameter and an override per
 * method.
 */
public abstract class Pojo {

  private final PojoInfo pojoInfo;

  protected Pojo(PojoInfo pojoInfo) {
    this.pojoInfo = pojoInfo;
  }

  public static List<MethodInfo> methodInfoList(TypeInfo typeInfo) {
    return methodInfoList(typeInfo, m -> true);
  }

  public static List<MethodInfo> methodInfoList(TypeInfo typeInfo, Predicate<MethodInfo> filter) {
    return typeInfo.methodInfoStream().filter(filter).collect(MoreCollectors.toImmutableList());
  }

  public Stream<JavaFile> generate() {
    TypeElement element = pojoInfo.typeInfo().element();
    ClassName className = ClassName.get(element);
    TypeSpec.Builder type = TypeSpec.classBuilder(className.simpleName() + "Pojo")
        .addModifiers(Modifier.PUBLIC)
        .addAnnotation(AnnotationSpec.builder(Generated.class)
            .addMember("value", "$S", processorClassName())
            .build());
    if (element.getKind().isInterface()) {
      type.addSuperinterface(className);
    } else {
      type.superclass(className);
    }

    MethodSpec.Builder constructor = MethodSpec.constructorBuilder().addModifiers(Modifier.PUBLIC);
    List<MethodSpec> methodList = new ArrayList<>();
    for (MethodInfo methodInfo : pojoInfo.methodInfoList()) {
      String fieldName = methodInfo.fieldName();
      MethodSpec method = methodInfo.overriding().addStatement("return $N", fieldName).build();
      type.addField(method.returnType, fieldName, Modifier.PRIVATE, Modifier.FINAL);
      constructor.addParameter(method.returnType, fieldName)
          .addStatement("this.$N = $N", fieldName, fieldName);
      methodList.add(method);
    }
    type.addMethod(constructor.build());
    onMethod(type, methodList);

    return Stream.of(JavaFile.builder(className.packageName(), type.build()).build());
  }

  protected void onMethod(TypeSpec.Builder type, List<MethodSpec> methodList) {
    type.addMethods(methodList);
  }

  protected abstract String processorClassName();

}
