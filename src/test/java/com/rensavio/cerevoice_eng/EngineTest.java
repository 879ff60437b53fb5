/*
 * Runs the engine lifecycle through the wrappers: loading voices from files or licence text,
 * unloading them, opening channels by voice values, speaking, reading samples and transcription,
 * and saving a RIFF file. Each test builds its engine through EngineTestBase, which deletes the
 * engine kept in eng afterwards, while createAndLoadInOneCall deletes its configured engine
 * itself. The stub voices differ: Ada answers to GB and 16000, and Bruno to fr and 22050.
 */
package com.rensavio.cerevoice_eng;

import static com.rensavio.cerevoice_eng.CPRC_ABUF_TRANS_TYPE.*;
import static org.junit.Assert.*;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import org.junit.Test;

public class EngineTest extends EngineTestBase {
  /**
   * Every voice load in these tests passes this load type.
   */
  private static final CPRC_VOICE_LOAD_TYPE LOAD = CPRC_VOICE_LOAD_TYPE.CPRC_VOICE_LOAD;

  @Test
  public void voicesLoadOnlyWithALicenceAndAReadableFile() throws Exception {
    // Starts with no voices so that each load below can be counted.
    engine();
    assertEquals(0, cerevoice_eng.CPRCEN_engine_get_voice_count(eng));
    assertEquals(1, cerevoice_eng.CPRCEN_engine_load_voice(eng, ADA, "", LOAD, licence(), "", "", ""));
    assertEquals(1, cerevoice_eng.CPRCEN_engine_load_voice_licensestr(eng, BRUNO, "", "licence text", "", LOAD));
    // The failed loads return 0 and add nothing, as the count of 2 below shows.
    assertEquals(0, cerevoice_eng.CPRCEN_engine_load_voice(eng, ADA, "", LOAD, path("missing.lic"), "", "", ""));
    assertEquals(0, cerevoice_eng.CPRCEN_engine_load_voice_licensestr(eng, ADA, "", "", "", LOAD));
    assertEquals(0, cerevoice_eng.CPRCEN_engine_load_voice(eng, path("missing.voice"), "", LOAD, licence(), "", "", ""));
    assertEquals(2, cerevoice_eng.CPRCEN_engine_get_voice_count(eng));
    assertEquals("Bruno", cerevoice_eng.CPRCEN_engine_get_voice_info(eng, 1, "VOICE_NAME"));
    assertEquals("", cerevoice_eng.CPRCEN_engine_get_voice_info(eng, 1, "NO_SUCH_KEY"));
    // Index 2 is past the two loaded voices.
    assertEquals("", cerevoice_eng.CPRCEN_engine_get_voice_info(eng, 2, "VOICE_NAME"));
    assertEquals("22050", cerevoice_eng.CPRCEN_engine_get_voice_file_info(BRUNO, "SAMPLE_RATE"));
    assertEquals("", cerevoice_eng.CPRCEN_engine_get_voice_file_info(path("missing.voice"), "SAMPLE_RATE"));
  }

  @Test
  public void unloadingAVoiceClosesItsChannels() throws Exception {
    engine(ADA, BRUNO);
    // fr selects Bruno, which sits at index 1.
    int bruno = cerevoice_eng.CPRCEN_engine_open_channel(eng, "fr", "", "", "");
    int ada = cerevoice_eng.CPRCEN_engine_open_default_channel(eng);
    assertEquals(1, cerevoice_eng.CPRCEN_engine_unload_voice(eng, 1));
    // Unloading the same index a second time fails.
    assertEquals(0, cerevoice_eng.CPRCEN_engine_unload_voice(eng, 1));
    assertEquals(1, cerevoice_eng.CPRCEN_engine_get_voice_count(eng));
    // The channel on Bruno no longer resets once Bruno is unloaded.
    assertEquals(0, cerevoice_eng.CPRCEN_engine_channel_reset(eng, bruno));
    assertEquals("Ada", cerevoice_eng.CPRCEN_channel_get_voice_info(eng, ada, "VOICE_NAME"));
  }

  @Test
  public void createAndLoadInOneCall() throws Exception {
    // The licence comes first and the voice second, the reverse of load_voice.
    eng = cerevoice_eng.CPRCEN_engine_load(licence(), ADA, "", "", "");
    assertEquals("Ada", cerevoice_eng.CPRCEN_engine_get_voice_info(eng, 0, "VOICE_NAME"));
    assertNull(cerevoice_eng.CPRCEN_engine_load(path("missing.lic"), ADA, "", "", ""));
    assertNull(cerevoice_eng.CPRCEN_engine_load(licence(), path("missing.voice"), "", "", ""));
    // The config line becomes voice info under its key.
    SWIGTYPE_p_CPRCEN_engine configured = cerevoice_eng.CPRCEN_engine_load_config(licence(), BRUNO, write("c.cfg", "STYLE=calm\n"), "", "", "");
    assertEquals("calm", cerevoice_eng.CPRCEN_engine_get_voice_info(configured, 0, "STYLE"));
    cerevoice_eng.CPRCEN_engine_delete(configured);
  }

