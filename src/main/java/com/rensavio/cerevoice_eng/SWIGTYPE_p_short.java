/*
 * An opaque holder for a native pointer. The wrapper carries only the address and offers no way to
 * read or write the data behind it.
 */
package com.rensavio.cerevoice_eng;

public class SWIGTYPE_p_short {
  private transient long swigCPtr;

  protected SWIGTYPE_p_short(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_short() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_short obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(SWIGTYPE_p_short obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

}
