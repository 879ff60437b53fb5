import com.rensavio.cerevoice_eng.*;

/**
 * Speaks a text with one voice and saves it as a WAVE file.
 * Arguments: voice file, licence file, text, output WAVE file.
 */
public class Speak {
  public static void main(String[] args) {
    // The native library has to be loaded before the first call into cerevoice_eng, or that call
    // fails to link.
    System.loadLibrary("cerevoice_eng");
    // The engine takes the licence path first and the voice path second, the reverse of the
    // argument order, so args[1] goes before args[0].
    SWIGTYPE_p_CPRCEN_engine eng = cerevoice_eng.CPRCEN_engine_load(args[1], args[0], "", "", "");
    if (eng == null) {
      System.err.println("Could not load the voice " + args[0] + " with the licence " + args[1]);
      System.exit(1);
    }
    int chan = cerevoice_eng.CPRCEN_engine_open_default_channel(eng);
    SWIGTYPE_p_CPRC_abuf abuf = cerevoice_eng.CPRCEN_engine_channel_speak(eng, chan, args[2], args[2].length(), 1);
    // A return of 0 means the file could not be written, for example when its directory is
    // missing.
    if (cerevoice_eng.CPRC_riff_save(abuf, args[3]) == 0) {
      System.err.println("Could not write " + args[3]);
      System.exit(1);
    }
    for (int i = 0; i < cerevoice_eng.CPRC_abuf_trans_sz(abuf); i++) {
      CPRC_abuf_trans t = cerevoice_eng.CPRC_abuf_get_trans(abuf, i);
      System.out.printf("%s %.3f %.3f %s%n", cerevoice_eng.CPRC_abuf_trans_type(t), t.getStart(), t.getEnd(), t.getName());
    }
    // The buffer belongs to the engine's channel, so it is saved and read before the engine is
    // deleted.
    cerevoice_eng.CPRCEN_engine_delete(eng);
  }
}
