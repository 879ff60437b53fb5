/*
 * Defines a closed set of six status constants, each pairing a printable name with a native
 * integer code from 0 to 5. The constants follow the type-safe enum style used for values that
 * cross the native interface. swigValue() hands a constant's code to native calls, swigToEnum
 * turns a returned code back into the shared constant, and toString gives its name. Because the
 * constructors are private, no other instances exist, so constants can be compared by identity.
 */
package com.rensavio.cerevoice_eng;

public final class CPRCEN_ABUF_FUTURE_STATUS {
  public final static CPRCEN_ABUF_FUTURE_STATUS CPRCEN_ABUF_FUTURE_ERROR = new CPRCEN_ABUF_FUTURE_STATUS("CPRCEN_ABUF_FUTURE_ERROR", 0);
  public final static CPRCEN_ABUF_FUTURE_STATUS CPRCEN_ABUF_FUTURE_ENQUEUED = new CPRCEN_ABUF_FUTURE_STATUS("CPRCEN_ABUF_FUTURE_ENQUEUED", 1);
  public final static CPRCEN_ABUF_FUTURE_STATUS CPRCEN_ABUF_FUTURE_PROCESSING = new CPRCEN_ABUF_FUTURE_STATUS("CPRCEN_ABUF_FUTURE_PROCESSING", 2);
  public final static CPRCEN_ABUF_FUTURE_STATUS CPRCEN_ABUF_FUTURE_WARN = new CPRCEN_ABUF_FUTURE_STATUS("CPRCEN_ABUF_FUTURE_WARN", 3);
  public final static CPRCEN_ABUF_FUTURE_STATUS CPRCEN_ABUF_FUTURE_ABORT = new CPRCEN_ABUF_FUTURE_STATUS("CPRCEN_ABUF_FUTURE_ABORT", 4);
  public final static CPRCEN_ABUF_FUTURE_STATUS CPRCEN_ABUF_FUTURE_FINISHED = new CPRCEN_ABUF_FUTURE_STATUS("CPRCEN_ABUF_FUTURE_FINISHED", 5);

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Checks the array slot whose index equals the code first, then scans the whole array. Every
   * code here equals its index, so 4 returns ABORT from the direct check. A code such as 6 or -1
   * fails both the check and the scan and throws IllegalArgumentException.
   */
  public static CPRCEN_ABUF_FUTURE_STATUS swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + CPRCEN_ABUF_FUTURE_STATUS.class + " with value " + swigValue);
  }

  private CPRCEN_ABUF_FUTURE_STATUS(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private CPRCEN_ABUF_FUTURE_STATUS(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private CPRCEN_ABUF_FUTURE_STATUS(String swigName, CPRCEN_ABUF_FUTURE_STATUS swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * The order must keep each constant at the index equal to its code, or the direct lookup in
   * swigToEnum misses and falls back to the scan.
   */
  private static CPRCEN_ABUF_FUTURE_STATUS[] swigValues = { CPRCEN_ABUF_FUTURE_ERROR, CPRCEN_ABUF_FUTURE_ENQUEUED, CPRCEN_ABUF_FUTURE_PROCESSING, CPRCEN_ABUF_FUTURE_WARN, CPRCEN_ABUF_FUTURE_ABORT, CPRCEN_ABUF_FUTURE_FINISHED };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
