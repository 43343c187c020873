/*
 * Something that writes itself as the cells of one given worksheet row.
 */
package br.com.solmerix.xls.core;

public interface IsXlsSerializable {

  void toXls(WorksheetRow row);

}
