/*
 * Each static method forwards one call to cerevoice_engJNI. Handle arguments become raw addresses
 * through getCPtr and enum arguments become ints through swigValue, and any returned address is
 * wrapped in a new handle built with false as its second constructor argument. Which results the
 * caller must free is noted on the speak, copy and riff_buffer methods. A typical path loads an
 * engine, opens a channel, speaks text into an audio buffer, reads its samples and transcription
 * or saves it, and then deletes the engine. The class has no fields, so all state lives on the
 * native side.
 */
package com.rensavio.cerevoice_eng;

/**
 * Typed layer over cerevoice_engJNI: engines, buffers and other native objects come and go as
 * handle classes (null for a 0 address), int codes as the enum classes.
 */
public class cerevoice_eng {
  /**
   * Creates an engine with no voices, which EngineTestBase then fills with
   * CPRCEN_engine_load_voice; EngineTest expects CPRCEN_engine_open_default_channel on such an
   * empty engine to return 0.
   */
  public static SWIGTYPE_p_CPRCEN_engine CPRCEN_engine_new() {
    long cPtr = cerevoice_engJNI.CPRCEN_engine_new();
    return (cPtr == 0) ? null : new SWIGTYPE_p_CPRCEN_engine(cPtr, false);
  }

  /**
   * The licence path comes first and the voice path second, the reverse of
   * CPRCEN_engine_load_voice, so the Speak example passes args[1] before args[0]. A missing
   * licence or voice file gives null instead of an engine, as EngineTest checks.
   */
  public static SWIGTYPE_p_CPRCEN_engine CPRCEN_engine_load(String licensef, String voicef, String root_certf, String certf, String keyf) {
    long cPtr = cerevoice_engJNI.CPRCEN_engine_load(licensef, voicef, root_certf, certf, keyf);
    return (cPtr == 0) ? null : new SWIGTYPE_p_CPRCEN_engine(cPtr, false);
  }

  /**
   * Works like CPRCEN_engine_load with a config file between the voice and the certificate paths;
   * EngineTest writes a config holding STYLE=calm and reads calm back as the STYLE voice info of
   * voice 0.
   */
  public static SWIGTYPE_p_CPRCEN_engine CPRCEN_engine_load_config(String licensef, String voicef, String configf, String root_certf, String certf, String keyf) {
    long cPtr = cerevoice_engJNI.CPRCEN_engine_load_config(licensef, voicef, configf, root_certf, certf, keyf);
    return (cPtr == 0) ? null : new SWIGTYPE_p_CPRCEN_engine(cPtr, false);
  }

  /**
   * Returns 1 when the voice is added and 0 when the licence or the voice file cannot be used, per
   * EngineTest. Voices take indices in load order, so loading Ada and then Bruno puts Bruno at 1.
   * A null load_type throws NullPointerException at swigValue before any native call.
   */
  public static int CPRCEN_engine_load_voice(SWIGTYPE_p_CPRCEN_engine eng, String voicef, String configf, CPRC_VOICE_LOAD_TYPE load_type, String licensef, String root_certf, String certf, String keyf) {
    return cerevoice_engJNI.CPRCEN_engine_load_voice(SWIGTYPE_p_CPRCEN_engine.getCPtr(eng), voicef, configf, load_type.swigValue(), licensef, root_certf, certf, keyf);
  }

  /**
   * Takes the licence as text instead of a file path, with the same 1 or 0 result as
   * CPRCEN_engine_load_voice.
   */
  public static int CPRCEN_engine_load_voice_licensestr(SWIGTYPE_p_CPRCEN_engine eng, String voicef, String configf, String licensestr, String signature, CPRC_VOICE_LOAD_TYPE load_type) {
    return cerevoice_engJNI.CPRCEN_engine_load_voice_licensestr(SWIGTYPE_p_CPRCEN_engine.getCPtr(eng), voicef, configf, licensestr, signature, load_type.swigValue());
  }

