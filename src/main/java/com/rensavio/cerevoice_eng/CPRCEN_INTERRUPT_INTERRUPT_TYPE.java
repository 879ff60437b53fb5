/*
 * Names the interrupt kinds HALT, OVERLAP, POLITE, ANGRY and REPLAN as constants with native codes
 * 0 to 3, with ANGRY and REPLAN both carrying 3. swigValue() supplies the code for native calls,
 * swigToEnum converts a code back to a constant, and toString returns the name. Because two
 * constants share a code, converting REPLAN to its code and back does not return REPLAN.
 */
package com.rensavio.cerevoice_eng;

public final class CPRCEN_INTERRUPT_INTERRUPT_TYPE {
  public final static CPRCEN_INTERRUPT_INTERRUPT_TYPE CPRCEN_INTERRUPT_INTERRUPT_HALT = new CPRCEN_INTERRUPT_INTERRUPT_TYPE("CPRCEN_INTERRUPT_INTERRUPT_HALT", 0);
  public final static CPRCEN_INTERRUPT_INTERRUPT_TYPE CPRCEN_INTERRUPT_INTERRUPT_OVERLAP = new CPRCEN_INTERRUPT_INTERRUPT_TYPE("CPRCEN_INTERRUPT_INTERRUPT_OVERLAP", 1);
  public final static CPRCEN_INTERRUPT_INTERRUPT_TYPE CPRCEN_INTERRUPT_INTERRUPT_POLITE = new CPRCEN_INTERRUPT_INTERRUPT_TYPE("CPRCEN_INTERRUPT_INTERRUPT_POLITE", 2);
  public final static CPRCEN_INTERRUPT_INTERRUPT_TYPE CPRCEN_INTERRUPT_INTERRUPT_ANGRY = new CPRCEN_INTERRUPT_INTERRUPT_TYPE("CPRCEN_INTERRUPT_INTERRUPT_ANGRY", 3);
  public final static CPRCEN_INTERRUPT_INTERRUPT_TYPE CPRCEN_INTERRUPT_INTERRUPT_REPLAN = new CPRCEN_INTERRUPT_INTERRUPT_TYPE("CPRCEN_INTERRUPT_INTERRUPT_REPLAN", 3);

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Codes 0 to 3 each match their own index, so code 3 always returns ANGRY and never REPLAN,
   * which sits at index 4. Code 4 passes the bounds test, but index 4 holds code 3, so the scan
   * finds no code 4 and throws IllegalArgumentException.
   */
  public static CPRCEN_INTERRUPT_INTERRUPT_TYPE swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + CPRCEN_INTERRUPT_INTERRUPT_TYPE.class + " with value " + swigValue);
  }

  private CPRCEN_INTERRUPT_INTERRUPT_TYPE(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private CPRCEN_INTERRUPT_INTERRUPT_TYPE(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private CPRCEN_INTERRUPT_INTERRUPT_TYPE(String swigName, CPRCEN_INTERRUPT_INTERRUPT_TYPE swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static CPRCEN_INTERRUPT_INTERRUPT_TYPE[] swigValues = { CPRCEN_INTERRUPT_INTERRUPT_HALT, CPRCEN_INTERRUPT_INTERRUPT_OVERLAP, CPRCEN_INTERRUPT_INTERRUPT_POLITE, CPRCEN_INTERRUPT_INTERRUPT_ANGRY, CPRCEN_INTERRUPT_INTERRUPT_REPLAN };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
