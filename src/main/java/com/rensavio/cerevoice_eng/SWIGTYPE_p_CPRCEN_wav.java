/*
 * Holds one native address as an opaque handle; getCPtr hands it back, giving 0 for a null handle.
 */
package com.rensavio.cerevoice_eng;

public class SWIGTYPE_p_CPRCEN_wav {
  private transient long swigCPtr;

  protected SWIGTYPE_p_CPRCEN_wav(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_CPRCEN_wav() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_CPRCEN_wav obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
