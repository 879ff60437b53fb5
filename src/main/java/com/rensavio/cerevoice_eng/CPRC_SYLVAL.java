/*
 * Names the syllable position labels UNDEF, NUC, ONSET and CODA with native codes 0 to 3, and SYLB
 * with code -1. swigValue() gives a constant's code, swigToEnum maps a code back to its constant,
 * and toString returns the name.
 */
package com.rensavio.cerevoice_eng;

public final class CPRC_SYLVAL {
  public final static CPRC_SYLVAL CPRC_UNDEF = new CPRC_SYLVAL("CPRC_UNDEF", 0);
  public final static CPRC_SYLVAL CPRC_NUC = new CPRC_SYLVAL("CPRC_NUC", 1);
  public final static CPRC_SYLVAL CPRC_ONSET = new CPRC_SYLVAL("CPRC_ONSET", 2);
  public final static CPRC_SYLVAL CPRC_CODA = new CPRC_SYLVAL("CPRC_CODA", 3);
  public final static CPRC_SYLVAL CPRC_SYLB = new CPRC_SYLVAL("CPRC_SYLB", -1);

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * A negative code fails the direct index check, so -1 is found only by the scan, at SYLB in
   * index 4. Codes 0 to 3 resolve directly. Code 4 hits index 4, which holds -1, so it scans
   * without a match and throws, as does any other unknown code.
   */
  public static CPRC_SYLVAL swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + CPRC_SYLVAL.class + " with value " + swigValue);
  }

  private CPRC_SYLVAL(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private CPRC_SYLVAL(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private CPRC_SYLVAL(String swigName, CPRC_SYLVAL swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static CPRC_SYLVAL[] swigValues = { CPRC_UNDEF, CPRC_NUC, CPRC_ONSET, CPRC_CODA, CPRC_SYLB };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
