/*
 * Wraps a native wav record that holds a sample pointer, a size and a sample rate, each read and
 * written through cerevoice_engJNI using the stored native address. The swigCMemOwn flag decides
 * whether delete, which finalize also calls, frees the native record. Either way delete sets the
 * address to 0, so any later delete does nothing.
 */
package com.rensavio.cerevoice_eng;

public class CPRCEN_wav {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected CPRCEN_wav(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CPRCEN_wav obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands the address over to the caller. Ownership is cleared before delete, so delete only
   * zeroes the proxy and does not free the record. A proxy that does not own its memory throws
   * instead.
   */
  protected static long swigRelease(CPRCEN_wav obj) {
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
        cerevoice_engJNI.delete_CPRCEN_wav(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setWavdata(SWIGTYPE_p_short value) {
    cerevoice_engJNI.CPRCEN_wav_wavdata_set(swigCPtr, this, SWIGTYPE_p_short.getCPtr(value));
  }

  public SWIGTYPE_p_short getWavdata() {
    long cPtr = cerevoice_engJNI.CPRCEN_wav_wavdata_get(swigCPtr, this);
    // The returned pointer is wrapped without ownership, so dropping the wrapper leaves the
    // samples in place. An address of 0 gives null.
    return (cPtr == 0) ? null : new SWIGTYPE_p_short(cPtr, false);
  }

  public void setSize(int value) {
    cerevoice_engJNI.CPRCEN_wav_size_set(swigCPtr, this, value);
  }

  public int getSize() {
    return cerevoice_engJNI.CPRCEN_wav_size_get(swigCPtr, this);
  }

  public void setSample_rate(int value) {
    cerevoice_engJNI.CPRCEN_wav_sample_rate_set(swigCPtr, this, value);
  }

  public int getSample_rate() {
    return cerevoice_engJNI.CPRCEN_wav_sample_rate_get(swigCPtr, this);
  }

  /**
   * Allocates a new native record that this proxy owns, so delete or finalization frees it.
   */
  public CPRCEN_wav() {
    this(cerevoice_engJNI.new_CPRCEN_wav(), true);
  }

}
