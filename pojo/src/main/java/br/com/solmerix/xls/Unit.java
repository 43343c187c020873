package br.com.solmerix.xls;

public enum Unit {

  /**
   * The width of one character.
   */
  CHAR;

}
