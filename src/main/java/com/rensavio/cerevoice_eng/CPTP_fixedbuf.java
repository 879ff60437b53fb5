/*
 * A Java handle on a native record that holds a size and a byte-buffer pointer. It uses the same
 * ownership scheme as CPRC_abuf_trans: swigCMemOwn decides whether delete frees the record, and
 * swigRelease hands the record to another owner.
 */
package com.rensavio.cerevoice_eng;

public class CPTP_fixedbuf {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected CPTP_fixedbuf(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CPTP_fixedbuf obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(CPTP_fixedbuf obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        cerevoice_engJNI.delete_CPTP_fixedbuf(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void set_size(int value) {
    cerevoice_engJNI.CPTP_fixedbuf__size_set(swigCPtr, this, value);
  }

  public int get_size() {
    return cerevoice_engJNI.CPTP_fixedbuf__size_get(swigCPtr, this);
  }

  public void set_buffer(SWIGTYPE_p_unsigned_char value) {
    // A null buffer wrapper reaches native code as pointer 0 through getCPtr.
    cerevoice_engJNI.CPTP_fixedbuf__buffer_set(swigCPtr, this, SWIGTYPE_p_unsigned_char.getCPtr(value));
  }

  public SWIGTYPE_p_unsigned_char get_buffer() {
    long cPtr = cerevoice_engJNI.CPTP_fixedbuf__buffer_get(swigCPtr, this);
    // A zero native pointer comes back as null. Any other pointer is wrapped without ownership, so
    // dropping the wrapper never frees the buffer.
    return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_char(cPtr, false);
  }

  public CPTP_fixedbuf() {
    this(cerevoice_engJNI.new_CPTP_fixedbuf(), true);
  }

}
