/*
 * Declares a workbook whose worksheets are products, then orders, following accessor order.
 */
package br.com.solmerix.xls.example;

import br.com.solmerix.xls.annotation.Spreadsheet;

import java.util.List;

@Spreadsheet
public interface Catalog extends br.com.solmerix.xls.pojo.Spreadsheet {

  List<Product> products();

  List<Order> orders();

}
