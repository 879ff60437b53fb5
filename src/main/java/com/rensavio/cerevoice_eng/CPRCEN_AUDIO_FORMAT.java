/*
 * Holds three audio output format constants, RAW, RIFF and AIFF, each with a name and the native
 * code 0, 1 or 2. swigValue() yields the code for native calls, swigToEnum maps a code back to the
 * shared constant, and toString returns the name.
 */
package com.rensavio.cerevoice_eng;

public final class CPRCEN_AUDIO_FORMAT {
  public final static CPRCEN_AUDIO_FORMAT CPRCEN_RAW = new CPRCEN_AUDIO_FORMAT("CPRCEN_RAW", 0);
  public final static CPRCEN_AUDIO_FORMAT CPRCEN_RIFF = new CPRCEN_AUDIO_FORMAT("CPRCEN_RIFF", 1);
  public final static CPRCEN_AUDIO_FORMAT CPRCEN_AIFF = new CPRCEN_AUDIO_FORMAT("CPRCEN_AIFF", 2);

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Codes 0 to 2 resolve through the direct index check. Any other code, such as 3, finds no match
   * in the scan and throws IllegalArgumentException.
   */
  public static CPRCEN_AUDIO_FORMAT swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + CPRCEN_AUDIO_FORMAT.class + " with value " + swigValue);
  }

  private CPRCEN_AUDIO_FORMAT(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private CPRCEN_AUDIO_FORMAT(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private CPRCEN_AUDIO_FORMAT(String swigName, CPRCEN_AUDIO_FORMAT swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static CPRCEN_AUDIO_FORMAT[] swigValues = { CPRCEN_RAW, CPRCEN_RIFF, CPRCEN_AIFF };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