  /**
   * EngineTest expects 1 for the first unload of index 1 and 0 for a repeat. A channel opened on
   * the unloaded voice then fails to reset, while a channel on another voice keeps working.
   */
  public static int CPRCEN_engine_unload_voice(SWIGTYPE_p_CPRCEN_engine eng, int voice_index) {
    return cerevoice_engJNI.CPRCEN_engine_unload_voice(SWIGTYPE_p_CPRCEN_engine.getCPtr(eng), voice_index);
  }

  /**
   * EngineTestBase calls this after each test for the engine kept in its eng field.
   */
  public static void CPRCEN_engine_delete(SWIGTYPE_p_CPRCEN_engine eng) {
    cerevoice_engJNI.CPRCEN_engine_delete(SWIGTYPE_p_CPRCEN_engine.getCPtr(eng));
  }

  public static int CPRCEN_engine_load_user_lexicon(SWIGTYPE_p_CPRCEN_engine eng, int voice_index, String fname) {
    return cerevoice_engJNI.CPRCEN_engine_load_user_lexicon(SWIGTYPE_p_CPRCEN_engine.getCPtr(eng), voice_index, fname);
  }

  public static int CPRCEN_engine_load_user_abbreviations(SWIGTYPE_p_CPRCEN_engine eng, int voice_index, String fname) {
    return cerevoice_engJNI.CPRCEN_engine_load_user_abbreviations(SWIGTYPE_p_CPRCEN_engine.getCPtr(eng), voice_index, fname);
  }

  /**
   * The channel loaders pass a file and, except for the pbreak loader, a name, and return the
   * native status code unchanged.
   */
  public static int CPRCEN_engine_load_channel_lexicon(SWIGTYPE_p_CPRCEN_engine eng, int chan, String fname, String name) {
    return cerevoice_engJNI.CPRCEN_engine_load_channel_lexicon(SWIGTYPE_p_CPRCEN_engine.getCPtr(eng), chan, fname, name);
  }

  public static int CPRCEN_engine_load_channel_pls(SWIGTYPE_p_CPRCEN_engine eng, int chan, String fname, String name) {
    return cerevoice_engJNI.CPRCEN_engine_load_channel_pls(SWIGTYPE_p_CPRCEN_engine.getCPtr(eng), chan, fname, name);
  }

  public static int CPRCEN_engine_load_channel_abbreviation(SWIGTYPE_p_CPRCEN_engine eng, int chan, String fname, String name) {
    return cerevoice_engJNI.CPRCEN_engine_load_channel_abbreviation(SWIGTYPE_p_CPRCEN_engine.getCPtr(eng), chan, fname, name);
  }

  public static int CPRCEN_engine_load_channel_pbreak(SWIGTYPE_p_CPRCEN_engine eng, int chan, String fname) {
    return cerevoice_engJNI.CPRCEN_engine_load_channel_pbreak(SWIGTYPE_p_CPRCEN_engine.getCPtr(eng), chan, fname);
  }

  /**
   * EngineTest sees 0 on a new engine and 2 after two good loads and three failed ones, so a
   * failed load adds no voice.
   */
  public static int CPRCEN_engine_get_voice_count(SWIGTYPE_p_CPRCEN_engine eng) {
    return cerevoice_engJNI.CPRCEN_engine_get_voice_count(SWIGTYPE_p_CPRCEN_engine.getCPtr(eng));
  }

  /**
   * An unknown key or an index past the last voice gives an empty string rather than null, per
   * EngineTest.
   */
  public static String CPRCEN_engine_get_voice_info(SWIGTYPE_p_CPRCEN_engine eng, int voice_index, String key) {
    return cerevoice_engJNI.CPRCEN_engine_get_voice_info(SWIGTYPE_p_CPRCEN_engine.getCPtr(eng), voice_index, key);
  }

  /**
   * Reads a key from a voice file without loading it into an engine; EngineTest reads 22050 as
   * Bruno's SAMPLE_RATE and gets an empty string for a missing file.
   */
  public static String CPRCEN_engine_get_voice_file_info(String voicef, String key) {
    return cerevoice_engJNI.CPRCEN_engine_get_voice_file_info(voicef, key);
  }

