/*
 * An opaque holder for a native pointer that Java only passes around. It owns nothing and frees
 * nothing, and the no-argument constructor holds pointer 0.
 */
package com.rensavio.cerevoice_eng;

public class SWIGTYPE_p_CPRCEN_engine {
  private transient long swigCPtr;

  protected SWIGTYPE_p_CPRCEN_engine(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_CPRCEN_engine() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_CPRCEN_engine obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(SWIGTYPE_p_CPRCEN_engine obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

}
