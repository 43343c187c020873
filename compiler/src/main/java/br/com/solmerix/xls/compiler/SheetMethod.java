/*
 * Turns one accessor of a @Sheet type into source text for the generated class. It does this
 * through three writers that are called at different points: writeColumnWidth adds a width link,
 * writeHeader adds a header cell link, and toXls adds a data cell link followed by its format and
 * style links. Each writer only appends to the MethodSpec.Builder it is given, so the caller
 * decides the receiver expression, the column order and where the statement ends.
 */
package br.com.solmerix.xls.compiler;

import br.com.solmerix.code.MethodInfo;
import br.com.solmerix.xls.Alignment;
import br.com.solmerix.xls.Unit;
import br.com.solmerix.xls.pojo.BooleanFormat;
import br.com.solmerix.xls.pojo.DoubleFormat;
import br.com.solmerix.xls.pojo.Header;
import br.com.solmerix.xls.pojo.LocalDateFormat;
import br.com.solmerix.xls.pojo.Style;
import br.com.solmerix.xls.pojo.Width;

import com.squareup.javapoet.MethodSpec;

import java.util.Optional;

/**
 * One column of a @Sheet type. Each method appends one link of a chained call, never a statement.
 */
class SheetMethod {

  private final MethodInfo methodInfo;

  private SheetMethod(MethodInfo methodInfo) {
    this.methodInfo = methodInfo;
  }

  public static SheetMethod of(MethodInfo methodInfo) {
    return new SheetMethod(methodInfo);
  }

  // Without @Width the column keeps the default width, and its place.
  public void writeColumnWidth(MethodSpec.Builder builder) {
    Optional<Width> width = methodInfo.annotation(Width.class);
    if (width.isPresent()) {
      // Width links carry no line break, so all the widths chain on one line; for example
      // @Width(value = 30, unit = Unit.CHAR) emits .width(30, Unit.CHAR).
      builder.addCode("    .width($L, $T.$L)", width.get().value(), Unit.class, width.get().unit());
    } else {
      builder.addCode("    .defaultWidth()");
    }
  }

  public void writeHeader(MethodSpec.Builder builder) {
    // @Header takes precedence; otherwise the accessor name is the header text, so price() heads
    // its column with price.
    String header = methodInfo.annotation(Header.class).map(Header::value).orElse(methodInfo.name());
    builder.addCode("    .add($S)\n", header);
  }

  public void toXls(MethodSpec.Builder builder) {
    Optional<BooleanFormat> booleanFormat = methodInfo.annotation(BooleanFormat.class);
    if (booleanFormat.isPresent()) {
      // With @BooleanFormat the boolean becomes one of two string literals, for example
      // .add(available() ? "Yes" : "No"); without it the accessor value is passed as it is.
      builder.addCode("    .add($L() ? $S : $S)", methodInfo.name(),
          booleanFormat.get().trueValue(), booleanFormat.get().falseValue());
    } else {
      builder.addCode("    .add($L())", methodInfo.name());
    }
    // The pattern's methodCall() text is appended as it stands, right after the add link in the
    // same chain.
    methodInfo.annotation(DoubleFormat.class)
        .ifPresent(format -> builder.addCode(format.value().methodCall()));
    methodInfo.annotation(LocalDateFormat.class)
        .ifPresent(format -> builder.addCode(format.value().methodCall()));
    methodInfo.annotation(Style.class)
        .ifPresent(style -> builder.addCode(".style($T.$L, $L, $L, $L, $L)", Alignment.class,
            style.alignment(), style.bold(), style.italic(), style.strike(), style.underline()));
    builder.addCode("\n");
  }

}