  /**
   * EngineTest opens by one value at a time: fr or the name Bruno picks Bruno, and GB or 16000
   * picks Ada. When no loaded voice matches, as for en with FR, the result is 0.
   */
  public static int CPRCEN_engine_open_channel(SWIGTYPE_p_CPRCEN_engine eng, String language, String region, String voice_name, String sample_rate) {
    return cerevoice_engJNI.CPRCEN_engine_open_channel(SWIGTYPE_p_CPRCEN_engine.getCPtr(eng), language, region, voice_name, sample_rate);
  }

  /**
   * With Ada and Bruno loaded, EngineTest gets Ada, which was loaded first, on the default
   * channel.
   */
  public static int CPRCEN_engine_open_default_channel(SWIGTYPE_p_CPRCEN_engine eng) {
    return cerevoice_engJNI.CPRCEN_engine_open_default_channel(SWIGTYPE_p_CPRCEN_engine.getCPtr(eng));
  }

  public static int CPRCEN_engine_channel_reset(SWIGTYPE_p_CPRCEN_engine eng, int chan) {
    return cerevoice_engJNI.CPRCEN_engine_channel_reset(SWIGTYPE_p_CPRCEN_engine.getCPtr(eng), chan);
  }

  /**
   * Reset and close return 1 on an open channel and 0 once it is closed, so a second close returns
   * 0. After a close, speak on that channel gives null and the voice info is empty.
   */
  public static int CPRCEN_engine_channel_close(SWIGTYPE_p_CPRCEN_engine eng, int chan) {
    return cerevoice_engJNI.CPRCEN_engine_channel_close(SWIGTYPE_p_CPRCEN_engine.getCPtr(eng), chan);
  }

  public static int CPRCEN_engine_set_callback(SWIGTYPE_p_CPRCEN_engine eng, int chan, SWIGTYPE_p_f_p_CPRC_abuf_p_void__void callback, SWIGTYPE_p_void userdata) {
    // Returns 1 on an open channel and 0 otherwise. CallbackTest stores a null function with a
    // userdata address, still gets audio from speak, and reads the same address back through
    // CPRCEN_engine_get_channel_userdata.
    return cerevoice_engJNI.CPRCEN_engine_set_callback(SWIGTYPE_p_CPRCEN_engine.getCPtr(eng), chan, SWIGTYPE_p_f_p_CPRC_abuf_p_void__void.getCPtr(callback), SWIGTYPE_p_void.getCPtr(userdata));
  }

  public static int CPRCEN_engine_clear_callback(SWIGTYPE_p_CPRCEN_engine eng, int chan) {
    return cerevoice_engJNI.CPRCEN_engine_clear_callback(SWIGTYPE_p_CPRCEN_engine.getCPtr(eng), chan);
  }

  public static SWIGTYPE_p_void CPRCEN_engine_get_channel_userdata(SWIGTYPE_p_CPRCEN_engine eng, int chan) {
    // A native address of 0 becomes null, which is what CallbackTest sees after
    // CPRCEN_engine_clear_callback.
    long cPtr = cerevoice_engJNI.CPRCEN_engine_get_channel_userdata(SWIGTYPE_p_CPRCEN_engine.getCPtr(eng), chan);
    return (cPtr == 0) ? null : new SWIGTYPE_p_void(cPtr, false);
  }

  /**
   * The buffer belongs to the channel: the next speak, reset or close replaces it.
   */
  public static SWIGTYPE_p_CPRC_abuf CPRCEN_engine_channel_speak(SWIGTYPE_p_CPRCEN_engine eng, int chan, String text, int textlen, int flush) {
    // text and textlen are passed through unchanged; every caller shown passes text.length() and a
    // flush of 1. With a callback set, the callback sees the text phrase by phrase, for example
    // three calls for One two. Three! and Four split by a line break.
    long cPtr = cerevoice_engJNI.CPRCEN_engine_channel_speak(SWIGTYPE_p_CPRCEN_engine.getCPtr(eng), chan, text, textlen, flush);
    return (cPtr == 0) ? null : new SWIGTYPE_p_CPRC_abuf(cPtr, false);
  }

