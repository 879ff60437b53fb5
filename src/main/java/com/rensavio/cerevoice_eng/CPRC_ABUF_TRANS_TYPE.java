/*
 * Names the kinds of transcription entry, PHONE, WORD, MARK and ERROR, as constants with native
 * codes 0 to 3, plus TYPES with code 4, equal to the count of the four kinds before it.
 * swigValue() passes a code to native calls, swigToEnum returns the matching shared constant, and
 * toString gives its name.
 */
package com.rensavio.cerevoice_eng;

public final class CPRC_ABUF_TRANS_TYPE {
  public final static CPRC_ABUF_TRANS_TYPE CPRC_ABUF_TRANS_PHONE = new CPRC_ABUF_TRANS_TYPE("CPRC_ABUF_TRANS_PHONE", 0);
  public final static CPRC_ABUF_TRANS_TYPE CPRC_ABUF_TRANS_WORD = new CPRC_ABUF_TRANS_TYPE("CPRC_ABUF_TRANS_WORD", 1);
  public final static CPRC_ABUF_TRANS_TYPE CPRC_ABUF_TRANS_MARK = new CPRC_ABUF_TRANS_TYPE("CPRC_ABUF_TRANS_MARK", 2);
  public final static CPRC_ABUF_TRANS_TYPE CPRC_ABUF_TRANS_ERROR = new CPRC_ABUF_TRANS_TYPE("CPRC_ABUF_TRANS_ERROR", 3);
  public final static CPRC_ABUF_TRANS_TYPE CPRC_ABUF_TRANS_TYPES = new CPRC_ABUF_TRANS_TYPE("CPRC_ABUF_TRANS_TYPES", 4);

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Every code from 0 to 4 equals its array index and resolves in the direct check, so 4 returns
   * TYPES rather than throwing. A code of 5, or any negative code, finds no match in the scan and
   * throws IllegalArgumentException.
   */
  public static CPRC_ABUF_TRANS_TYPE swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + CPRC_ABUF_TRANS_TYPE.class + " with value " + swigValue);
  }

  private CPRC_ABUF_TRANS_TYPE(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private CPRC_ABUF_TRANS_TYPE(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private CPRC_ABUF_TRANS_TYPE(String swigName, CPRC_ABUF_TRANS_TYPE swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static CPRC_ABUF_TRANS_TYPE[] swigValues = { CPRC_ABUF_TRANS_PHONE, CPRC_ABUF_TRANS_WORD, CPRC_ABUF_TRANS_MARK, CPRC_ABUF_TRANS_ERROR, CPRC_ABUF_TRANS_TYPES };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
