/*
 * Generates the implementation for a type annotated with @Spreadsheet. of collects the type's
 * accessors and drops methods named write or writeUnchecked that return byte[]. It keeps each
 * accessor that SpreadsheetTypeMethod.of accepts. onMethod adds six public write methods, then the
 * base members, a private spreadsheet factory and each accessor's own members. Every write method
 * builds a new Spreadsheet through that factory and delegates to it; no spreadsheet is stored
 * between calls.
 */
package br.com.solmerix.xls.compiler;

import br.com.solmerix.code.MethodInfo;
import br.com.solmerix.code.TypeInfo;
import br.com.solmerix.core.io.Directory;
import br.com.solmerix.core.util.MoreCollectors;
import br.com.solmerix.pojo.Pojo;
import br.com.solmerix.pojo.PojoInfo;
import br.com.solmerix.xls.core.Spreadsheet;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.squareup.javapoet.ArrayTypeName;
import com.squareup.javapoet.MethodSpec;
import com.squareup.javapoet.TypeName;
import com.squareup.javapoet.TypeSpec;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Optional;
import java.util.Set;

import javax.lang.model.element.Modifier;

class SpreadsheetType extends Pojo {

  /**
   * Names of the byte[]-returning methods this class emits itself; pojoMethod hides them from the
   * pojo view.
   */
  private static final Set<String> METHOD_NAME_SET = ImmutableSet.of("write", "writeUnchecked");

  /**
   * Name of the private factory method that each generated write method calls.
   */
  private static final String NEW_SPREADSHEET = "___new_spreadsheet___";

  /**
   * Holds only the accessors for which SpreadsheetTypeMethod.of returned a value.
   */
  private final List<SpreadsheetTypeMethod> methodList;

  private SpreadsheetType(PojoInfo pojoInfo, List<SpreadsheetTypeMethod> methodList) {
    super(pojoInfo);
    this.methodList = methodList;
  }

  public static SpreadsheetType of(TypeInfo typeInfo) {

    PojoInfo pojoInfo = PojoInfo.of(typeInfo, SpreadsheetType::pojoMethod, m -> true);

    List<MethodInfo> methodInfoList = Pojo.methodInfoList(typeInfo, SpreadsheetType::pojoMethod);

    // Empty results are filtered out, so an accessor rejected by SpreadsheetTypeMethod.of adds
    // nothing to the generated spreadsheet.
    return new SpreadsheetType(pojoInfo,
        methodInfoList
            .stream()
            .map(SpreadsheetTypeMethod::of)
            .filter(Optional::isPresent)
            .map(Optional::get)
            .collect(MoreCollectors.toImmutableList()));
  }

  // write() and writeUnchecked() returning byte[] are generated here, not by the pojo
  private static boolean pojoMethod(MethodInfo methodInfo) {
    String name = methodInfo.name();
    if (!METHOD_NAME_SET.contains(name)) {
      return true;
    }

    // The check compares simple names. A write() returning byte[] gives false and is left out,
    // while a write() returning String gives true and stays a pojo method.
    String returnSimpleName = methodInfo.returnTypeInfo().simpleName();
    return !returnSimpleName.equals("byte[]");
  }

  /**
   * The checked variants declare IOException and the unchecked ones do not; list order only sets
   * member order in the generated type.
   */
  public List<MethodSpec> isWritableTo() {
    return ImmutableList.<MethodSpec>builder()
        .add(writeSpec())
        .add(writeToDirSpec())
        .add(writeToFileSpec())
        .add(writeUncheckedSpec())
        .add(writeUncheckedToDirSpec())
        .add(writeUncheckedToFileSpec())
        .build();
  }

  /**
   * Each accessor appends its own statement between creation and return; with no accessors the
   * newly created spreadsheet is returned as is.
   */
  public MethodSpec newSpreadsheet() {

    MethodSpec.Builder newSpreadsheet = MethodSpec.methodBuilder(NEW_SPREADSHEET)
        .addModifiers(Modifier.PRIVATE)
        .returns(Spreadsheet.class)
        .addStatement("$T spreadsheet = $T.newSpreadsheet()",
            Spreadsheet.class, Spreadsheet.class);

    for (SpreadsheetTypeMethod method : methodList) {
      method.newSpreadsheetStatement(newSpreadsheet);
    }

    return newSpreadsheet
        .addStatement("return spreadsheet")
        .build();
  }

  /**
   * Members go in this order: the six write methods, the base class members, the factory, then
   * each accessor's own members.
   */
  @Override
  protected void onMethod(TypeSpec.Builder type, List<MethodSpec> methodList) {
    type.addMethods(isWritableTo());

    super.onMethod(type, methodList);

    type.addMethod(newSpreadsheet());

    for (SpreadsheetTypeMethod method : this.methodList) {
      method.addTo(type);
    }
  }

  protected String processorClassName() {
    return SpreadsheetProcessor.class.getName();
  }

  /**
   * The generated write() returns the bytes of a new spreadsheet and passes any IOException on to
   * the caller.
   */
  private MethodSpec writeSpec() {
    return MethodSpec.methodBuilder("write")
        .addAnnotation(Override.class)
        .addModifiers(Modifier.PUBLIC)
        .returns(ArrayTypeName.of(TypeName.BYTE))
        .addException(IOException.class)
        .addStatement("return $L().write()", NEW_SPREADSHEET)
        .build();
  }

  private MethodSpec writeToDirSpec() {
    return MethodSpec.methodBuilder("writeTo")
        .addAnnotation(Override.class)
        .addModifiers(Modifier.PUBLIC)
        .addParameter(Directory.class, "dir")
        .addParameter(String.class, "name")
        .addException(IOException.class)
        .addStatement("$L().writeTo(dir, name)", NEW_SPREADSHEET)
        .build();
  }

  private MethodSpec writeToFileSpec() {
    return MethodSpec.methodBuilder("writeTo")
        .addAnnotation(Override.class)
        .addModifiers(Modifier.PUBLIC)
        .addParameter(File.class, "file")
        .addException(IOException.class)
        .addStatement("$L().writeTo(file)", NEW_SPREADSHEET)
        .build();
  }

  /**
   * Same body shape as write() but without a throws clause, delegating to writeUnchecked on a new
   * spreadsheet.
   */
  private MethodSpec writeUncheckedSpec() {
    return MethodSpec.methodBuilder("writeUnchecked")
        .addAnnotation(Override.class)
        .addModifiers(Modifier.PUBLIC)
        .returns(ArrayTypeName.of(TypeName.BYTE))
        .addStatement("return $L().writeUnchecked()", NEW_SPREADSHEET)
        .build();
  }

  /**
   * Mirrors writeTo(dir, name) without a throws clause; the body calls writeUncheckedTo on a new
   * spreadsheet.
   */
  private MethodSpec writeUncheckedToDirSpec() {
    return MethodSpec.methodBuilder("writeUncheckedTo")
        .addAnnotation(Override.class)
        .addModifiers(Modifier.PUBLIC)
        .addParameter(Directory.class, "dir")
        .addParameter(String.class, "name")
        .addStatement("$L().writeUncheckedTo(dir, name)", NEW_SPREADSHEET)
        .build();
  }

  private MethodSpec writeUncheckedToFileSpec() {
    return MethodSpec.methodBuilder("writeUncheckedTo")
        .addAnnotation(Override.class)
        .addModifiers(Modifier.PUBLIC)
        .addParameter(File.class, "file")
        .addStatement("$L().writeUncheckedTo(file)", NEW_SPREADSHEET)
        .build();
  }

}