  public static SWIGTYPE_p_CPRC_abuf CPRCEN_engine_channel_interrupt(SWIGTYPE_p_CPRCEN_engine eng, int chan, String spurt, int spurtlen, float earliest_time, CPRCEN_INTERRUPT_BOUNDARY_TYPE boundary, CPRCEN_INTERRUPT_INTERRUPT_TYPE interrupt) {
    // CallbackTest speaks the spurt again with an earliest_time of 0.1 s on Ada's 16000 Hz voice.
    // A word boundary with halt leaves only Three and 6400 samples, which is 0.4 s. The natural
    // boundary gives the same length as speaking the whole spurt, and a channel that was never
    // opened gives null.
    long cPtr = cerevoice_engJNI.CPRCEN_engine_channel_interrupt(SWIGTYPE_p_CPRCEN_engine.getCPtr(eng), chan, spurt, spurtlen, earliest_time, boundary.swigValue(), interrupt.swigValue());
    return (cPtr == 0) ? null : new SWIGTYPE_p_CPRC_abuf(cPtr, false);
  }

  /**
   * Does the same lookup as CPRCEN_engine_get_voice_info for the voice behind a channel; a closed
   * channel gives an empty string.
   */
  public static String CPRCEN_channel_get_voice_info(SWIGTYPE_p_CPRCEN_engine eng, int chan, String key) {
    return cerevoice_engJNI.CPRCEN_channel_get_voice_info(SWIGTYPE_p_CPRCEN_engine.getCPtr(eng), chan, key);
  }

  /**
   * A null format throws NullPointerException at swigValue, as in the other file methods below.
   */
  public static int CPRCEN_engine_channel_to_file(SWIGTYPE_p_CPRCEN_engine eng, int chan, String fname, CPRCEN_AUDIO_FORMAT format) {
    return cerevoice_engJNI.CPRCEN_engine_channel_to_file(SWIGTYPE_p_CPRCEN_engine.getCPtr(eng), chan, fname, format.swigValue());
  }

  public static int CPRCEN_engine_channel_append_to_file(SWIGTYPE_p_CPRCEN_engine eng, int chan, String fname, CPRCEN_AUDIO_FORMAT format) {
    return cerevoice_engJNI.CPRCEN_engine_channel_append_to_file(SWIGTYPE_p_CPRCEN_engine.getCPtr(eng), chan, fname, format.swigValue());
  }

  public static int CPRCEN_engine_channel_force_append_to_file(SWIGTYPE_p_CPRCEN_engine eng, int chan, String fname, CPRCEN_AUDIO_FORMAT format) {
    return cerevoice_engJNI.CPRCEN_engine_channel_force_append_to_file(SWIGTYPE_p_CPRCEN_engine.getCPtr(eng), chan, fname, format.swigValue());
  }

  public static int CPRCEN_engine_channel_no_file(SWIGTYPE_p_CPRCEN_engine eng, int chan) {
    return cerevoice_engJNI.CPRCEN_engine_channel_no_file(SWIGTYPE_p_CPRCEN_engine.getCPtr(eng), chan);
  }

  public static int CPRCEN_channel_synth_type_usel(SWIGTYPE_p_CPRCEN_engine eng, int chan) {
    return cerevoice_engJNI.CPRCEN_channel_synth_type_usel(SWIGTYPE_p_CPRCEN_engine.getCPtr(eng), chan);
  }

