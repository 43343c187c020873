/*
 * Declares the Orders worksheet with seven columns in declaration order. The product column is 30
 * characters wide, three dates carry explicit patterns, and due has none, so it falls back to the
 * year-month-day pattern the row writer gives every date.
 */
package br.com.solmerix.xls.example;

import br.com.solmerix.xls.Unit;
import br.com.solmerix.xls.pojo.LocalDateFormat;
import br.com.solmerix.xls.pojo.LocalDatePattern;
import br.com.solmerix.xls.pojo.Row;
import br.com.solmerix.xls.pojo.Sheet;
import br.com.solmerix.xls.pojo.Width;

import java.time.LocalDate;

@Sheet("Orders")
public interface Order extends Row {

  long number();

  @Width(value = 30, unit = Unit.CHAR)
  String product();

  boolean paid();

  @LocalDateFormat(LocalDatePattern.DD_MM_YYYY)
  LocalDate ordered();

  @LocalDateFormat(LocalDatePattern.DD_MM_YY)
  LocalDate shipped();

  @LocalDateFormat(LocalDatePattern.ISO)
  LocalDate delivered();

  LocalDate due();

}
