/*
 * Tests the audio output paths: appending RIFF files and saving transcriptions, building an
 * in-memory RIFF buffer, sending a channel's later speech to raw, RIFF or AIFF files, copying,
 * extracting and joining audio buffers, and the engine-level speak whose wav lasts until clear.
 * File sizes are checked as header bytes plus 2 bytes per sample; for example, a 44-byte RIFF
 * header followed by two writes of n samples gives 44 + 4n. Each failing call is expected to
 * return 0.
 */
package com.rensavio.cerevoice_eng;

import static com.rensavio.cerevoice_eng.CPRCEN_AUDIO_FORMAT.*;
import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class OutputTest extends EngineTestBase {
  private byte[] read(String name) throws Exception {
    return Files.readAllBytes(Paths.get(path(name)));
  }

  @Test
  public void riffAppendAddsSamplesAndSaveTransWritesEntries() throws Exception {
    SWIGTYPE_p_CPRC_abuf abuf = speak(open(), "Hello world.");
    // n counts samples, and each sample takes 2 bytes in the files checked below.
    int n = cerevoice_eng.CPRC_abuf_wav_sz(abuf);
    assertEquals(1, cerevoice_eng.CPRC_riff_append(abuf, path("a.wav")));
    // The second append adds samples to the same file and updates its header instead of rewriting
    // it.
    assertEquals(1, cerevoice_eng.CPRC_riff_append(abuf, path("a.wav")));
    byte[] file = read("a.wav");
    assertEquals(44 + 4 * n, file.length);
    // The RIFF size at byte 4 is the file length minus 8, so 44 + 4n - 8 = 36 + 4n; the data chunk
    // size at byte 40 counts only the 4n sample bytes.
    assertEquals(36 + 4 * n, le32(file, 4));
    assertEquals(4 * n, le32(file, 40));
    assertEquals(1, cerevoice_eng.CPRC_riff_save_trans(abuf, path("a.txt")));
    List<String> lines = Files.readAllLines(Paths.get(path("a.txt")));
    assertEquals(cerevoice_eng.CPRC_abuf_trans_sz(abuf), lines.size());
    // Each transcription line gives the type, the start and end in seconds, and the word.
    assertEquals("WORD 0.000 0.400 Hello", lines.get(0));
    // The temporary folder is a directory, so it cannot be opened as a wav file.
    assertEquals(0, cerevoice_eng.CPRC_riff_append(abuf, tmp.getRoot().getPath()));
    assertEquals(0, cerevoice_eng.CPRC_riff_save_trans(abuf, path("no/dir/a.txt")));
  }

  @Test
  public void riffBufferHoldsHeaderAndData() throws Exception {
    SWIGTYPE_p_CPRC_abuf abuf = speak(open(), "In memory.");
    CPTP_fixedbuf fbuf = cerevoice_eng.CPRC_riff_buffer(abuf);
    // The buffer holds the same bytes a RIFF file would: a 44-byte header plus 2 bytes for each of
    // the n samples.
    assertEquals(44 + 2 * cerevoice_eng.CPRC_abuf_wav_sz(abuf), fbuf.get_size());
    assertNotNull(fbuf.get_buffer());
    cerevoice_eng.CPTP_fixedbuf_delete(fbuf);
  }

  @Test
  public void channelFilesReceiveLaterSpeechInTheirFormat() throws Exception {
    int c = open();
    int n = cerevoice_eng.CPRC_abuf_wav_sz(speak(c, "One."));
    CPRCEN_AUDIO_FORMAT[] formats = { CPRCEN_RAW, CPRCEN_RIFF, CPRCEN_AIFF };
    // Header sizes by format: raw has none, RIFF has 44 bytes and AIFF has 54.
    int[] headers = { 0, 44, 54 };
    for (int i = 0; i < 3; i++) {
      // After redirecting the channel, two speeches of n samples each add 4n bytes, so the AIFF
      // file, for example, should be 54 + 4n bytes.
      assertEquals(1, cerevoice_eng.CPRCEN_engine_channel_to_file(eng, c, path("f" + i), formats[i]));
      speak(c, "One.");
      speak(c, "One.");
      assertEquals(headers[i] + 4 * n, read("f" + i).length);
    }
    byte[] aiff = read("f2");
    assertEquals("FORM", new String(aiff, 0, 4, "US-ASCII"));
    // AIFF is big-endian, and bytes 22 to 25 hold the frame count, which is 2n after two speeches.
    assertEquals(2 * n, (aiff[22] & 0xff) << 24 | (aiff[23] & 0xff) << 16 | (aiff[24] & 0xff) << 8 | (aiff[25] & 0xff));
    // Plain append requires an existing file, so new.raw, which does not exist yet, is refused.
    assertEquals(0, cerevoice_eng.CPRCEN_engine_channel_append_to_file(eng, c, path("new.raw"), CPRCEN_RAW));
    assertEquals(1, cerevoice_eng.CPRCEN_engine_channel_append_to_file(eng, c, path("f0"), CPRCEN_RAW));
    speak(c, "One.");
    // f0 already held 4n bytes, and one more speech adds 2n, giving 6n.
    assertEquals(6 * n, read("f0").length);
    // The force variant creates the missing file and writes a RIFF header before the samples.
    assertEquals(1, cerevoice_eng.CPRCEN_engine_channel_force_append_to_file(eng, c, path("new.wav"), CPRCEN_RIFF));
    speak(c, "One.");
    assertEquals(44 + 2 * n, read("new.wav").length);
    // Once the channel is detached from its file, further speech leaves new.wav at 44 + 2n.
    assertEquals(1, cerevoice_eng.CPRCEN_engine_channel_no_file(eng, c));
    speak(c, "One.");
    assertEquals(44 + 2 * n, read("new.wav").length);
    assertEquals(0, cerevoice_eng.CPRCEN_engine_channel_to_file(eng, c, path("no/dir/x.wav"), CPRCEN_RIFF));
    // Handle c + 1 is not open, so the call fails, and the assertion below confirms no file was
    // created.
    assertEquals(0, cerevoice_eng.CPRCEN_engine_channel_to_file(eng, c + 1, path("x.wav"), CPRCEN_RIFF));
    assertEquals(0, cerevoice_eng.CPRCEN_engine_channel_no_file(eng, c + 1));
    assertFalse(new File(path("x.wav")).exists());
  }

  @Test
  public void buffersCopyExtractAppendAndDelete() throws Exception {
    SWIGTYPE_p_CPRC_abuf abuf = speak(open(), "Hello world.");
    int n = cerevoice_eng.CPRC_abuf_wav_sz(abuf);
    SWIGTYPE_p_CPRC_abuf copy = cerevoice_eng.CPRC_abuf_copy(abuf);
    assertEquals(n, cerevoice_eng.CPRC_abuf_wav_sz(copy));
    assertEquals(words(abuf), words(copy));
    // Transcription entry 6 is taken as the start of "world", as the word list of the extracted
    // part confirms.
    int start = cerevoice_eng.CPRC_abuf_trans_start_sample(cerevoice_eng.CPRC_abuf_get_trans(abuf, 6));
    SWIGTYPE_p_CPRC_abuf part = cerevoice_eng.CPRC_abuf_extract(abuf, start, n - start);
    assertEquals(n - start, cerevoice_eng.CPRC_abuf_wav_sz(part));
    // Extraction shifts sample indices down by start, so sample 5 of the part equals sample start
    // + 5 of the source.
    assertEquals(cerevoice_eng.CPRC_abuf_wav(abuf, start + 5), cerevoice_eng.CPRC_abuf_wav(part, 5));
    assertEquals(Arrays.asList("world"), words(part));
    assertEquals(0, cerevoice_eng.CPRC_abuf_trans_start_sample(cerevoice_eng.CPRC_abuf_get_trans(part, 0)));
    // A length of n from start runs past the end of the buffer, so no buffer is returned.
    assertNull(cerevoice_eng.CPRC_abuf_extract(abuf, start, n));
    // The result holds the copy followed by the part, giving n + (n - start) samples.
    SWIGTYPE_p_CPRC_abuf both = cerevoice_eng.CPRC_abuf_append(copy, part);
    assertEquals(2 * n - start, cerevoice_eng.CPRC_abuf_wav_sz(both));
    assertEquals(Arrays.asList("Hello", "world", "world"), words(both));
    // Entry 12 begins exactly at sample n, which shows the appended entries are shifted by the
    // first buffer's length.
    assertEquals(n, cerevoice_eng.CPRC_abuf_trans_start_sample(cerevoice_eng.CPRC_abuf_get_trans(both, 12)));
    // Indices past the end or below zero read as 0 instead of failing.
    assertEquals(0, cerevoice_eng.CPRC_abuf_wav(both, 2 * n - start));
    assertEquals(0, cerevoice_eng.CPRC_abuf_wav(both, -1));
    cerevoice_eng.CPRC_abuf_delete(both);
    cerevoice_eng.CPRC_abuf_delete(part);
  }

  @Test
  public void engineSpeakKeepsAWavUntilClear() throws Exception {
    engine(BRUNO);
    CPRCEN_wav wav = cerevoice_eng.CPRCEN_engine_speak(eng, "Hello.");
    int n = wav.getSize();
    // The wav reports the voice's rate of 22050 samples per second.
    assertEquals(22050, wav.getSample_rate());
    assertNotNull(wav.getWavdata());
    // A longer text gives a larger size, and clear then sets the first returned wav to size 0,
    // which shows that wav follows data the engine holds instead of keeping its own copy.
    assertTrue(cerevoice_eng.CPRCEN_engine_speak(eng, "Hello again.").getSize() > n);
    assertEquals(1, cerevoice_eng.CPRCEN_engine_clear(eng));
    assertEquals(0, wav.getSize());
    assertEquals(1, cerevoice_eng.CPRCEN_engine_speak_to_file(eng, "Hello.", path("e.wav")));
    // Speaking to a file writes a 44-byte header plus 2n bytes for the same text.
    assertEquals(44 + 2 * n, read("e.wav").length);
    assertEquals(0, cerevoice_eng.CPRCEN_engine_speak_to_file(eng, "Hello.", path("no/dir/e.wav")));
    // An engine with no voices loaded yields null from speak.
    assertNull(cerevoice_eng.CPRCEN_engine_speak(engine(), "Hello."));
  }
}
