/*
 * Compiles small in-memory sources with the spreadsheet and sheet processors, and checks that each
 * unsupported shape fails with a given error message placed on the offending line. It covers three
 * cases: a @Sheet type without the serializable row interface, a spreadsheet accessor that does
 * not return a List, and a List whose element type lacks @Sheet.
 */
package br.com.solmerix.xls.compiler;

import static com.google.testing.compile.CompilationSubject.assertThat;
import static com.google.testing.compile.Compiler.javac;

import com.google.testing.compile.Compilation;
import com.google.testing.compile.JavaFileObjects;

import javax.tools.JavaFileObject;

import org.junit.Test;

public class ProcessorErrorTest {

  @Test
  public void sheetMustImplementIsXlsSerializable() {
    JavaFileObject item = JavaFileObjects.forSourceLines("test.Item",
        "package test;",
        "@br.com.solmerix.xls.pojo.Sheet(\"Items\")",
        "public interface Item {",
        "  String name();",
        "}");
    // onLineContaining ties the error to the interface declaration, not just to the file.
    assertThat(compile(item)).hadErrorContaining("Item must implement IsXlsSerializable.")
        .inFile(item).onLineContaining("interface Item");
  }

  @Test
  public void spreadsheetAccessorMustReturnList() {
    JavaFileObject book = book("String title();");
    assertThat(compile(book)).hadErrorContaining("Only List<> methods are currently supported.")
        .inFile(book).onLineContaining("title()");
  }

  @Test
  public void listItemMustHaveSheet() {
    JavaFileObject book = book("java.util.List<String> names();");
    assertThat(compile(book)).hadErrorContaining("String must have @Sheet annotation.")
        .inFile(book).onLineContaining("names()");
  }

  private static JavaFileObject book(String accessor) {
    return JavaFileObjects.forSourceLines("test.Book",
        "package test;",
        "@br.com.solmerix.xls.annotation.Spreadsheet",
        "public interface Book extends br.com.solmerix.xls.pojo.Spreadsheet {",
        "  " + accessor,
        "}");
  }

  private static Compilation compile(JavaFileObject source) {
    return javac().withProcessors(new SpreadsheetProcessor(), new SheetProcessor()).compile(source);
  }

}