  /**
   * With a minimum of 1 and a maximum of 2, CallbackTest gets six callbacks for Hello world.; it
   * sets 0, 0 before testing pipe length. A channel that is not open returns 0.
   */
  public static int CPRCEN_channel_set_phone_min_max(SWIGTYPE_p_CPRCEN_engine eng, int chan, int phone_min, int phone_max) {
    return cerevoice_engJNI.CPRCEN_channel_set_phone_min_max(SWIGTYPE_p_CPRCEN_engine.getCPtr(eng), chan, phone_min, phone_max);
  }

  /**
   * With a pipe length of 3, CallbackTest gets four callbacks for the same sentence; an unopened
   * channel returns 0.
   */
  public static int CPRCEN_channel_set_pipe_length(SWIGTYPE_p_CPRCEN_engine eng, int chan, int pipe_length) {
    return cerevoice_engJNI.CPRCEN_channel_set_pipe_length(SWIGTYPE_p_CPRCEN_engine.getCPtr(eng), chan, pipe_length);
  }

  /**
   * The entry is borrowed from the buffer; the wrapper does not free it.
   */
  public static CPRC_abuf_trans CPRC_abuf_get_trans(SWIGTYPE_p_CPRC_abuf abuf, int i) {
    // i runs from 0 to CPRC_abuf_trans_sz minus 1, and index trans_sz gives null, per EngineTest,
    // where entry 0 is the first word and entry 1 its first phone.
    long cPtr = cerevoice_engJNI.CPRC_abuf_get_trans(SWIGTYPE_p_CPRC_abuf.getCPtr(abuf), i);
    return (cPtr == 0) ? null : new CPRC_abuf_trans(cPtr, false);
  }

  public static int CPRC_abuf_trans_sz(SWIGTYPE_p_CPRC_abuf abuf) {
    return cerevoice_engJNI.CPRC_abuf_trans_sz(SWIGTYPE_p_CPRC_abuf.getCPtr(abuf));
  }

  /**
   * EngineTestBase.names filters the entries by CPRC_abuf_trans_type and collects these names in
   * order.
   */
  public static String CPRC_abuf_trans_name(CPRC_abuf_trans trans) {
    return cerevoice_engJNI.CPRC_abuf_trans_name(CPRC_abuf_trans.getCPtr(trans));
  }

  public static CPRC_ABUF_TRANS_TYPE CPRC_abuf_trans_type(CPRC_abuf_trans trans) {
    return CPRC_ABUF_TRANS_TYPE.swigToEnum(cerevoice_engJNI.CPRC_abuf_trans_type(CPRC_abuf_trans.getCPtr(trans)));
  }

  /**
   * Start and end are float seconds, which the Speak example prints to three decimals.
   */
  public static float CPRC_abuf_trans_start(CPRC_abuf_trans trans) {
    return cerevoice_engJNI.CPRC_abuf_trans_start(CPRC_abuf_trans.getCPtr(trans));
  }

  public static float CPRC_abuf_trans_end(CPRC_abuf_trans trans) {
    return cerevoice_engJNI.CPRC_abuf_trans_end(CPRC_abuf_trans.getCPtr(trans));
  }

  /**
   * EngineTest checks that end_sample is within 1 of end times 22050, so an end of 0.5 s lands
   * near sample 11025.
   */
  public static int CPRC_abuf_trans_start_sample(CPRC_abuf_trans trans) {
    return cerevoice_engJNI.CPRC_abuf_trans_start_sample(CPRC_abuf_trans.getCPtr(trans));
  }

  public static int CPRC_abuf_trans_end_sample(CPRC_abuf_trans trans) {
    return cerevoice_engJNI.CPRC_abuf_trans_end_sample(CPRC_abuf_trans.getCPtr(trans));
  }

  /**
   * EngineTest gets 0 for a phone entry and -1 for a word entry.
   */
  public static int CPRC_abuf_trans_phone_stress(CPRC_abuf_trans trans) {
    return cerevoice_engJNI.CPRC_abuf_trans_phone_stress(CPRC_abuf_trans.getCPtr(trans));
  }