  @Test
  public void channelsOpenByVoiceValuesAndFailWhenClosed() throws Exception {
    engine(ADA, BRUNO);
    // Each row fills one of language, region, name and rate.
    String[][] asks = { { "fr", "", "", "" }, { "", "GB", "", "" }, { "", "", "Bruno", "" }, { "", "", "", "16000" } };
    String[] expected = { "Bruno", "Ada", "Bruno", "Ada" };
    for (int i = 0; i < asks.length; i++) {
      int c = cerevoice_eng.CPRCEN_engine_open_channel(eng, asks[i][0], asks[i][1], asks[i][2], asks[i][3]);
      assertEquals(expected[i], cerevoice_eng.CPRCEN_channel_get_voice_info(eng, c, "VOICE_NAME"));
    }
    // No voice matches en with region FR, so 0 comes back.
    assertEquals(0, cerevoice_eng.CPRCEN_engine_open_channel(eng, "en", "FR", "", ""));
    int c = cerevoice_eng.CPRCEN_engine_open_default_channel(eng);
    assertEquals("Ada", cerevoice_eng.CPRCEN_channel_get_voice_info(eng, c, "VOICE_NAME"));
    assertEquals(1, cerevoice_eng.CPRCEN_channel_synth_type_usel(eng, c));
    assertEquals(0, cerevoice_eng.CPRCEN_channel_synth_type_usel(eng, 1));
    assertEquals(1, cerevoice_eng.CPRCEN_engine_channel_reset(eng, c));
    assertEquals(1, cerevoice_eng.CPRCEN_engine_channel_close(eng, c));
    // A second close fails, and so do reset, voice info and speak on the closed channel.
    assertEquals(0, cerevoice_eng.CPRCEN_engine_channel_close(eng, c));
    assertEquals(0, cerevoice_eng.CPRCEN_engine_channel_reset(eng, c));
    assertEquals("", cerevoice_eng.CPRCEN_channel_get_voice_info(eng, c, "VOICE_NAME"));
    assertNull(speak(c, "Hello."));
    // An engine with no voices has no default channel.
    assertEquals(0, cerevoice_eng.CPRCEN_engine_open_default_channel(cerevoice_eng.CPRCEN_engine_new()));
  }

  @Test
  public void speakGivesAudioAndTranscriptionThatFollowTheText() throws Exception {
    engine(BRUNO);
    int c = cerevoice_eng.CPRCEN_engine_open_default_channel(eng);
    // The short text gives a baseline length for the longer one below.
    int shortSize = cerevoice_eng.CPRC_abuf_wav_sz(speak(c, "Hi."));
    SWIGTYPE_p_CPRC_abuf abuf = speak(c, "Hello, big world.");
    int n = cerevoice_eng.CPRC_abuf_wav_sz(abuf);
    assertTrue(n > shortSize);
    assertEquals(22050, cerevoice_eng.CPRC_abuf_wav_srate(abuf));
    assertEquals(Arrays.asList("Hello", "big", "world"), words(abuf));
    // The joined phone names spell the letters of the words, without spaces or punctuation.
    assertEquals("hellobigworld", String.join("", phones(abuf)));
    CPRC_abuf_trans word = cerevoice_eng.CPRC_abuf_get_trans(abuf, 0), phone = cerevoice_eng.CPRC_abuf_get_trans(abuf, 1);
    assertEquals(CPRC_ABUF_TRANS_PHONE, cerevoice_eng.CPRC_abuf_trans_type(phone));
    assertEquals(0, cerevoice_eng.CPRC_abuf_trans_phone_stress(phone));
    assertEquals(-1, cerevoice_eng.CPRC_abuf_trans_phone_stress(word));
    // A delta of 1 allows for rounding of seconds times 22050.
    assertEquals(cerevoice_eng.CPRC_abuf_trans_end_sample(phone), cerevoice_eng.CPRC_abuf_trans_end(phone) * 22050, 1);
    assertNull(cerevoice_eng.CPRC_abuf_get_trans(abuf, cerevoice_eng.CPRC_abuf_trans_sz(abuf)));

    // Two bytes per sample.
    byte[] bytes = new byte[2 * n];
    assertEquals(n, cerevoice_eng.CPRC_abuf_to_bytearray(abuf, bytes, bytes.length));
    boolean sound = false;
    for (int i = 0; i < n; i++) {
      short s = cerevoice_eng.CPRC_abuf_wav(abuf, i);
      // The low byte is masked to stop sign extension, while shifting the high byte by 8 keeps the
      // sign in the short.
      assertEquals(s, (short) ((bytes[2 * i] & 0xff) | bytes[2 * i + 1] << 8));
      sound |= s != 0;
    }
    // At least one sample is non-zero, so the buffer is not silent.
    assertTrue(sound);
  }

  @Test
  public void riffSaveWritesTheBuffer() throws Exception {
    SWIGTYPE_p_CPRC_abuf abuf = speak(open(), "Save me.");
    int n = cerevoice_eng.CPRC_abuf_wav_sz(abuf);
    assertEquals(1, cerevoice_eng.CPRC_riff_save(abuf, path("a.wav")));
    byte[] file = Files.readAllBytes(Paths.get(path("a.wav")));
    // These are the standard RIFF WAVE header positions: RIFF at 0, WAVE at 8, rate at 24, data
    // size at 40 and samples from 44.
    assertEquals("RIFF", new String(file, 0, 4, "US-ASCII"));
    assertEquals("WAVE", new String(file, 8, 4, "US-ASCII"));
    assertEquals(16000, le32(file, 24));
    // The data size in bytes is twice the sample count.
    assertEquals(2 * n, le32(file, 40));
    byte[] data = new byte[2 * n];
    cerevoice_eng.CPRC_abuf_to_bytearray(abuf, data, data.length);
    assertArrayEquals(data, Arrays.copyOfRange(file, 44, file.length));
    // A path inside a missing directory makes the save return 0.
    assertEquals(0, cerevoice_eng.CPRC_riff_save(abuf, path("no/such/dir/a.wav")));
  }
}
