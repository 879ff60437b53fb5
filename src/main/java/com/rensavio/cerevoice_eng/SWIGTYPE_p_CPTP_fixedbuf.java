/*
 * Carries a single native address for the JNI layer; the no-argument constructor leaves it 0, and
 * getCPtr returns 0 for null.
 */
package com.rensavio.cerevoice_eng;

public class SWIGTYPE_p_CPTP_fixedbuf {
  private transient long swigCPtr;

  protected SWIGTYPE_p_CPTP_fixedbuf(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_CPTP_fixedbuf() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_CPTP_fixedbuf obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
