/*
 * Adds no members, so a Spreadsheet is simply an IsWritableTo.
 */
package br.com.solmerix.xls.pojo;

import br.com.solmerix.io.IsWritableTo;

public interface Spreadsheet extends IsWritableTo {

}
