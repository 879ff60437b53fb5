/*
 * Opaque handle around one long native address, set only by a constructor; getCPtr reads it back
 * and maps null to 0.
 */
package com.rensavio.cerevoice_eng;

public class SWIGTYPE_p_CPRC_abuf_trans {
  private transient long swigCPtr;

  protected SWIGTYPE_p_CPRC_abuf_trans(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_CPRC_abuf_trans() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_CPRC_abuf_trans obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