  public static int CPRC_abuf_trans_sapi_viseme(CPRC_abuf_trans trans) {
    return cerevoice_engJNI.CPRC_abuf_trans_sapi_viseme(CPRC_abuf_trans.getCPtr(trans));
  }

  public static int CPRC_abuf_trans_disney_viseme(CPRC_abuf_trans trans) {
    return cerevoice_engJNI.CPRC_abuf_trans_disney_viseme(CPRC_abuf_trans.getCPtr(trans));
  }

  public static int CPRC_abuf_trans_sapi_phoneid(CPRC_abuf_trans trans) {
    return cerevoice_engJNI.CPRC_abuf_trans_sapi_phoneid(CPRC_abuf_trans.getCPtr(trans));
  }

  public static int CPRC_abuf_trans_mac_phoneid(CPRC_abuf_trans trans) {
    return cerevoice_engJNI.CPRC_abuf_trans_mac_phoneid(CPRC_abuf_trans.getCPtr(trans));
  }

  /**
   * Counts 16-bit samples rather than bytes, so CPRC_abuf_to_bytearray needs twice this many
   * bytes.
   */
  public static int CPRC_abuf_wav_sz(SWIGTYPE_p_CPRC_abuf abuf) {
    return cerevoice_engJNI.CPRC_abuf_wav_sz(SWIGTYPE_p_CPRC_abuf.getCPtr(abuf));
  }

  /**
   * EngineTest compares sample i with the little-endian byte pair at 2i and 2i+1, so 300 is stored
   * as 0x2C and then 0x01.
   */
  public static short CPRC_abuf_wav(SWIGTYPE_p_CPRC_abuf abuf, int i) {
    return cerevoice_engJNI.CPRC_abuf_wav(SWIGTYPE_p_CPRC_abuf.getCPtr(abuf), i);
  }

  public static SWIGTYPE_p_short CPRC_abuf_wav_data(SWIGTYPE_p_CPRC_abuf abuf) {
    long cPtr = cerevoice_engJNI.CPRC_abuf_wav_data(SWIGTYPE_p_CPRC_abuf.getCPtr(abuf));
    return (cPtr == 0) ? null : new SWIGTYPE_p_short(cPtr, false);
  }

  /**
   * CallbackTest checks that each call's wav_mk equals the previous wav_done, starting at 0. It
   * also checks that added_wav_sz is wav_done minus wav_mk and that the last wav_done equals
   * CPRC_abuf_wav_sz. Marks of 0 to 3200 and then 3200 to 6400 would be two chunks of 3200.
   */
  public static int CPRC_abuf_wav_mk(SWIGTYPE_p_CPRC_abuf abuf) {
    return cerevoice_engJNI.CPRC_abuf_wav_mk(SWIGTYPE_p_CPRC_abuf.getCPtr(abuf));
  }

  public static int CPRC_abuf_wav_done(SWIGTYPE_p_CPRC_abuf abuf) {
    return cerevoice_engJNI.CPRC_abuf_wav_done(SWIGTYPE_p_CPRC_abuf.getCPtr(abuf));
  }

  public static int CPRC_abuf_added_wav_sz(SWIGTYPE_p_CPRC_abuf abuf) {
    return cerevoice_engJNI.CPRC_abuf_added_wav_sz(SWIGTYPE_p_CPRC_abuf.getCPtr(abuf));
  }

  /**
   * Transcription marks chain the same way: each callback's trans_mk equals the previous
   * trans_done.
   */
  public static int CPRC_abuf_trans_mk(SWIGTYPE_p_CPRC_abuf abuf) {
    return cerevoice_engJNI.CPRC_abuf_trans_mk(SWIGTYPE_p_CPRC_abuf.getCPtr(abuf));
  }

  public static int CPRC_abuf_trans_done(SWIGTYPE_p_CPRC_abuf abuf) {
    return cerevoice_engJNI.CPRC_abuf_trans_done(SWIGTYPE_p_CPRC_abuf.getCPtr(abuf));
  }

