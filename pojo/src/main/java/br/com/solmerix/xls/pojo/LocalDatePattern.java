/*
 * Three date patterns, each storing a method-call suffix as text; ISO maps to the year-month-day
 * suffix.
 */
package br.com.solmerix.xls.pojo;

public enum LocalDatePattern {

  DD_MM_YYYY(".as_dd_mm_yyyy()"),
  
  DD_MM_YY(".as_dd_mm_yy()"),

  ISO(".as_yyyy_mm_dd()");

  private final String methodCall;

  private LocalDatePattern(String methodCall) {
    this.methodCall = methodCall;
  }

  public String methodCall() {
    return methodCall;
  }

}
