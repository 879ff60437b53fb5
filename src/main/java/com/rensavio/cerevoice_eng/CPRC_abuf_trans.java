/*
 * A Java handle on one native record, whose fields are read and written through static calls on
 * cerevoice_engJNI keyed by the pointer in swigCPtr. The swigCMemOwn flag decides whether this
 * wrapper frees that record. The public constructor allocates a record and owns it, while the
 * protected constructor can wrap a record owned elsewhere. Freeing happens in delete, which runs
 * when called directly, through finalize, or through swigRelease when ownership is handed to
 * native code.
 */
package com.rensavio.cerevoice_eng;

public class CPRC_abuf_trans {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected CPRC_abuf_trans(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CPRC_abuf_trans obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands the native record to another owner and returns its pointer. Clearing the flag first
   * means the following delete only zeroes swigCPtr and frees nothing. A wrapper that never owned
   * its record throws instead.
   */
  protected static long swigRelease(CPRC_abuf_trans obj) {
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

  /**
   * Synchronized so that two callers cannot both free the record. Zeroing swigCPtr makes any later
   * call, including the one from finalize, do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        cerevoice_engJNI.delete_CPRC_abuf_trans(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setName(String value) {
    // Each accessor passes this alongside the pointer, which keeps the wrapper reachable, and so
    // not finalized, while the native call runs.
    cerevoice_engJNI.CPRC_abuf_trans_name_set(swigCPtr, this, value);
  }

  public String getName() {
    return cerevoice_engJNI.CPRC_abuf_trans_name_get(swigCPtr, this);
  }

  public void setType(CPRC_ABUF_TRANS_TYPE value) {
    // Enum fields cross as their int value. A null argument throws NullPointerException here,
    // before any native call is made.
    cerevoice_engJNI.CPRC_abuf_trans_type_set(swigCPtr, this, value.swigValue());
  }

  public CPRC_ABUF_TRANS_TYPE getType() {
    // If the native side holds an int that matches no CPRC_ABUF_TRANS_TYPE constant, swigToEnum
    // throws IllegalArgumentException.
    return CPRC_ABUF_TRANS_TYPE.swigToEnum(cerevoice_engJNI.CPRC_abuf_trans_type_get(swigCPtr, this));
  }

  public void setStart(float value) {
    cerevoice_engJNI.CPRC_abuf_trans_start_set(swigCPtr, this, value);
  }

  public float getStart() {
    return cerevoice_engJNI.CPRC_abuf_trans_start_get(swigCPtr, this);
  }

  public void setStart_sample(int value) {
    cerevoice_engJNI.CPRC_abuf_trans_start_sample_set(swigCPtr, this, value);
  }

  public int getStart_sample() {
    return cerevoice_engJNI.CPRC_abuf_trans_start_sample_get(swigCPtr, this);
  }

  public void setEnd(float value) {
    cerevoice_engJNI.CPRC_abuf_trans_end_set(swigCPtr, this, value);
  }

  public float getEnd() {
    return cerevoice_engJNI.CPRC_abuf_trans_end_get(swigCPtr, this);
  }

  public void setEnd_sample(int value) {
    cerevoice_engJNI.CPRC_abuf_trans_end_sample_set(swigCPtr, this, value);
  }

  public int getEnd_sample() {
    return cerevoice_engJNI.CPRC_abuf_trans_end_sample_get(swigCPtr, this);
  }

  public void setLen(int value) {
    cerevoice_engJNI.CPRC_abuf_trans_len_set(swigCPtr, this, value);
  }

  public int getLen() {
    return cerevoice_engJNI.CPRC_abuf_trans_len_get(swigCPtr, this);
  }

  public void setPhone(String value) {
    cerevoice_engJNI.CPRC_abuf_trans_phone_set(swigCPtr, this, value);
  }

  public String getPhone() {
    return cerevoice_engJNI.CPRC_abuf_trans_phone_get(swigCPtr, this);
  }

  public void setPidx(int value) {
    cerevoice_engJNI.CPRC_abuf_trans_pidx_set(swigCPtr, this, value);
  }

  public int getPidx() {
    return cerevoice_engJNI.CPRC_abuf_trans_pidx_get(swigCPtr, this);
  }

  public void setStress(char value) {
    cerevoice_engJNI.CPRC_abuf_trans_stress_set(swigCPtr, this, value);
  }

  public char getStress() {
    return cerevoice_engJNI.CPRC_abuf_trans_stress_get(swigCPtr, this);
  }

  public void setSapi_viseme(int value) {
    cerevoice_engJNI.CPRC_abuf_trans_sapi_viseme_set(swigCPtr, this, value);
  }

  public int getSapi_viseme() {
    return cerevoice_engJNI.CPRC_abuf_trans_sapi_viseme_get(swigCPtr, this);
  }

  public void setDisney_viseme(int value) {
    cerevoice_engJNI.CPRC_abuf_trans_disney_viseme_set(swigCPtr, this, value);
  }

  public int getDisney_viseme() {
    return cerevoice_engJNI.CPRC_abuf_trans_disney_viseme_get(swigCPtr, this);
  }

  public void setSapi_phoneid(int value) {
    cerevoice_engJNI.CPRC_abuf_trans_sapi_phoneid_set(swigCPtr, this, value);
  }

  public int getSapi_phoneid() {
    return cerevoice_engJNI.CPRC_abuf_trans_sapi_phoneid_get(swigCPtr, this);
  }

  public void setMac_phoneid(int value) {
    cerevoice_engJNI.CPRC_abuf_trans_mac_phoneid_set(swigCPtr, this, value);
  }

  public int getMac_phoneid() {
    return cerevoice_engJNI.CPRC_abuf_trans_mac_phoneid_get(swigCPtr, this);
  }

  public void setSylval(CPRC_SYLVAL value) {
    cerevoice_engJNI.CPRC_abuf_trans_sylval_set(swigCPtr, this, value.swigValue());
  }

  public CPRC_SYLVAL getSylval() {
    return CPRC_SYLVAL.swigToEnum(cerevoice_engJNI.CPRC_abuf_trans_sylval_get(swigCPtr, this));
  }

  public CPRC_abuf_trans() {
    // Allocates a fresh native record and passes true, so this wrapper owns it and frees it on
    // delete.
    this(cerevoice_engJNI.new_CPRC_abuf_trans(), true);
  }

}