  /**
   * The tests see 22050 for Bruno and 16000 for Ada.
   */
  public static int CPRC_abuf_wav_srate(SWIGTYPE_p_CPRC_abuf abuf) {
    return cerevoice_engJNI.CPRC_abuf_wav_srate(SWIGTYPE_p_CPRC_abuf.getCPtr(abuf));
  }

  /**
   * Returns 1 after writing and 0 when the file cannot be created. EngineTest finds a 44-byte RIFF
   * header, with the rate at offset 24 and the data size at 40, followed by the bytes from
   * CPRC_abuf_to_bytearray.
   */
  public static int CPRC_riff_save(SWIGTYPE_p_CPRC_abuf abuf, String fname) {
    return cerevoice_engJNI.CPRC_riff_save(SWIGTYPE_p_CPRC_abuf.getCPtr(abuf), fname);
  }

  public static int CPRC_riff_append(SWIGTYPE_p_CPRC_abuf abuf, String fname) {
    return cerevoice_engJNI.CPRC_riff_append(SWIGTYPE_p_CPRC_abuf.getCPtr(abuf), fname);
  }

  public static int CPRC_riff_save_trans(SWIGTYPE_p_CPRC_abuf abuf, String fname) {
    return cerevoice_engJNI.CPRC_riff_save_trans(SWIGTYPE_p_CPRC_abuf.getCPtr(abuf), fname);
  }

  /**
   * The caller frees the result with CPTP_fixedbuf_delete.
   */
  public static CPTP_fixedbuf CPRC_riff_buffer(SWIGTYPE_p_CPRC_abuf abuf) {
    long cPtr = cerevoice_engJNI.CPRC_riff_buffer(SWIGTYPE_p_CPRC_abuf.getCPtr(abuf));
    return (cPtr == 0) ? null : new CPTP_fixedbuf(cPtr, false);
  }

  public static void CPTP_fixedbuf_delete(CPTP_fixedbuf fbuf) {
    cerevoice_engJNI.CPTP_fixedbuf_delete(CPTP_fixedbuf.getCPtr(fbuf));
  }

  /**
   * Copies, extracts and appends give buffers that the caller frees with CPRC_abuf_delete.
   */
  public static SWIGTYPE_p_CPRC_abuf CPRC_abuf_copy(SWIGTYPE_p_CPRC_abuf abuf) {
    long cPtr = cerevoice_engJNI.CPRC_abuf_copy(SWIGTYPE_p_CPRC_abuf.getCPtr(abuf));
    return (cPtr == 0) ? null : new SWIGTYPE_p_CPRC_abuf(cPtr, false);
  }

  public static SWIGTYPE_p_CPRC_abuf CPRC_abuf_extract(SWIGTYPE_p_CPRC_abuf abuf, int start, int count) {
    long cPtr = cerevoice_engJNI.CPRC_abuf_extract(SWIGTYPE_p_CPRC_abuf.getCPtr(abuf), start, count);
    return (cPtr == 0) ? null : new SWIGTYPE_p_CPRC_abuf(cPtr, false);
  }

  public static void CPRC_abuf_delete(SWIGTYPE_p_CPRC_abuf abuf) {
    cerevoice_engJNI.CPRC_abuf_delete(SWIGTYPE_p_CPRC_abuf.getCPtr(abuf));
  }

  public static SWIGTYPE_p_CPRC_abuf CPRC_abuf_append(SWIGTYPE_p_CPRC_abuf abuf, SWIGTYPE_p_CPRC_abuf abuf_add) {
    long cPtr = cerevoice_engJNI.CPRC_abuf_append(SWIGTYPE_p_CPRC_abuf.getCPtr(abuf), SWIGTYPE_p_CPRC_abuf.getCPtr(abuf_add));
    return (cPtr == 0) ? null : new SWIGTYPE_p_CPRC_abuf(cPtr, false);
  }

  public static int CPRCEN_major_version() {
    return cerevoice_engJNI.CPRCEN_major_version();
  }

