package com.rensavio.cerevoice_eng;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

/** Loads the library as a caller does and gives each test a licensed engine and files of its own. */
public abstract class EngineTestBase {
  static {
    // Loaded once, before any test calls into the native library.
    System.loadLibrary("cerevoice_eng");
  }

  protected static final String ADA = "stubs/ada.voice";
  protected static final String BRUNO = "stubs/bruno.voice";

  @Rule public TemporaryFolder tmp = new TemporaryFolder();
  protected SWIGTYPE_p_CPRCEN_engine eng;

  @After
  public void deleteEngine() {
    // Only the engine kept in eng is freed here. Engines made elsewhere in a test are freed by
    // that test.
    if (eng != null) cerevoice_eng.CPRCEN_engine_delete(eng);
  }

  protected String write(String name, String text) throws IOException {
    File f = new File(tmp.getRoot(), name);
    Files.write(f.toPath(), text.getBytes("UTF-8"));
    return f.getPath();
  }

  protected String licence() throws IOException {
    // Any existing file passes as a licence in these tests; only a missing one fails.
    return write("placeholder.lic", "placeholder licence\n");
  }

  protected String path(String name) {
    // Names a file in the temporary folder without creating it, so "missing.*" paths stay absent.
    return new File(tmp.getRoot(), name).getPath();
  }

  /** A new engine with the given voices loaded, kept in eng. */
  protected SWIGTYPE_p_CPRCEN_engine engine(String... voices) throws IOException {
    eng = cerevoice_eng.CPRCEN_engine_new();
    for (String v : voices)
      cerevoice_eng.CPRCEN_engine_load_voice(eng, v, "", CPRC_VOICE_LOAD_TYPE.CPRC_VOICE_LOAD, licence(), "", "", "");
    return eng;
  }

  /** The default channel of a new engine with Ada loaded. */
  protected int open() throws IOException {
    engine(ADA);
    return cerevoice_eng.CPRCEN_engine_open_default_channel(eng);
  }

  protected SWIGTYPE_p_CPRC_abuf speak(int chan, String text) {
    return cerevoice_eng.CPRCEN_engine_channel_speak(eng, chan, text, text.length(), 1);
  }

  /** The names of the buffer's transcription entries of one type, in order. */
  protected static List<String> names(SWIGTYPE_p_CPRC_abuf abuf, CPRC_ABUF_TRANS_TYPE type) {
    List<String> r = new ArrayList<>();
    for (int i = 0; i < cerevoice_eng.CPRC_abuf_trans_sz(abuf); i++) {
      CPRC_abuf_trans t = cerevoice_eng.CPRC_abuf_get_trans(abuf, i);
      if (cerevoice_eng.CPRC_abuf_trans_type(t) == type) r.add(cerevoice_eng.CPRC_abuf_trans_name(t));
    }
    return r;
  }

  protected static List<String> words(SWIGTYPE_p_CPRC_abuf abuf) {
    return names(abuf, CPRC_ABUF_TRANS_TYPE.CPRC_ABUF_TRANS_WORD);
  }

  protected static List<String> phones(SWIGTYPE_p_CPRC_abuf abuf) {
    return names(abuf, CPRC_ABUF_TRANS_TYPE.CPRC_ABUF_TRANS_PHONE);
  }

  protected static int le32(byte[] b, int at) {
    // Each byte is masked so sign extension cannot spill into higher bits, e.g. 0x80, 0x3E, 0, 0
    // gives 16000.
    return (b[at] & 0xff) | (b[at + 1] & 0xff) << 8 | (b[at + 2] & 0xff) << 16 | (b[at + 3] & 0xff) << 24;
  }
}
