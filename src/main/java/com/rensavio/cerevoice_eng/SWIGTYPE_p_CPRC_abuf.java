/*
 * An opaque holder for a native pointer, with no accessors and no ownership. swigRelease returns
 * the pointer just as getCPtr does, without clearing it.
 */
package com.rensavio.cerevoice_eng;

public class SWIGTYPE_p_CPRC_abuf {
  private transient long swigCPtr;

  protected SWIGTYPE_p_CPRC_abuf(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_CPRC_abuf() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_CPRC_abuf obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(SWIGTYPE_p_CPRC_abuf obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

}
