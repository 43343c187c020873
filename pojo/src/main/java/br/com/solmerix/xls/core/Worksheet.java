/*
 * One sheet of a Spreadsheet: rows are appended one after another, and ColumnWidths walks the
 * columns with its own counter.
 */
package br.com.solmerix.xls.core;

import br.com.solmerix.xls.Unit;

import java.util.List;

import org.apache.poi.ss.usermodel.Sheet;

public class Worksheet {

  private final Spreadsheet spreadsheet;

  private final Sheet sheet;

  Worksheet(Spreadsheet spreadsheet, Sheet sheet) {
    this.spreadsheet = spreadsheet;
    this.sheet = sheet;
  }

  public ColumnWidths columnWidths() {
    return new ColumnWidths();
  }

  public WorksheetRow nextRow() {
    // The new row's index is the count of existing rows, so rows stay dense from 0: the header
    // first, then one row per item.
    return new WorksheetRow(spreadsheet, sheet.createRow(sheet.getPhysicalNumberOfRows()));
  }

  public void writeAll(List<? extends IsXlsSerializable> list) {
    for (IsXlsSerializable item : list) {
      item.toXls(nextRow());
    }
  }

  /**
   * One call per column, left to right.
   */
  public class ColumnWidths {

    private int column;

    public ColumnWidths width(int value, Unit unit) {
      int poiUnits = switch (unit) {
        case CHAR -> 256;
      };
      // The width is in 256ths of a character, so 30 CHAR sets 7680; the column counter then moves
      // right.
      sheet.setColumnWidth(column++, value * poiUnits);
      return this;
    }

    public ColumnWidths defaultWidth() {
      column++;
      return this;
    }

  }

}
