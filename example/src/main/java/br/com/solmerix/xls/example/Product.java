/*
 * Declares the Products worksheet: the name column is headed Product and styled, price shows as
 * currency, discount as a percentage, and available as Yes or No text instead of a boolean cell.
 */
package br.com.solmerix.xls.example;

import br.com.solmerix.xls.Alignment;
import br.com.solmerix.xls.pojo.BooleanFormat;
import br.com.solmerix.xls.pojo.DoubleFormat;
import br.com.solmerix.xls.pojo.DoublePattern;
import br.com.solmerix.xls.pojo.Header;
import br.com.solmerix.xls.pojo.Row;
import br.com.solmerix.xls.pojo.Sheet;
import br.com.solmerix.xls.pojo.Style;

@Sheet("Products")
public interface Product extends Row {

  @Header("Product")
  @Style(alignment = Alignment.CENTER, bold = true, italic = true, strike = true, underline = true)
  String name();

  @DoubleFormat(DoublePattern.CURRENCY)
  double price();

  @DoubleFormat(DoublePattern.PERCENTAGE)
  Double discount();

  @BooleanFormat(trueValue = "Yes", falseValue = "No")
  boolean available();

}
