package com.rensavio.cerevoice_eng;

/**
 * Convenience Java class to help callbacks work in Java.
 * 
 * <p>
 * Callback functions are notoriously tricky to use from Java, because
 * they must in fact be executed from Java -- one cannot just expose a
 * Java function to the C function pointer.
 * </p>
 * 
 * <p>
 * Instead, the trick is to call a C function which in turn, calls a
 * function which in turn, calls back to a Java function. (We use jnis
 * for this here in the traditional way.)
 * </p>
 * 
 * <p>
 * So, the only thing this class does is come with a Callback function with
 * appropriate arguments (Java style) which calls back from the C callback
 * to this Java function. The function receives the appropriate
 * SWIG types. To run this layer, one needs only re-implement the Callback
 * function, again in traditional Java-like style.
 * </p>
 * 
 * <p>
 * Note therefore: the Callback function may be over-ridden in derived classes
 * to do desired handling, just as in the traditional Java model.
 * </p>
 */
public class TtsEngineCallback {
  /**
   * Both calls take the raw engine address produced by CPRCEN_engine_cptr, not the wrapper object.
   */
  private native void setcallback(long e, int chan);
  private native void clearcallback(long e, int chan);

  protected SWIGTYPE_p_CPRCEN_engine e = null;
  /**
   * The engine and channel are saved only by SetCallback; ClearCallback uses its own arguments and
   * leaves these fields as they are.
   */
  protected int chan;

  /* hide wrapping for abuf pointer */
  protected void CallbackPrivate(long cptr_abuf) {
    // The raw address from native code is wrapped without ownership before it reaches the
    // overridable Callback.
    SWIGTYPE_p_CPRC_abuf abuf = cerevoice_eng.CPRCEN_engine_cptr2abuf(cptr_abuf);
    Callback(abuf);
  }

  /**
   * Set the current callback.
   *
   * The callback is set on a per-channel basis.
   * 
   * @param e An engine.
   * @param chan Channel number.
   */
  public void SetCallback(SWIGTYPE_p_CPRCEN_engine e, int chan) {
    this.e = e;
    this.chan = chan;
    // Registration is per engine and channel; the fields are assigned before the native call, so
    // they are already set if a callback arrives during it.
    setcallback(cerevoice_eng.CPRCEN_engine_cptr(e), chan);
  }

  /**
   * Clear the current callback.
   *
   * Callback for this channel (per above, this is really a per-channel
   * rather than a per-engine callback) will be removed.
   * 
   * @param e An engine.
   * @param chan Channel number.
   */
  public void ClearCallback(SWIGTYPE_p_CPRCEN_engine e, int chan) {
    // The channel passed here may differ from the saved one; only the arguments decide which
    // channel is cleared.
    clearcallback(cerevoice_eng.CPRCEN_engine_cptr(e), chan);
  }

  /**
   * The function called as the callback from the C level.
   *
   * This is the Java-level analogue of the C callback function, except
   * here the argument is in SWIG form (as is traditional for Java code).
   *
   * As noted above, this function can of course be re-implemented /
   * over-ridden as desired, just like any other Java-style callback
   * function.
   * 
   * @param abuf An audio buffer, SWIG style.
   */
  public void Callback(SWIGTYPE_p_CPRC_abuf abuf) {
    // The default only prints a line, so subclasses override this method to handle audio.
    System.out.println("INFO: in Java callback");
  }
}
