/*
 * An opaque pointer holder with no freeing logic. The constructor ignores its boolean argument,
 * and a null wrapper maps to pointer 0 in both getCPtr and swigRelease.
 */
package com.rensavio.cerevoice_eng;

public class SWIGTYPE_p_CPRC_abuf_future {
  private transient long swigCPtr;

  protected SWIGTYPE_p_CPRC_abuf_future(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_CPRC_abuf_future() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_CPRC_abuf_future obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(SWIGTYPE_p_CPRC_abuf_future obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

}
