/*
 * Horizontal cell alignment, turned into POI's HorizontalAlignment by matching constant names.
 */
package br.com.solmerix.xls;

public enum Alignment {

  LEFT,

  CENTER,

  RIGHT;

}
