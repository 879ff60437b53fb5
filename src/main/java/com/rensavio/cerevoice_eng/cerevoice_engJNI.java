/*
 * Declares the static native entry points that the rest of this binding calls; every body lives in
 * a native library, so calling any of them before that library is loaded throws
 * UnsatisfiedLinkError. C pointers cross the boundary as long values, with 0 standing for a null
 * pointer, the same value getCPtr in the SWIGTYPE handle classes returns for null. Struct fields
 * are reached through paired _set and _get methods and structs are made and freed through new_ and
 * delete_ pairs. The remaining methods keep the CPRC and CPRCEN function names and mostly take an
 * engine or buffer address as jarg1.
 */
package com.rensavio.cerevoice_eng;

public class cerevoice_engJNI {
  /**
   * In every field accessor here, jarg1 is the address of the struct whose field is read or
   * written, and jarg1_ is the Java proxy for that same struct, so the two must refer to one live
   * struct.
   */
  public final static native void CPRC_abuf_trans_name_set(long jarg1, CPRC_abuf_trans jarg1_, String jarg2);
  public final static native String CPRC_abuf_trans_name_get(long jarg1, CPRC_abuf_trans jarg1_);
  public final static native void CPRC_abuf_trans_type_set(long jarg1, CPRC_abuf_trans jarg1_, int jarg2);
  public final static native int CPRC_abuf_trans_type_get(long jarg1, CPRC_abuf_trans jarg1_);
  public final static native void CPRC_abuf_trans_start_set(long jarg1, CPRC_abuf_trans jarg1_, float jarg2);
  public final static native float CPRC_abuf_trans_start_get(long jarg1, CPRC_abuf_trans jarg1_);
  public final static native void CPRC_abuf_trans_end_set(long jarg1, CPRC_abuf_trans jarg1_, float jarg2);
  public final static native float CPRC_abuf_trans_end_get(long jarg1, CPRC_abuf_trans jarg1_);
  public final static native void CPRC_abuf_trans_start_sample_set(long jarg1, CPRC_abuf_trans jarg1_, int jarg2);
  public final static native int CPRC_abuf_trans_start_sample_get(long jarg1, CPRC_abuf_trans jarg1_);
  public final static native void CPRC_abuf_trans_end_sample_set(long jarg1, CPRC_abuf_trans jarg1_, int jarg2);
  public final static native int CPRC_abuf_trans_end_sample_get(long jarg1, CPRC_abuf_trans jarg1_);
  public final static native void CPRC_abuf_trans_len_set(long jarg1, CPRC_abuf_trans jarg1_, int jarg2);
  public final static native int CPRC_abuf_trans_len_get(long jarg1, CPRC_abuf_trans jarg1_);
  public final static native void CPRC_abuf_trans_phone_set(long jarg1, CPRC_abuf_trans jarg1_, String jarg2);
  public final static native String CPRC_abuf_trans_phone_get(long jarg1, CPRC_abuf_trans jarg1_);
  public final static native void CPRC_abuf_trans_pidx_set(long jarg1, CPRC_abuf_trans jarg1_, int jarg2);
  public final static native int CPRC_abuf_trans_pidx_get(long jarg1, CPRC_abuf_trans jarg1_);
  /**
   * The stress field crosses as a Java char, a 16-bit unsigned UTF-16 unit, while
   * CPRC_abuf_trans_phone_stress further down returns stress as an int.
   */
  public final static native void CPRC_abuf_trans_stress_set(long jarg1, CPRC_abuf_trans jarg1_, char jarg2);
  public final static native char CPRC_abuf_trans_stress_get(long jarg1, CPRC_abuf_trans jarg1_);
  public final static native void CPRC_abuf_trans_sapi_viseme_set(long jarg1, CPRC_abuf_trans jarg1_, int jarg2);
  public final static native int CPRC_abuf_trans_sapi_viseme_get(long jarg1, CPRC_abuf_trans jarg1_);
  public final static native void CPRC_abuf_trans_disney_viseme_set(long jarg1, CPRC_abuf_trans jarg1_, int jarg2);
  public final static native int CPRC_abuf_trans_disney_viseme_get(long jarg1, CPRC_abuf_trans jarg1_);
  public final static native void CPRC_abuf_trans_sapi_phoneid_set(long jarg1, CPRC_abuf_trans jarg1_, int jarg2);
  public final static native int CPRC_abuf_trans_sapi_phoneid_get(long jarg1, CPRC_abuf_trans jarg1_);
  public final static native void CPRC_abuf_trans_mac_phoneid_set(long jarg1, CPRC_abuf_trans jarg1_, int jarg2);
  public final static native int CPRC_abuf_trans_mac_phoneid_get(long jarg1, CPRC_abuf_trans jarg1_);
  public final static native void CPRC_abuf_trans_sylval_set(long jarg1, CPRC_abuf_trans jarg1_, int jarg2);
  public final static native int CPRC_abuf_trans_sylval_get(long jarg1, CPRC_abuf_trans jarg1_);
  /**
   * new_CPRC_abuf_trans returns the address of a fresh struct and delete_CPRC_abuf_trans takes
   * that address back; an address goes to delete once, and no accessor may use it after that.
   */
  public final static native long new_CPRC_abuf_trans();
  public final static native void delete_CPRC_abuf_trans(long jarg1);
  public final static native void CPTP_fixedbuf__size_set(long jarg1, CPTP_fixedbuf jarg1_, int jarg2);
  public final static native int CPTP_fixedbuf__size_get(long jarg1, CPTP_fixedbuf jarg1_);
  /**
   * The buffer field is a pointer, so it is set and read as a raw long address, not as a Java
   * array.
   */
  public final static native void CPTP_fixedbuf__buffer_set(long jarg1, CPTP_fixedbuf jarg1_, long jarg2);
  public final static native long CPTP_fixedbuf__buffer_get(long jarg1, CPTP_fixedbuf jarg1_);
  public final static native long new_CPTP_fixedbuf();
  public final static native void delete_CPTP_fixedbuf(long jarg1);
  public final static native long CPRCEN_engine_new();
  /**
   * Engine-creating calls return the engine address as a long; that value is what the other
   * CPRCEN_engine_ methods take as jarg1 and what CPRCEN_engine_delete finally receives, after
   * which it must not be passed again.
   */
  public final static native long CPRCEN_engine_load(String jarg1, String jarg2, String jarg3, String jarg4, String jarg5);
  public final static native long CPRCEN_engine_load_config(String jarg1, String jarg2, String jarg3, String jarg4, String jarg5, String jarg6);
  /**
   * The int results are returned as they are; nothing in these declarations turns them into
   * exceptions, so a caller checks each one.
   */
  public final static native int CPRCEN_engine_load_voice(long jarg1, String jarg2, String jarg3, int jarg4, String jarg5, String jarg6, String jarg7, String jarg8);
  public final static native int CPRCEN_engine_load_voice_licensestr(long jarg1, String jarg2, String jarg3, String jarg4, String jarg5, int jarg6);
  public final static native int CPRCEN_engine_unload_voice(long jarg1, int jarg2);
  public final static native void CPRCEN_engine_delete(long jarg1);
  public final static native int CPRCEN_engine_load_user_lexicon(long jarg1, int jarg2, String jarg3);
  public final static native int CPRCEN_engine_load_user_abbreviations(long jarg1, int jarg2, String jarg3);
  public final static native int CPRCEN_engine_load_channel_lexicon(long jarg1, int jarg2, String jarg3, String jarg4);
  public final static native int CPRCEN_engine_load_channel_pls(long jarg1, int jarg2, String jarg3, String jarg4);
  public final static native int CPRCEN_engine_load_channel_abbreviation(long jarg1, int jarg2, String jarg3, String jarg4);
  public final static native int CPRCEN_engine_load_channel_pbreak(long jarg1, int jarg2, String jarg3);
  public final static native int CPRCEN_engine_get_voice_count(long jarg1);
  public final static native String CPRCEN_engine_get_voice_info(long jarg1, int jarg2, String jarg3);
  /**
   * Unlike the other voice-info calls, this one needs no engine address, only two Strings.
   */
  public final static native String CPRCEN_engine_get_voice_file_info(String jarg1, String jarg2);
  /**
   * Channel numbers come back from these openers as ints and are passed as jarg2 to the
   * per-channel calls that follow.
   */
  public final static native int CPRCEN_engine_open_channel(long jarg1, String jarg2, String jarg3, String jarg4, String jarg5);
  public final static native int CPRCEN_engine_open_default_channel(long jarg1);
  public final static native int CPRCEN_engine_channel_reset(long jarg1, int jarg2);
  public final static native int CPRCEN_engine_channel_close(long jarg1, int jarg2);
  /**
   * Takes two extra longs after the channel, unlike TtsEngineCallback, which registers through its
   * own private native setcallback with only the engine address and channel.
   */
  public final static native int CPRCEN_engine_set_callback(long jarg1, int jarg2, long jarg3, long jarg4);
  public final static native int CPRCEN_engine_clear_callback(long jarg1, int jarg2);
  public final static native long CPRCEN_engine_get_channel_userdata(long jarg1, int jarg2);
  /**
   * The speak and interrupt calls return a long address rather than Java data.
   */
  public final static native long CPRCEN_engine_channel_speak(long jarg1, int jarg2, String jarg3, int jarg4, int jarg5);
  public final static native long CPRCEN_engine_channel_interrupt(long jarg1, int jarg2, String jarg3, int jarg4, float jarg5, int jarg6, int jarg7);
  public final static native String CPRCEN_channel_get_voice_info(long jarg1, int jarg2, String jarg3);
  public final static native int CPRCEN_engine_channel_to_file(long jarg1, int jarg2, String jarg3, int jarg4);
  public final static native int CPRCEN_engine_channel_append_to_file(long jarg1, int jarg2, String jarg3, int jarg4);
  public final static native int CPRCEN_engine_channel_force_append_to_file(long jarg1, int jarg2, String jarg3, int jarg4);
  public final static native int CPRCEN_engine_channel_no_file(long jarg1, int jarg2);
  public final static native int CPRCEN_channel_synth_type_usel(long jarg1, int jarg2);
  public final static native int CPRCEN_channel_set_phone_min_max(long jarg1, int jarg2, int jarg3, int jarg4);
  public final static native int CPRCEN_channel_set_pipe_length(long jarg1, int jarg2, int jarg3);
  /**
   * CPRC_abuf_get_trans picks one entry by int index and returns its address; the single-argument
   * readers from CPRC_abuf_trans_name onwards take such an address.
   */
  public final static native long CPRC_abuf_get_trans(long jarg1, int jarg2);
  public final static native int CPRC_abuf_trans_sz(long jarg1);
  public final static native String CPRC_abuf_trans_name(long jarg1);
  public final static native int CPRC_abuf_trans_type(long jarg1);
  public final static native float CPRC_abuf_trans_start(long jarg1);
  public final static native float CPRC_abuf_trans_end(long jarg1);
  public final static native int CPRC_abuf_trans_start_sample(long jarg1);
  public final static native int CPRC_abuf_trans_end_sample(long jarg1);
  public final static native int CPRC_abuf_trans_phone_stress(long jarg1);
  public final static native int CPRC_abuf_trans_sapi_viseme(long jarg1);
  public final static native int CPRC_abuf_trans_disney_viseme(long jarg1);
  public final static native int CPRC_abuf_trans_sapi_phoneid(long jarg1);
  public final static native int CPRC_abuf_trans_mac_phoneid(long jarg1);
  public final static native int CPRC_abuf_wav_sz(long jarg1);
  /**
   * Returns one sample per call: reading a buffer whose CPRC_abuf_wav_sz is 16000 this way makes
   * 16000 native crossings.
   */
  public final static native short CPRC_abuf_wav(long jarg1, int jarg2);
  public final static native long CPRC_abuf_wav_data(long jarg1);
  public final static native int CPRC_abuf_wav_mk(long jarg1);
  public final static native int CPRC_abuf_wav_done(long jarg1);
  public final static native int CPRC_abuf_added_wav_sz(long jarg1);
  public final static native int CPRC_abuf_trans_mk(long jarg1);
  public final static native int CPRC_abuf_trans_done(long jarg1);
  public final static native int CPRC_abuf_wav_srate(long jarg1);
  /**
   * The riff calls take an address and a file name String and return an int, except
   * CPRC_riff_buffer, which returns a long address.
   */
  public final static native int CPRC_riff_save(long jarg1, String jarg2);
  public final static native int CPRC_riff_append(long jarg1, String jarg2);
  public final static native int CPRC_riff_save_trans(long jarg1, String jarg2);
  public final static native long CPRC_riff_buffer(long jarg1);
  public final static native void CPTP_fixedbuf_delete(long jarg1);
  /**
   * Copy, extract and append each return a long address of their own.
   */
  public final static native long CPRC_abuf_copy(long jarg1);
  public final static native long CPRC_abuf_extract(long jarg1, int jarg2, int jarg3);
  public final static native void CPRC_abuf_delete(long jarg1);
  public final static native long CPRC_abuf_append(long jarg1, long jarg2);
  /**
   * The version is split into three ints, read in order as major, minor and revision.
   */
  public final static native int CPRCEN_major_version();
  public final static native int CPRCEN_minor_version();
  public final static native int CPRCEN_revision_number();
  /**
   * The wavdata field is a pointer and so crosses as a long address, while size and sample rate
   * are plain ints.
   */
  public final static native void CPRCEN_wav_wavdata_set(long jarg1, CPRCEN_wav jarg1_, long jarg2);
  public final static native long CPRCEN_wav_wavdata_get(long jarg1, CPRCEN_wav jarg1_);
  public final static native void CPRCEN_wav_size_set(long jarg1, CPRCEN_wav jarg1_, int jarg2);
  public final static native int CPRCEN_wav_size_get(long jarg1, CPRCEN_wav jarg1_);
  public final static native void CPRCEN_wav_sample_rate_set(long jarg1, CPRCEN_wav jarg1_, int jarg2);
  public final static native int CPRCEN_wav_sample_rate_get(long jarg1, CPRCEN_wav jarg1_);
  public final static native long new_CPRCEN_wav();
  public final static native void delete_CPRCEN_wav(long jarg1);
  /**
   * CPRCEN_engine_speak returns a long address, whereas the to-file variant returns only an int.
   */
  public final static native long CPRCEN_engine_speak(long jarg1, String jarg2);
  public final static native int CPRCEN_engine_speak_to_file(long jarg1, String jarg2, String jarg3);
  public final static native int CPRCEN_engine_clear(long jarg1);
  /**
   * TtsEngineCallback reaches these two through the cerevoice_eng class: it turns the engine into
   * the long it hands to setcallback, and turns the long received by CallbackPrivate into a buffer
   * handle.
   */
  public final static native long CPRCEN_engine_cptr(long jarg1);
  public final static native long CPRCEN_engine_cptr2abuf(long jarg1);
  /**
   * The only method here that hands a Java byte array to native code, so data can reach Java
   * memory in one call instead of one sample at a time.
   */
  public final static native int CPRC_abuf_to_bytearray(long jarg1, byte[] jarg2, int jarg3);
  public final static native String CPRCEN_engine_chan_get_last_spurt(long jarg1, int jarg2);
  /**
   * Takes the same arguments as CPRCEN_engine_channel_interrupt plus one more trailing int.
   */
  public final static native long CPRCEN_engine_channel_interrupt_legacy(long jarg1, int jarg2, String jarg3, int jarg4, float jarg5, int jarg6, int jarg7, int jarg8);
}
