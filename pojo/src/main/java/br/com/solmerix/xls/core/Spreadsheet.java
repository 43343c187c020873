/*
 * Wraps one HSSF workbook: worksheets are created through it, rows reach back to it for shared
 * cell styles, and the write methods serialize the whole workbook. Each file-based write first
 * builds the full byte array with write(), and the unchecked variants rethrow IOException as
 * UncheckedIOException.
 */
package br.com.solmerix.xls.core;

import br.com.solmerix.core.io.Directory;
import br.com.solmerix.io.IsWritableTo;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.CellStyle;

/**
 * An .xls workbook.
 */
public class Spreadsheet implements IsWritableTo {

  private final HSSFWorkbook workbook = new HSSFWorkbook();

  /**
   * A workbook holds about 4,000 cell styles, so each distinct one is made once.
   */
  private final Map<CellFormat, CellStyle> cellStyleMap = new HashMap<>();

  private Spreadsheet() {
  }

  public static Spreadsheet newSpreadsheet() {
    return new Spreadsheet();
  }

  public Worksheet newWorksheet(String name) {
    // The sheet name goes to POI as given; POI rejects a duplicate or invalid name.
    return new Worksheet(this, workbook.createSheet(name));
  }

  @Override
  public byte[] write() throws IOException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    workbook.write(out);
    return out.toByteArray();
  }

  @Override
  public void writeTo(File file) throws IOException {
    Files.write(file.toPath(), write());
  }

  @Override
  public void writeTo(Directory dir, String name) throws IOException {
    // The directory only resolves the file name; the writing itself goes through writeTo(File).
    writeTo(dir.file(name));
  }

  @Override
  public byte[] writeUnchecked() {
    try {
      return write();
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  @Override
  public void writeUncheckedTo(File file) {
    try {
      writeTo(file);
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  @Override
  public void writeUncheckedTo(Directory dir, String name) {
    writeUncheckedTo(dir.file(name));
  }

  CellStyle cellStyle(CellFormat cellFormat) {
    // Keyed by CellFormat record equality, so equal formats in any row or column map to the same
    // CellStyle, which is created on first use.
    return cellStyleMap.computeIfAbsent(cellFormat, format -> format.newCellStyle(workbook));
  }

}
