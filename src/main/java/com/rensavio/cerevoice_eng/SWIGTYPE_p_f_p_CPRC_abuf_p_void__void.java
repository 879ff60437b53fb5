/*
 * An opaque holder for a native pointer, passed to native calls as a raw long through getCPtr. It
 * owns nothing, so dropping it never frees what it points to.
 */
package com.rensavio.cerevoice_eng;

public class SWIGTYPE_p_f_p_CPRC_abuf_p_void__void {
  private transient long swigCPtr;

  protected SWIGTYPE_p_f_p_CPRC_abuf_p_void__void(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_f_p_CPRC_abuf_p_void__void() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_f_p_CPRC_abuf_p_void__void obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(SWIGTYPE_p_f_p_CPRC_abuf_p_void__void obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

}