  public static int CPRCEN_minor_version() {
    return cerevoice_engJNI.CPRCEN_minor_version();
  }

  public static int CPRCEN_revision_number() {
    return cerevoice_engJNI.CPRCEN_revision_number();
  }

  /**
   * The engine keeps the result until its next speak or clear.
   */
  public static CPRCEN_wav CPRCEN_engine_speak(SWIGTYPE_p_CPRCEN_engine eng, String text) {
    long cPtr = cerevoice_engJNI.CPRCEN_engine_speak(SWIGTYPE_p_CPRCEN_engine.getCPtr(eng), text);
    return (cPtr == 0) ? null : new CPRCEN_wav(cPtr, false);
  }

  public static int CPRCEN_engine_speak_to_file(SWIGTYPE_p_CPRCEN_engine eng, String text, String fname) {
    return cerevoice_engJNI.CPRCEN_engine_speak_to_file(SWIGTYPE_p_CPRCEN_engine.getCPtr(eng), text, fname);
  }

  public static int CPRCEN_engine_clear(SWIGTYPE_p_CPRCEN_engine eng) {
    return cerevoice_engJNI.CPRCEN_engine_clear(SWIGTYPE_p_CPRCEN_engine.getCPtr(eng));
  }

  public static long CPRCEN_engine_cptr(SWIGTYPE_p_CPRCEN_engine eng) {
    return cerevoice_engJNI.CPRCEN_engine_cptr(SWIGTYPE_p_CPRCEN_engine.getCPtr(eng));
  }

  /**
   * Wraps an address held as a long as a buffer handle, giving null for 0, so the CPRC_abuf calls
   * can use it.
   */
  public static SWIGTYPE_p_CPRC_abuf CPRCEN_engine_cptr2abuf(long cptr) {
    long cPtr = cerevoice_engJNI.CPRCEN_engine_cptr2abuf(cptr);
    return (cPtr == 0) ? null : new SWIGTYPE_p_CPRC_abuf(cPtr, false);
  }

  /**
   * Returns the number of samples copied, two bytes each, little-endian.
   */
  public static int CPRC_abuf_to_bytearray(SWIGTYPE_p_CPRC_abuf abuf, byte[] bytes, int len) {
    // len is the byte array's length; EngineTest passes twice CPRC_abuf_wav_sz and gets that
    // sample count back.
    return cerevoice_engJNI.CPRC_abuf_to_bytearray(SWIGTYPE_p_CPRC_abuf.getCPtr(abuf), bytes, len);
  }

  public static String CPRCEN_engine_chan_get_last_spurt(SWIGTYPE_p_CPRCEN_engine eng, int chan) {
    // After speaking One two. Three four five., CallbackTest reads Three four five. here; a
    // channel that was never opened gives an empty string.
    return cerevoice_engJNI.CPRCEN_engine_chan_get_last_spurt(SWIGTYPE_p_CPRCEN_engine.getCPtr(eng), chan);
  }

  public static SWIGTYPE_p_CPRC_abuf CPRCEN_engine_channel_interrupt_legacy(SWIGTYPE_p_CPRCEN_engine eng, int chan, String spurt, int spurtlen, float earliest_time, CPRCEN_INTERRUPT_BOUNDARY_TYPE boundary, CPRCEN_INTERRUPT_INTERRUPT_TYPE interrupt, int legacy) {
    // Takes the same arguments as CPRCEN_engine_channel_interrupt plus a legacy int. CallbackTest
    // passes 0 with a polite phone boundary at 0.1 s and gets the phones t and h, which is 2560
    // samples or 0.16 s at 16000 Hz.
    long cPtr = cerevoice_engJNI.CPRCEN_engine_channel_interrupt_legacy(SWIGTYPE_p_CPRCEN_engine.getCPtr(eng), chan, spurt, spurtlen, earliest_time, boundary.swigValue(), interrupt.swigValue(), legacy);
    return (cPtr == 0) ? null : new SWIGTYPE_p_CPRC_abuf(cPtr, false);
  }
}
