/*
 * Two number patterns, each carrying a method-call suffix as text, returned unchanged by
 * methodCall().
 */
package br.com.solmerix.xls.pojo;

public enum DoublePattern {

  CURRENCY(".asCurrency()"),
  
  PERCENTAGE(".asPercentage()");

  private final String methodCall;

  private DoublePattern(String methodCall) {
    this.methodCall = methodCall;
  }

  public String methodCall() {
    return methodCall;
  }

}
