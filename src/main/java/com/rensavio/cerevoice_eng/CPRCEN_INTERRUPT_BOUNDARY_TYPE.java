/*
 * Names the interrupt boundary kinds as constants with native codes, and DEFAULT shares code 2
 * with NATURAL, so both pass the same number to native calls. swigToEnum maps a code back to a
 * constant and toString gives its name. DEFAULT and NATURAL are still separate objects, so they
 * are not identical references even though their codes are equal.
 */
package com.rensavio.cerevoice_eng;

public final class CPRCEN_INTERRUPT_BOUNDARY_TYPE {
  public final static CPRCEN_INTERRUPT_BOUNDARY_TYPE CPRCEN_INTERRUPT_BOUNDARY_PHONE = new CPRCEN_INTERRUPT_BOUNDARY_TYPE("CPRCEN_INTERRUPT_BOUNDARY_PHONE", 0);
  public final static CPRCEN_INTERRUPT_BOUNDARY_TYPE CPRCEN_INTERRUPT_BOUNDARY_WORD = new CPRCEN_INTERRUPT_BOUNDARY_TYPE("CPRCEN_INTERRUPT_BOUNDARY_WORD", 1);
  public final static CPRCEN_INTERRUPT_BOUNDARY_TYPE CPRCEN_INTERRUPT_BOUNDARY_NATURAL = new CPRCEN_INTERRUPT_BOUNDARY_TYPE("CPRCEN_INTERRUPT_BOUNDARY_NATURAL", 2);
  public final static CPRCEN_INTERRUPT_BOUNDARY_TYPE CPRCEN_INTERRUPT_BOUNDARY_DEFAULT = new CPRCEN_INTERRUPT_BOUNDARY_TYPE("CPRCEN_INTERRUPT_BOUNDARY_DEFAULT", 2);
  public final static CPRCEN_INTERRUPT_BOUNDARY_TYPE CPRCEN_INTERRUPT_BOUNDARY_LEGACY_SPURT = new CPRCEN_INTERRUPT_BOUNDARY_TYPE("CPRCEN_INTERRUPT_BOUNDARY_LEGACY_SPURT", 3);

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * DEFAULT sits at index 3 but carries code 2, so code 2 returns NATURAL from the direct check.
   * Code 3 fails the direct check at index 3, and the scan then finds LEGACY_SPURT at index 4. As
   * a result, no code ever yields DEFAULT.
   */
  public static CPRCEN_INTERRUPT_BOUNDARY_TYPE swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + CPRCEN_INTERRUPT_BOUNDARY_TYPE.class + " with value " + swigValue);
  }

  private CPRCEN_INTERRUPT_BOUNDARY_TYPE(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private CPRCEN_INTERRUPT_BOUNDARY_TYPE(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private CPRCEN_INTERRUPT_BOUNDARY_TYPE(String swigName, CPRCEN_INTERRUPT_BOUNDARY_TYPE swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static CPRCEN_INTERRUPT_BOUNDARY_TYPE[] swigValues = { CPRCEN_INTERRUPT_BOUNDARY_PHONE, CPRCEN_INTERRUPT_BOUNDARY_WORD, CPRCEN_INTERRUPT_BOUNDARY_NATURAL, CPRCEN_INTERRUPT_BOUNDARY_DEFAULT, CPRCEN_INTERRUPT_BOUNDARY_LEGACY_SPURT };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
