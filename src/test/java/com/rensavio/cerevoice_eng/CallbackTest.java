/*
 * Checks channel callbacks, chunking and interrupts on Ada's default channel from
 * EngineTestBase.open. Recorder subscribes through SetCallback and, on each call, stores the
 * buffer's words and a row of marks. chunks speaks with a fresh Recorder and checks that the rows
 * chain end to start and reach the final length. c + 1 is a channel that was never opened, and
 * every call here answers it with 0, null or an empty string.
 */
package com.rensavio.cerevoice_eng;

import static com.rensavio.cerevoice_eng.CPRCEN_INTERRUPT_BOUNDARY_TYPE.*;
import static com.rensavio.cerevoice_eng.CPRCEN_INTERRUPT_INTERRUPT_TYPE.*;
import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class CallbackTest extends EngineTestBase {
  /** Keeps each call's words and marks: wav_mk, wav_done, added_wav_sz, trans_mk, trans_done, phones. */
  static class Recorder extends TtsEngineCallback {
    /**
     * Holds one list of word names per callback, in call order.
     */
    final List<List<String>> words = new ArrayList<>();
    /**
     * Holds one row per callback in the order named above; index 2 is the samples added and index
     * 5 the phone count seen at that call.
     */
    final List<int[]> marks = new ArrayList<>();

    @Override
    public void Callback(SWIGTYPE_p_CPRC_abuf abuf) {
      words.add(EngineTestBase.words(abuf));
      marks.add(new int[] { cerevoice_eng.CPRC_abuf_wav_mk(abuf), cerevoice_eng.CPRC_abuf_wav_done(abuf),
          cerevoice_eng.CPRC_abuf_added_wav_sz(abuf), cerevoice_eng.CPRC_abuf_trans_mk(abuf),
          cerevoice_eng.CPRC_abuf_trans_done(abuf), phones(abuf).size() });
    }
  }

  @Test
  public void callbackHearsEachPhraseUntilCleared() throws Exception {
    int c = open();
    Recorder r = new Recorder();
    r.SetCallback(eng, c);
    // The full stop, the exclamation mark and the line break split the text, so the callback runs
    // three times.
    int total = cerevoice_eng.CPRC_abuf_wav_sz(speak(c, "One two. Three!\nFour"));
    assertEquals(Arrays.asList(Arrays.asList("One", "two"), Arrays.asList("Three"), Arrays.asList("Four")), r.words);
    // The added sizes over all calls sum to the final buffer length.
    assertEquals(total, r.marks.stream().mapToInt(m -> m[2]).sum());
    r.ClearCallback(eng, c);
    speak(c, "Five.");
    // After ClearCallback the Recorder gets no fourth call.
    assertEquals(3, r.words.size());
  }

  @Test
  public void rawCallbackKeepsItsUserData() throws Exception {
    int c = open();
    // A null function with userdata is still accepted, and the address comes back as given.
    assertEquals(1, cerevoice_eng.CPRCEN_engine_set_callback(eng, c, null, new SWIGTYPE_p_void(0x1234, false)));
    assertEquals(0x1234, SWIGTYPE_p_void.getCPtr(cerevoice_eng.CPRCEN_engine_get_channel_userdata(eng, c)));
    assertNotNull(speak(c, "No function is called."));
    assertEquals(1, cerevoice_eng.CPRCEN_engine_clear_callback(eng, c));
    assertNull(cerevoice_eng.CPRCEN_engine_get_channel_userdata(eng, c));
    assertEquals(0, cerevoice_eng.CPRCEN_engine_set_callback(eng, c + 1, null, null));
    assertEquals(0, cerevoice_eng.CPRCEN_engine_clear_callback(eng, c + 1));
  }

  /**
   * Returns the rows so callers can count chunks after the chaining checks pass.
   */
  private List<int[]> chunks(int c, String text) {
    Recorder r = new Recorder();
    r.SetCallback(eng, c);
    int total = cerevoice_eng.CPRC_abuf_wav_sz(speak(c, text));
    int wav = 0, trans = 0;
    for (int[] m : r.marks) {
      assertEquals(wav, m[0]);
      assertEquals(trans, m[3]);
      assertEquals(m[1] - m[0], m[2]);
      // This call's done marks become the expected start marks of the next call.
      wav = m[1];
      trans = m[4];
    }
    assertEquals(total, wav);
    return r.marks;
  }

  @Test
  public void phoneMaxAndPipeLengthSplitPhrasesIntoChunks() throws Exception {
    int c = open();
    assertEquals(1, cerevoice_eng.CPRCEN_channel_set_phone_min_max(eng, c, 1, 2));
    List<int[]> marks = chunks(c, "Hello world.");
    // At most two phones per chunk gives six callbacks, and the second callback sees four phones.
    assertEquals(6, marks.size());
    assertEquals(4, marks.get(1)[5]);
    // The phone limits are reset so that pipe length alone sets the next count of four.
    cerevoice_eng.CPRCEN_channel_set_phone_min_max(eng, c, 0, 0);
    assertEquals(1, cerevoice_eng.CPRCEN_channel_set_pipe_length(eng, c, 3));
    assertEquals(4, chunks(c, "Hello world.").size());
    assertEquals(0, cerevoice_eng.CPRCEN_channel_set_pipe_length(eng, c + 1, 3));
    assertEquals(0, cerevoice_eng.CPRCEN_channel_set_phone_min_max(eng, c + 1, 1, 2));
  }

  @Test
  public void interruptCutsTheLastSpurtAtABoundary() throws Exception {
    int c = open();
    speak(c, "One two. Three four five.");
    String spurt = cerevoice_eng.CPRCEN_engine_chan_get_last_spurt(eng, c);
    assertEquals("Three four five.", spurt);
    int whole = cerevoice_eng.CPRC_abuf_wav_sz(speak(c, spurt));
    // The word boundary halts after Three: 6400 samples, which is 0.4 s at 16000 Hz.
    SWIGTYPE_p_CPRC_abuf word = cerevoice_eng.CPRCEN_engine_channel_interrupt(eng, c, spurt, -1, 0.1f, CPRCEN_INTERRUPT_BOUNDARY_WORD, CPRCEN_INTERRUPT_INTERRUPT_HALT);
    assertEquals(Arrays.asList("Three"), words(word));
    assertEquals(6400, cerevoice_eng.CPRC_abuf_wav_sz(word));
    SWIGTYPE_p_CPRC_abuf phone = cerevoice_eng.CPRCEN_engine_channel_interrupt_legacy(eng, c, spurt, -1, 0.1f, CPRCEN_INTERRUPT_BOUNDARY_PHONE, CPRCEN_INTERRUPT_INTERRUPT_POLITE, 0);
    assertEquals(Arrays.asList("t", "h"), phones(phone));
    assertEquals(2560, cerevoice_eng.CPRC_abuf_wav_sz(phone));
    // The natural boundary keeps the whole spurt, so its length matches speaking the spurt.
    SWIGTYPE_p_CPRC_abuf natural = cerevoice_eng.CPRCEN_engine_channel_interrupt(eng, c, spurt, -1, 0.1f, CPRCEN_INTERRUPT_BOUNDARY_NATURAL, CPRCEN_INTERRUPT_INTERRUPT_HALT);
    assertEquals(whole, cerevoice_eng.CPRC_abuf_wav_sz(natural));
    assertNull(cerevoice_eng.CPRCEN_engine_channel_interrupt(eng, c + 1, spurt, -1, 0.1f, CPRCEN_INTERRUPT_BOUNDARY_WORD, CPRCEN_INTERRUPT_INTERRUPT_HALT));
    assertEquals("", cerevoice_eng.CPRCEN_engine_chan_get_last_spurt(eng, c + 1));
  }
}
