/*
 * Turns a class annotated with @Sheet into JavaPoet code for one worksheet. of(MethodInfo) checks
 * that an accessor returns a List and resolves its element type. of(TypeInfo) reads the sheet name
 * and wraps each accessor as a SheetMethod. write, toXls and newSpreadsheetStatement then emit
 * source into builders owned by the caller. The spreadsheet factory calls the private writer whose
 * name writeMethodName derives from the field, so both sides must build that name through the one
 * helper.
 */
package br.com.solmerix.xls.compiler;

import br.com.solmerix.code.MethodInfo;
import br.com.solmerix.code.SimpleTypeInfo;
import br.com.solmerix.code.TypeInfo;
import br.com.solmerix.code.TypeParameterInfo;
import br.com.solmerix.core.util.MoreCollectors;
import br.com.solmerix.pojo.Pojo;
import br.com.solmerix.pojo.PojoInfo;
import br.com.solmerix.xls.core.IsXlsSerializable;
import br.com.solmerix.xls.core.Spreadsheet;
import br.com.solmerix.xls.core.Worksheet;
import br.com.solmerix.xls.core.WorksheetRow;
import br.com.solmerix.xls.pojo.Sheet;

import com.squareup.javapoet.MethodSpec;
import com.squareup.javapoet.TypeSpec;

import java.util.Iterator;
import java.util.List;
import java.util.Optional;

import javax.lang.model.element.Modifier;

class SheetType extends Pojo {

  /**
   * Title of the generated worksheet, passed to spreadsheet.newWorksheet in the write method.
   */
  private final String name;

  /**
   * Iteration order of this list sets the order of the emitted column-width, header and cell
   * calls.
   */
  private final List<SheetMethod> sheetMethodList;

  private SheetType(PojoInfo pojoInfo, String name, List<SheetMethod> sheetMethodList) {
    super(pojoInfo);
    this.name = name;
    this.sheetMethodList = sheetMethodList;
  }

  public static SheetType of(TypeInfo typeInfo) {

    // A missing IsXlsSerializable only reports an error; the SheetType is still built and
    // returned.
    if (!typeInfo.hasInterface(IsXlsSerializable.class)) {
      typeInfo.compilationError("%s must implement IsXlsSerializable.", typeInfo.simpleName());
    }

    PojoInfo pojoInfo = PojoInfo.of(typeInfo);

    List<MethodInfo> methodInfoList = Pojo.methodInfoList(typeInfo);

    // The annotation value falls back to the simple name, so a class Order with a bare @Sheet
    // yields a worksheet named "Order"; @Sheet must be present, which of(MethodInfo) checks first.
    return new SheetType(pojoInfo,
        typeInfo.annotationInfo(Sheet.class).map(ann -> ann.stringValue("value", typeInfo.simpleName())).get(),
        methodInfoList.stream().map(SheetMethod::of).collect(MoreCollectors.toImmutableList()));
  }

  public static Optional<SheetType> of(MethodInfo methodInfo) {
    SimpleTypeInfo returnTypeInfo = methodInfo.returnTypeInfo();
    if (!returnTypeInfo.isSubType(List.class)) {
      methodInfo.compilationError("Only List<> methods are currently supported.");
      return Optional.empty();
    }
    TypeInfo typeInfo = returnTypeInfo.getTypeParameterInfoStream()
        .findFirst()
        .flatMap(TypeParameterInfo::typeInfo)
        .get();
    if (!typeInfo.hasAnnotation(Sheet.class)) {
      methodInfo.compilationError("%s must have @Sheet annotation.", typeInfo.simpleName());
      return Optional.empty();
    }
    return Optional.of(SheetType.of(typeInfo));
  }

  /**
   * For fieldName "orders" this emits ___write_orders___(spreadsheet);, the call to the method
   * that write builds.
   */
  public void newSpreadsheetStatement(MethodSpec.Builder newSpreadsheet, String fieldName) {
    newSpreadsheet.addStatement(
        "$L(spreadsheet)",
        writeMethodName(fieldName));
  }

  /**
   * Each SheetMethod appends its chained call after the row.writer() prefix, and the closing
   * .write() statement ends the chain with the semicolon that addStatement adds.
   */
  public MethodSpec toXls() {

    MethodSpec.Builder toXls = MethodSpec.methodBuilder("toXls")
        .addAnnotation(Override.class)
        .addModifiers(Modifier.PUBLIC)
        .addParameter(WorksheetRow.class, "row")
        .addCode("row.writer()\n");

    for (SheetMethod method : sheetMethodList) {
      method.toXls(toXls);
    }

    return toXls
        .addStatement("    .write()")
        .build();
  }

  /**
   * Emits, in this order, a worksheet named after the sheet, the column widths, the header row and
   * a writeAll over every element of the field.
   */
  public MethodSpec write(String fieldName) {

    MethodSpec.Builder write = MethodSpec.methodBuilder(writeMethodName(fieldName))
        .addModifiers(Modifier.PRIVATE)
        .addParameter(Spreadsheet.class, "spreadsheet")
        .addStatement(
            "$T worksheet = spreadsheet.newWorksheet($S)",
            Worksheet.class,
            name);

    writeColumnWidths(write);

    writeHeader(write);

    return write
        .addStatement(
            "worksheet.writeAll($L)",
            fieldName)
        .build();
  }

  /**
   * toXls is added before the members the base class adds.
   */
  @Override
  protected void onMethod(TypeSpec.Builder type, List<MethodSpec> methodList) {
    type.addMethod(toXls());

    super.onMethod(type, methodList);
  }

  protected String processorClassName() {
    return SpreadsheetProcessor.class.getName();
  }

  // column widths are separated by a newline, with no trailing one before the ';'
  private void writeColumnWidths(MethodSpec.Builder write) {
    write.addCode("worksheet.columnWidths()\n");

    Iterator<SheetMethod> methodIterator = sheetMethodList.iterator();
    if (methodIterator.hasNext()) {
      methodIterator.next().writeColumnWidth(write);
      while (methodIterator.hasNext()) {
        write.addCode("\n");
        methodIterator.next().writeColumnWidth(write);
      }
    }

    // With three accessors the code reads columnWidths(), width one, newline, width two, newline,
    // width three, then this semicolon, which closes the expression.
    write.addCode(";\n");

  }

  /**
   * Emits nextRow().writer() followed by one header call per accessor and a final .write(); the
   * four spaces in the literal only indent the chain in the generated source.
   */
  private void writeHeader(MethodSpec.Builder write) {
    write.addCode("worksheet.nextRow().writer()\n");
    for (SheetMethod sheetMethod : sheetMethodList) {
      sheetMethod.writeHeader(write);
    }
    write.addStatement("    .write()");
  }

  /**
   * For fieldName "orders" this returns ___write_orders___; both write and newSpreadsheetStatement
   * use it, so the declared and called names match.
   */
  private String writeMethodName(String fieldName) {
    return "___write_" + fieldName + "___";
  }

}
