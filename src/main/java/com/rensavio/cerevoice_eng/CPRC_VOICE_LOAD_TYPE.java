/*
 * A typesafe enumeration of five voice-load constants. Each constant pairs a name with a fixed
 * int, which crosses the native boundary through swigValue(). swigToEnum maps an int from the
 * native side back to its constant, and toString returns the name.
 */
package com.rensavio.cerevoice_eng;

public final class CPRC_VOICE_LOAD_TYPE {
  public final static CPRC_VOICE_LOAD_TYPE CPRC_VOICE_LOAD = new CPRC_VOICE_LOAD_TYPE("CPRC_VOICE_LOAD", 0);
  public final static CPRC_VOICE_LOAD_TYPE CPRC_VOICE_LOAD_EMB = new CPRC_VOICE_LOAD_TYPE("CPRC_VOICE_LOAD_EMB", 1);
  public final static CPRC_VOICE_LOAD_TYPE CPRC_VOICE_LOAD_EMB_AUDIO = new CPRC_VOICE_LOAD_TYPE("CPRC_VOICE_LOAD_EMB_AUDIO", 2);
  public final static CPRC_VOICE_LOAD_TYPE CPRC_VOICE_LOAD_MEMMAP = new CPRC_VOICE_LOAD_TYPE("CPRC_VOICE_LOAD_MEMMAP", 3);
  public final static CPRC_VOICE_LOAD_TYPE CPRC_VOICE_LOAD_TP = new CPRC_VOICE_LOAD_TYPE("CPRC_VOICE_LOAD_TP", 4);

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static CPRC_VOICE_LOAD_TYPE swigToEnum(int swigValue) {
    // This fast path works because each constant sits in swigValues at the index equal to its
    // value. For example, swigToEnum(3) reads swigValues[3], sees value 3 and returns
    // CPRC_VOICE_LOAD_MEMMAP.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    // The scan handles arrays whose positions do not match their values. An int that matches no
    // constant, such as 7, falls through to the exception.
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + CPRC_VOICE_LOAD_TYPE.class + " with value " + swigValue);
  }

  private CPRC_VOICE_LOAD_TYPE(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private CPRC_VOICE_LOAD_TYPE(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private CPRC_VOICE_LOAD_TYPE(String swigName, CPRC_VOICE_LOAD_TYPE swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static CPRC_VOICE_LOAD_TYPE[] swigValues = { CPRC_VOICE_LOAD, CPRC_VOICE_LOAD_EMB, CPRC_VOICE_LOAD_EMB_AUDIO, CPRC_VOICE_LOAD_MEMMAP, CPRC_VOICE_LOAD_TP };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
