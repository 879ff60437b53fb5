/*
 * Checks that pronunciation, abbreviation and phrase-break files change only the speech they are
 * scoped to: user files apply by voice index, and channel files apply by channel handle. Each test
 * loads its files, speaks the same text on the target channel and on a second channel, then
 * compares the words, phones or last spurt. Each test ends by checking that a bad index, a bad
 * handle or a missing path makes the load return 0 instead of 1.
 */
package com.rensavio.cerevoice_eng;

import static org.junit.Assert.*;

import java.util.Arrays;
import org.junit.Test;

public class LexiconTest extends EngineTestBase {
  @Test
  public void userFilesApplyToTheirVoice() throws Exception {
    engine(ADA, BRUNO);
    // Index 0 is the first voice passed to engine(); the default channel opened below speaks with
    // it, so both user files apply there.
    assertEquals(1, cerevoice_eng.CPRCEN_engine_load_user_lexicon(eng, 0, write("u.lex", "tomato t ah m aa t ow\n")));
    assertEquals(1, cerevoice_eng.CPRCEN_engine_load_user_abbreviations(eng, 0, write("u.abb", "Dr\tDoctor\n")));
    int ada = cerevoice_eng.CPRCEN_engine_open_default_channel(eng);
    SWIGTYPE_p_CPRC_abuf abuf = speak(ada, "Tomato Dr.");
    assertEquals(Arrays.asList("Tomato", "Doctor"), words(abuf));
    // Tomato takes its phones from the lexicon entry, while the expanded Doctor has no entry and
    // comes out as one phone per letter.
    assertEquals(Arrays.asList("t", "ah", "m", "aa", "t", "ow", "d", "o", "c", "t", "o", "r"), phones(abuf));
    // Opening by language "fr" selects the other voice, so neither user file applies and "Dr" is
    // left unexpanded.
    int bruno = cerevoice_eng.CPRCEN_engine_open_channel(eng, "fr", "", "", "");
    assertEquals(Arrays.asList("Tomato", "Dr"), words(speak(bruno, "Tomato Dr.")));
    // Only two voices are loaded, so index 2 fails even though u.lex exists.
    assertEquals(0, cerevoice_eng.CPRCEN_engine_load_user_lexicon(eng, 2, path("u.lex")));
    assertEquals(0, cerevoice_eng.CPRCEN_engine_load_user_abbreviations(eng, 0, path("missing.abb")));
  }

  @Test
  public void channelFilesApplyToTheirChannelOnly() throws Exception {
    int c = open(), other = cerevoice_eng.CPRCEN_engine_open_default_channel(eng);
    // This lexeme lists two graphemes for one phoneme string, so both "cat" and "kat" should speak
    // as k ae t.
    String pls = "<?xml version=\"1.0\"?>\n<lexicon version=\"1.0\" xmlns=\"http://www.w3.org/2005/01/pronunciation-lexicon\">\n"
        + "<lexeme><grapheme>cat</grapheme><grapheme>kat</grapheme><phoneme>k ae t</phoneme></lexeme>\n</lexicon>\n";
    assertEquals(1, cerevoice_eng.CPRCEN_engine_load_channel_lexicon(eng, c, write("c.lex", "dog d oh g\n"), "lex"));
    assertEquals(1, cerevoice_eng.CPRCEN_engine_load_channel_pls(eng, c, write("c.pls", pls), "pls"));
    assertEquals(1, cerevoice_eng.CPRCEN_engine_load_channel_abbreviation(eng, c, write("c.abb", "St\tStreet\n"), "abb"));
    SWIGTYPE_p_CPRC_abuf abuf = speak(c, "dog cat kat St");
    assertEquals(Arrays.asList("dog", "cat", "kat", "Street"), words(abuf));
    assertEquals("d oh g k ae t k ae t s t r e e t", String.join(" ", phones(abuf)));
    abuf = speak(other, "dog cat St");
    assertEquals(Arrays.asList("dog", "cat", "St"), words(abuf));
    // The second channel still gets letter phones and no "Street" expansion, which shows the
    // channel files do not leak across channels.
    assertEquals("d o g c a t s t", String.join(" ", phones(abuf)));
    assertEquals(0, cerevoice_eng.CPRCEN_engine_load_channel_pls(eng, c, path("missing.pls"), "pls"));
    // Adding 5 to the handle gives a value that is not an open channel, so the load fails even
    // though the file is valid.
    assertEquals(0, cerevoice_eng.CPRCEN_engine_load_channel_lexicon(eng, c + 5, path("c.lex"), "lex"));
    assertEquals(0, cerevoice_eng.CPRCEN_engine_load_channel_abbreviation(eng, c + 5, path("c.abb"), "abb"));
  }

  @Test
  public void phraseBreakFileEndsPhrasesAfterItsWords() throws Exception {
    int c = open(), other = cerevoice_eng.CPRCEN_engine_open_default_channel(eng);
    // The file lists "then", so a phrase ends after that word and the last spurt holds only
    // "that".
    assertEquals(1, cerevoice_eng.CPRCEN_engine_load_channel_pbreak(eng, c, write("c.pb", "then\n")));
    speak(c, "First this then that");
    assertEquals("that", cerevoice_eng.CPRCEN_engine_chan_get_last_spurt(eng, c));
    speak(other, "First this then that");
    assertEquals("First this then that", cerevoice_eng.CPRCEN_engine_chan_get_last_spurt(eng, other));
    assertEquals(0, cerevoice_eng.CPRCEN_engine_load_channel_pbreak(eng, c, path("missing.pb")));
    assertEquals(0, cerevoice_eng.CPRCEN_engine_load_channel_pbreak(eng, c + 5, path("c.pb")));
  }
}
