/*
 * Reads the workbook written by the generated example classes back through POI's HSSFWorkbook and
 * checks the result cell by cell. It checks sheet order and names, header texts, formatted values,
 * column widths, one shared cell style per column format, and the three file-writing routes.
 * texts() turns each row into the strings DataFormatter shows, so formats are checked by their
 * rendered text.
 */
package br.com.solmerix.xls.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import br.com.solmerix.core.io.Directory;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CatalogTest {

  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  @Test
  public void writesSheetsInAccessorOrderWithHeadersThenRows() throws IOException {
    HSSFWorkbook workbook = read(Main.catalog().write());
    assertEquals(2, workbook.getNumberOfSheets());
    assertEquals(List.of("Products", "Orders"), List.of(workbook.getSheetName(0), workbook.getSheetName(1)));

    Sheet products = workbook.getSheetAt(0);
    // One header row plus one row per product.
    assertEquals(3, products.getPhysicalNumberOfRows());
    assertEquals(List.of("Product", "price", "discount", "available"), texts(products.getRow(0)));
    assertEquals(List.of("Chair", "$120.50", "10.00%", "Yes"), texts(products.getRow(1)));
    // The null discount leaves the cell blank, which DataFormatter renders as an empty string.
    assertEquals(List.of("Desk", "$480.00", "", "No"), texts(products.getRow(2)));

    Sheet orders = workbook.getSheetAt(1);
    assertEquals(List.of("number", "product", "paid", "ordered", "shipped", "delivered", "due"),
        texts(orders.getRow(0)));
    // paid has no @BooleanFormat, so it is a boolean cell shown as TRUE or FALSE; number goes in
    // as a double and shows as 1; due has no pattern and gets the writer's year-month-day default.
    assertEquals(List.of("1", "Chair", "TRUE", "09/03/2026", "10/03/26", "2026-03-12", "2026-04-08"),
        texts(orders.getRow(1)));
    assertEquals(List.of("2", "Desk", "FALSE", "09/03/2026", "11/03/26", "2026-03-14", "2026-04-08"),
        texts(orders.getRow(2)));
  }

  @Test
  public void widthAndStyleGoToTheirColumnsWithOneStyleForAllRows() throws IOException {
    HSSFWorkbook workbook = read(Main.catalog().write());
    Sheet orders = workbook.getSheet("Orders");
    // Column 0 went through defaultWidth(), so it reports the sheet default, which
    // getDefaultColumnWidth gives in characters and getColumnWidth in 256ths of a character.
    assertEquals(orders.getDefaultColumnWidth() * 256, orders.getColumnWidth(0));
    // @Width(30, CHAR) becomes 30 × 256 = 7680 units.
    assertEquals(30 * 256, orders.getColumnWidth(1));

    Sheet products = workbook.getSheet("Products");
    Cell chair = products.getRow(1).getCell(0);
    Font font = workbook.getFontAt(chair.getCellStyle().getFontIndex());
    assertEquals(HorizontalAlignment.CENTER, chair.getCellStyle().getAlignment());
    assertTrue(font.getBold() && font.getItalic() && font.getStrikeout());
    assertEquals(Font.U_SINGLE, font.getUnderline());
    // Both rows share one CellStyle index because Spreadsheet creates the style for each distinct
    // CellFormat only once.
    assertEquals(chair.getCellStyle().getIndex(), products.getRow(2).getCell(0).getCellStyle().getIndex());
  }

  @Test
  public void writesToFileAndToNamedFileInDirectory() throws IOException {
    Main.catalog().writeTo(new File(folder.getRoot(), "file.xls"));
    Main.catalog().writeTo(new Directory(folder.getRoot()), "named.xls");
    Main.catalog().writeUncheckedTo(new Directory(folder.getRoot()), "unchecked.xls");
    for (String name : List.of("file.xls", "named.xls", "unchecked.xls")) {
      byte[] bytes = Files.readAllBytes(new File(folder.getRoot(), name).toPath());
      assertEquals("Products", read(bytes).getSheetName(0));
    }
  }

  private static HSSFWorkbook read(byte[] bytes) throws IOException {
    return new HSSFWorkbook(new ByteArrayInputStream(bytes));
  }

  private static List<String> texts(Row row) {
    DataFormatter formatter = new DataFormatter();
    List<String> texts = new ArrayList<>();
    row.forEach(cell -> texts.add(formatter.formatCellValue(cell)));
    return texts;
  }

}
