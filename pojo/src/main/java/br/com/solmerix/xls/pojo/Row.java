/*
 * Adds no members, so a Row is simply an IsXlsSerializable.
 */
package br.com.solmerix.xls.pojo;

import br.com.solmerix.xls.core.IsXlsSerializable;

public interface Row extends IsXlsSerializable {

}
