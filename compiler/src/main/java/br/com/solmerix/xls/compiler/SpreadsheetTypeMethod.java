/*
 * Wraps one List-returning method whose element type carries @Sheet, pairing the method's field
 * name with the SheetType built from that element type. of checks the return type and annotation
 * and reports a compile error when either fails. addTo then adds the private worksheet writer to
 * the generated type, and newSpreadsheetStatement adds the call to it, both keyed by the same
 * field name.
 */
package br.com.solmerix.xls.compiler;

import br.com.solmerix.code.MethodInfo;
import br.com.solmerix.code.SimpleTypeInfo;
import br.com.solmerix.code.TypeInfo;
import br.com.solmerix.code.TypeParameterInfo;
import br.com.solmerix.xls.pojo.Sheet;

import com.squareup.javapoet.MethodSpec;
import com.squareup.javapoet.TypeSpec;

import java.util.List;
import java.util.Optional;

class SpreadsheetTypeMethod {

  private final String fieldName;

  private final SheetType sheetType;

  private SpreadsheetTypeMethod(String fieldName, SheetType sheetType) {
    this.fieldName = fieldName;
    this.sheetType = sheetType;
  }

  /**
   * This returns empty only after reporting a compile error, so the caller can simply drop it.
   */
  public static Optional<SpreadsheetTypeMethod> of(MethodInfo methodInfo) {
    SimpleTypeInfo returnTypeInfo = methodInfo.returnTypeInfo();
    if (!returnTypeInfo.isSubType(List.class)) {
      methodInfo.compilationError("Only List<> methods are currently supported.");
      return Optional.empty();
    }
    TypeInfo typeInfo = returnTypeInfo.getTypeParameterInfoStream()
        .findFirst()
        .flatMap(TypeParameterInfo::typeInfo)
        .get();
    // The annotation is checked here before SheetType.of, whose get() on the @Sheet lookup would
    // otherwise throw.
    if (!typeInfo.hasAnnotation(Sheet.class)) {
      methodInfo.compilationError("%s must have @Sheet annotation.", typeInfo.simpleName());
      return Optional.empty();
    }
    SheetType sheetType = SheetType.of(typeInfo);
    // The field name appears both in the writer's method name and as the list passed to
    // worksheet.writeAll.
    return Optional.of(new SpreadsheetTypeMethod(methodInfo.fieldName(), sheetType));
  }

  public void addTo(TypeSpec.Builder type) {
    type.addMethod(sheetType.write(fieldName));
  }

  /**
   * For field "people", this appends the statement "___write_people___(spreadsheet)" to
   * newSpreadsheet.
   */
  public void newSpreadsheetStatement(MethodSpec.Builder newSpreadsheet) {
    sheetType.newSpreadsheetStatement(newSpreadsheet, fieldName);
  }

}
