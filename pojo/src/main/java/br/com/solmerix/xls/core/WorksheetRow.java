/*
 * Writes the cells of one worksheet row left to right, through a Writer that keeps the last cell
 * and the format pending for it. A format reaches a cell only when the next add starts a new cell
 * or write() is called, so a chain must end with write() for its last cell to get its style.
 */
package br.com.solmerix.xls.core;

import br.com.solmerix.xls.Alignment;

import java.time.LocalDate;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;

public class WorksheetRow {

  private final Spreadsheet spreadsheet;

  private final Row row;

  WorksheetRow(Spreadsheet spreadsheet, Row row) {
    this.spreadsheet = spreadsheet;
    this.row = row;
  }

  public Writer writer() {
    return new Writer();
  }

  /**
   * Adds cells left to right. A format or style call applies to the cell added last.
   */
  public class Writer {

    private Cell cell;

    private CellFormat cellFormat = CellFormat.NONE;

    public Writer add(String value) {
      nextCell().setCellValue(value);
      return this;
    }

    /**
     * Takes int, long and double too; a null box leaves the cell blank.
     */
    public Writer add(Number value) {
      nextCell();
      if (value != null) {
        cell.setCellValue(value.doubleValue());
      }
      return this;
    }

    public Writer add(boolean value) {
      nextCell().setCellValue(value);
      return this;
    }

    public Writer add(LocalDate value) {
      nextCell().setCellValue(value);
      // Every date starts with the year-month-day pattern; a later pattern call replaces it, since
      // withPattern keeps only the newest pattern.
      return as_yyyy_mm_dd();
    }

    public Writer asCurrency() {
      return pattern("\"$\"#,##0.00_);(\"$\"#,##0.00)");
    }

    public Writer asPercentage() {
      return pattern("0.00%");
    }

    public Writer as_dd_mm_yyyy() {
      return pattern("dd/mm/yyyy");
    }

    public Writer as_dd_mm_yy() {
      return pattern("dd/mm/yy");
    }

    public Writer as_yyyy_mm_dd() {
      return pattern("yyyy-mm-dd");
    }

    public Writer style(Alignment alignment, boolean bold, boolean italic, boolean strike,
        boolean underline) {
      cellFormat = cellFormat.withStyle(alignment, bold, italic, strike, underline);
      return this;
    }

    public void write() {
      // Skipped when no cell exists yet or the format is NONE, so unformatted cells keep POI's
      // default style.
      if (cell != null && !cellFormat.equals(CellFormat.NONE)) {
        cell.setCellStyle(spreadsheet.cellStyle(cellFormat));
      }
    }

    private Writer pattern(String pattern) {
      cellFormat = cellFormat.withPattern(pattern);
      return this;
    }

    private Cell nextCell() {
      write();
      cellFormat = CellFormat.NONE;
      // getLastCellNum is -1 on an empty row and one past the last cell otherwise, so cells go to
      // 0, 1, 2 in turn.
      cell = row.createCell(Math.max(row.getLastCellNum(), 0));
      return cell;
    }

  }

}
