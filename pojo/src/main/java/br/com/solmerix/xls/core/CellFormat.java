/*
 * Holds everything that decides a cell's look as a record, so two equal formats compare and hash
 * equal and can share one POI style. The with methods return changed copies, and newCellStyle
 * turns a format into a new style of the given workbook.
 */
package br.com.solmerix.xls.core;

import br.com.solmerix.xls.Alignment;

import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.ss.usermodel.Workbook;

/**
 * A cell's number format and style; null where the cell has none.
 */
record CellFormat(String pattern, Alignment alignment, boolean bold, boolean italic, boolean strike,
    boolean underline) {

  /**
   * The format of a cell with no pattern and no style; the row writer skips styling such cells.
   */
  static final CellFormat NONE = new CellFormat(null, null, false, false, false, false);

  CellFormat withPattern(String pattern) {
    return new CellFormat(pattern, alignment, bold, italic, strike, underline);
  }

  CellFormat withStyle(Alignment alignment, boolean bold, boolean italic, boolean strike,
      boolean underline) {
    return new CellFormat(pattern, alignment, bold, italic, strike, underline);
  }

  CellStyle newCellStyle(Workbook workbook) {
    CellStyle cellStyle = workbook.createCellStyle();
    if (pattern != null) {
      cellStyle.setDataFormat(workbook.createDataFormat().getFormat(pattern));
    }
    // The font flags take effect only when an alignment is set, because the font is created only
    // in that case.
    if (alignment != null) {
      cellStyle.setAlignment(HorizontalAlignment.valueOf(alignment.name()));
      Font font = workbook.createFont();
      font.setBold(bold);
      font.setItalic(italic);
      font.setStrikeout(strike);
      font.setUnderline(underline ? Font.U_SINGLE : Font.U_NONE);
      cellStyle.setFont(font);
    }
    return cellStyle;
  }

}
