/*
 * STAND-IN for the closed native speech engine that the Java binding com.rensavio.cerevoice_eng
 * loads as libcerevoice_eng. It is not the engine: it is a small, deterministic replacement that
 * lets the binding run. It implements every native method that cerevoice_engJNI and
 * TtsEngineCallback declare, and nothing else. It does not sound like speech, it holds no key and
 * it verifies no licence signature: a voice load only needs a readable licence file (or non-empty
 * licence text), and fails without one.
 *
 * Choices of its own, where ../shared/STANDIN.md leaves them open:
 * - Voice and config files: KEY=VALUE lines, '#' starts a comment. Keys with a meaning: VOICE_NAME,
 *   LANGUAGE, REGION, SAMPLE_RATE (16000 when missing) and SYNTH_TYPE (usel or another word). A
 *   config file, when named, must be readable and its keys are added to the voice's.
 * - Arguments: engine_load(licence file, voice file, root cert, cert, key); engine_load_config(
 *   licence file, voice file, config file, root cert, cert, key); load_voice(engine, voice file,
 *   config file, load type, licence file, root cert, cert, key); load_voice_licensestr(engine,
 *   voice file, config file, licence text, signature, load type); open_channel(engine, language,
 *   region, voice name, sample rate). Certificates, keys, signatures, load types, lexicon names,
 *   interrupt types and the legacy interrupt's extra int are taken and not used.
 * - Voices are numbered from 0 in load order; unloading one moves the later ones down.
 * - A phone is 80 ms of a sine tone, 100 Hz plus 12 Hz for each step of the sum of its name's bytes
 *   modulo 50; 50 ms of silence between words; each phrase ends with 250 ms of silence.
 * - A word is a token less its leading and trailing bytes that are not ASCII letters or digits.
 *   Lexicon, abbreviation and phrase-break lookups ignore case; a channel's files come before the
 *   voice's. The WORD entry is named by what is spoken (the expansion of an abbreviation).
 * - Transcription: phone-only fields (pidx, the index of the phone in the buffer; stress; visemes;
 *   phone ids) are 0 for phones (pidx counts) and -1 for WORD and MARK entries, whose phone is "".
 *   sylval is 0; len is end_sample - start_sample.
 * - channel_speak's int after the text is how many bytes of it to read (negative: all); flush is
 *   not used, all text is spoken at once. The interrupt's int after the spurt is read the same way.
 *   The buffer that speak or interrupt returns is the channel's until its next speak, interrupt,
 *   reset or close; reset drops it and the last spurt.
 * - Chunks hold n phones, n the smaller of the phone max and the pipe length that are set (> 0);
 *   the phone min is not used. Each phrase's callback buffer is its own, freed after the calls.
 * - Interrupt boundaries: PHONE and WORD at the end of such an entry, NATURAL (= DEFAULT) at a
 *   phrase end, LEGACY_SPURT at the end of the spurt.
 * - extract out of the buffer's range fails; append adds the second buffer to the first and
 *   returns the first; to_bytearray returns the number of samples copied.
 * - channel_append_to_file needs the file to exist; channel_force_append_to_file creates it.
 * - riff_save_trans writes "TYPE start end name" lines. Version 0.1.0.
 */
#include <ctype.h>
#include <jni.h>
#include <math.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <strings.h>
#include "com_rensavio_cerevoice_eng_cerevoice_engJNI.h"
#include "com_rensavio_cerevoice_eng_TtsEngineCallback.h"

#define J(ret, name) JNIEXPORT ret JNICALL Java_com_rensavio_cerevoice_1eng_cerevoice_1engJNI_##name
#define PTR(T, p) ((T *)(intptr_t)(p))
#define ADDR(p) ((jlong)(intptr_t)(p))
#define ARGS JNIEnv *env, jclass k

enum { PHONE, WORD, MARK };
enum { RAW, RIFF, AIFF };
enum { PHONE_MS = 80, WORD_GAP_MS = 50, PHRASE_GAP_MS = 250 };

typedef struct { char **k, **v; int n; } dict;

typedef struct CPRC_abuf_trans {
  int type;
  float start, end;
  int start_sample, end_sample, len;
  char *name, *phone;
  int pidx;
  signed char stress;
  int sapi_viseme, disney_viseme, sapi_phoneid, mac_phoneid, sylval;
} CPRC_abuf_trans;

typedef struct { int _size; unsigned char *_buffer; } CPTP_fixedbuf;
typedef struct { short *wavdata; int size, sample_rate; } CPRCEN_wav;

typedef struct CPRC_abuf {
  short *wav;
  int wav_sz, srate;
  CPRC_abuf_trans *trans;
  int trans_sz, wav_mk, wav_done, added_wav_sz, trans_mk, trans_done;
} CPRC_abuf;

typedef void (*cb_fn)(CPRC_abuf *, void *);

typedef struct { dict info, lex, abbr; } voice;

typedef struct {
  voice *v;
  dict lex, abbr, pbreak;
  cb_fn cb;
  void *ud;
  int phone_max, pipe, ffmt;
  char *fpath, *spurt;
  CPRC_abuf *buf;
} channel;

typedef struct {
  voice **voices;
  int nvoices, nchans;
  channel **chans;
  CPRC_abuf *spoken;
  CPRCEN_wav wav;
} engine;

typedef struct { int wav_end, trans_end; } phrase;

typedef struct {
  CPRC_abuf *b;
  voice *v;
  channel *c;
  const char *text;
  int words, pidx, text0, text1, last0, last1, nph;
  phrase *ph;
} synth_t;

/* ---- strings and dictionaries ---- */

static char *dup(const char *s) { return strdup(s ? s : ""); }

static char *cstr(JNIEnv *env, jstring s) {
  const char *u;
  char *r;
  if (!s) return dup(NULL);
  u = (*env)->GetStringUTFChars(env, s, NULL);
  r = dup(u);
  (*env)->ReleaseStringUTFChars(env, s, u);
  return r;
}

static jstring jstr(JNIEnv *env, const char *s) { return (*env)->NewStringUTF(env, s ? s : ""); }

static char *trim(char *s) {
  char *e;
  while (isspace((unsigned char)*s)) s++;
  for (e = s + strlen(s); e > s && isspace((unsigned char)e[-1]); ) *--e = 0;
  return s;
}

static void dict_put(dict *d, const char *k, const char *v) {
  d->k = realloc(d->k, (d->n + 1) * sizeof *d->k);
  d->v = realloc(d->v, (d->n + 1) * sizeof *d->v);
  d->k[d->n] = dup(k);
  d->v[d->n++] = dup(v);
}

static const char *dict_get(const dict *d, const char *k) {
  int i;
  for (i = d->n - 1; i >= 0; i--)
    if (!strcasecmp(d->k[i], k)) return d->v[i];
  return NULL;
}

static void dict_free(dict *d) {
  int i;
  for (i = 0; i < d->n; i++) { free(d->k[i]); free(d->v[i]); }
  free(d->k); free(d->v);
  memset(d, 0, sizeof *d);
}

/* Reads a file's lines into d: the key is what comes before the first sep (the whole line when
   sep is 0 or absent), the value what follows. Blank lines and '#' lines are skipped. */
static int load_lines(dict *d, const char *path, char sep) {
  char line[4096], *key, *val;
  FILE *f = *path ? fopen(path, "r") : NULL;
  if (!f) return 0;
  while (fgets(line, sizeof line, f)) {
    key = trim(line);
    if (!*key || *key == '#') continue;
    if ((val = sep ? strchr(key, sep) : NULL)) *val++ = 0;
    dict_put(d, trim(key), val ? trim(val) : "");
  }
  fclose(f);
  return 1;
}

/* The text of the next <name ...>text</name> from p, cut in place; *next is set past it. */
static char *inner(char *p, const char *name, char **next) {
  char close[32];
  char *a = strstr(p, name), *b;
  snprintf(close, sizeof close, "</%s", name + 1);
  if (!a || !(a = strchr(a, '>')) || !(b = strstr(a, close))) return NULL;
  *b = 0;
  *next = b + 1;
  return trim(a + 1);
}

/* A W3C pronunciation lexicon: each lexeme's graphemes get its first phoneme. */
static int load_pls(dict *d, const char *path) {
  FILE *f = *path ? fopen(path, "rb") : NULL;
  char *x, *p, *end, *ph, *g, *q;
  long n;
  if (!f) return 0;
  fseek(f, 0, SEEK_END);
  n = ftell(f);
  rewind(f);
  x = calloc(1, n + 1);
  n = fread(x, 1, n, f);
  fclose(f);
  for (p = x; (p = strstr(p, "<lexeme")) && (end = strstr(p, "</lexeme>")); p = end + 1) {
    *end = 0;
    if (!(ph = inner(p, "<phoneme", &q))) continue;
    for (q = p; (g = inner(q, "<grapheme", &q)); ) dict_put(d, g, ph);
  }
  free(x);
  return 1;
}

static int readable(const char *path) {
  FILE *f = *path ? fopen(path, "r") : NULL;
  if (f) fclose(f);
  return f != NULL;
}

/* ---- engine, voices, channels ---- */

static voice *voice_at(jlong e, int i) {
  engine *en = PTR(engine, e);
  return en && i >= 0 && i < en->nvoices ? en->voices[i] : NULL;
}

static channel *chan(jlong e, int id) {
  engine *en = PTR(engine, e);
  return en && id >= 1 && id <= en->nchans ? en->chans[id - 1] : NULL;
}

static int srate(voice *v) {
  const char *s = dict_get(&v->info, "SAMPLE_RATE");
  int r = s ? atoi(s) : 0;
  return r > 0 ? r : 16000;
}

static void voice_free(voice *v) {
  dict_free(&v->info); dict_free(&v->lex); dict_free(&v->abbr);
  free(v);
}

static int add_voice(JNIEnv *env, engine *en, jstring voicef, jstring configf, int licensed) {
  char *vf = cstr(env, voicef), *cf = cstr(env, configf);
  voice *v = calloc(1, sizeof *v);
  int ok = en && licensed && load_lines(&v->info, vf, '=') && (!*cf || load_lines(&v->info, cf, '='));
  if (ok) {
    en->voices = realloc(en->voices, (en->nvoices + 1) * sizeof *en->voices);
    en->voices[en->nvoices++] = v;
  } else voice_free(v);
  free(vf); free(cf);
  return ok;
}

static int licence_file(JNIEnv *env, jstring path) {
  char *p = cstr(env, path);
  int r = readable(p);
  free(p);
  return r;
}

static jstring voice_info(JNIEnv *env, voice *v, jstring key) {
  char *k = cstr(env, key);
  jstring r = jstr(env, v ? dict_get(&v->info, k) : NULL);
  free(k);
  return r;
}

static JavaVM *jvm;

/* The C callback that TtsEngineCallback registers: its user data is a global reference to the
   Java object, whose CallbackPrivate gets the buffer's address. */
static void java_cb(CPRC_abuf *b, void *ud) {
  JNIEnv *env;
  jclass cls;
  jmethodID m;
  if ((*jvm)->GetEnv(jvm, (void **)&env, JNI_VERSION_1_6) != JNI_OK || (*env)->ExceptionCheck(env)) return;
  cls = (*env)->GetObjectClass(env, (jobject)ud);
  m = (*env)->GetMethodID(env, cls, "CallbackPrivate", "(J)V");
  (*env)->DeleteLocalRef(env, cls);
  if (m) (*env)->CallVoidMethod(env, (jobject)ud, m, ADDR(b));
}

static void set_cb(JNIEnv *env, channel *c, cb_fn fn, void *ud) {
  if (c->cb == java_cb) (*env)->DeleteGlobalRef(env, (jobject)c->ud);
  c->cb = fn;
  c->ud = ud;
}

static void abuf_free(CPRC_abuf *b) {
  int i;
  if (!b) return;
  for (i = 0; i < b->trans_sz; i++) { free(b->trans[i].name); free(b->trans[i].phone); }
  free(b->trans); free(b->wav); free(b);
}

static int close_chan(JNIEnv *env, jlong e, int id) {
  channel *c = chan(e, id);
  if (!c) return 0;
  set_cb(env, c, NULL, NULL);
  dict_free(&c->lex); dict_free(&c->abbr); dict_free(&c->pbreak);
  free(c->fpath); free(c->spurt); abuf_free(c->buf); free(c);
  PTR(engine, e)->chans[id - 1] = NULL;
  return 1;
}

static int open_chan(engine *en, voice *v) {
  channel *c;
  if (!v) return 0;
  c = calloc(1, sizeof *c);
  c->v = v;
  en->chans = realloc(en->chans, (en->nchans + 1) * sizeof *en->chans);
  en->chans[en->nchans++] = c;
  return en->nchans;
}

static int matches(voice *v, const char *key, const char *want) {
  const char *have = dict_get(&v->info, key);
  return !*want || (have && !strcasecmp(have, want));
}

static void engine_clear(engine *en) {
  abuf_free(en->spoken);
  en->spoken = NULL;
  memset(&en->wav, 0, sizeof en->wav);
}

static void engine_free(JNIEnv *env, jlong e) {
  engine *en = PTR(engine, e);
  int i;
  if (!en) return;
  for (i = 1; i <= en->nchans; i++) close_chan(env, e, i);
  for (i = 0; i < en->nvoices; i++) voice_free(en->voices[i]);
  engine_clear(en);
  free(en->chans); free(en->voices); free(en);
}

static jlong load_engine(JNIEnv *env, jstring licensef, jstring voicef, jstring configf) {
  engine *en = calloc(1, sizeof *en);
  if (add_voice(env, en, voicef, configf, licence_file(env, licensef))) return ADDR(en);
  engine_free(env, ADDR(en));
  return 0;
}

J(jlong, CPRCEN_1engine_1new)(ARGS) { return ADDR(calloc(1, sizeof(engine))); }

J(jlong, CPRCEN_1engine_1load)(ARGS, jstring lic, jstring voicef, jstring rootc, jstring cert, jstring key) {
  return load_engine(env, lic, voicef, NULL);
}

J(jlong, CPRCEN_1engine_1load_1config)(ARGS, jstring lic, jstring voicef, jstring configf, jstring rootc, jstring cert, jstring key) {
  return load_engine(env, lic, voicef, configf);
}

J(jint, CPRCEN_1engine_1load_1voice)(ARGS, jlong e, jstring voicef, jstring configf, jint type, jstring lic, jstring rootc, jstring cert, jstring key) {
  return add_voice(env, PTR(engine, e), voicef, configf, licence_file(env, lic));
}

J(jint, CPRCEN_1engine_1load_1voice_1licensestr)(ARGS, jlong e, jstring voicef, jstring configf, jstring lic, jstring sig, jint type) {
  return add_voice(env, PTR(engine, e), voicef, configf, lic && (*env)->GetStringUTFLength(env, lic) > 0);
}

J(jint, CPRCEN_1engine_1unload_1voice)(ARGS, jlong e, jint i) {
  engine *en = PTR(engine, e);
  voice *v = voice_at(e, i);
  int id;
  if (!v) return 0;
  for (id = 1; id <= en->nchans; id++)
    if (en->chans[id - 1] && en->chans[id - 1]->v == v) close_chan(env, e, id);
  voice_free(v);
  memmove(en->voices + i, en->voices + i + 1, (--en->nvoices - i) * sizeof *en->voices);
  return 1;
}

J(void, CPRCEN_1engine_1delete)(ARGS, jlong e) { engine_free(env, e); }

J(jint, CPRCEN_1engine_1get_1voice_1count)(ARGS, jlong e) { return e ? PTR(engine, e)->nvoices : 0; }

J(jstring, CPRCEN_1engine_1get_1voice_1info)(ARGS, jlong e, jint i, jstring key) { return voice_info(env, voice_at(e, i), key); }

J(jstring, CPRCEN_1engine_1get_1voice_1file_1info)(ARGS, jstring voicef, jstring key) {
  voice *v = calloc(1, sizeof *v);
  char *vf = cstr(env, voicef);
  jstring r = voice_info(env, load_lines(&v->info, vf, '=') ? v : NULL, key);
  voice_free(v); free(vf);
  return r;
}

J(jint, CPRCEN_1engine_1open_1channel)(ARGS, jlong e, jstring lang, jstring region, jstring name, jstring rate) {
  engine *en = PTR(engine, e);
  char *l = cstr(env, lang), *r = cstr(env, region), *n = cstr(env, name), *s = cstr(env, rate);
  voice *v = NULL;
  int i;
  for (i = 0; en && i < en->nvoices && !v; i++)
    if (matches(en->voices[i], "LANGUAGE", l) && matches(en->voices[i], "REGION", r)
        && matches(en->voices[i], "VOICE_NAME", n) && matches(en->voices[i], "SAMPLE_RATE", s)) v = en->voices[i];
  free(l); free(r); free(n); free(s);
  return open_chan(en, v);
}

J(jint, CPRCEN_1engine_1open_1default_1channel)(ARGS, jlong e) { return open_chan(PTR(engine, e), voice_at(e, 0)); }

J(jint, CPRCEN_1engine_1channel_1reset)(ARGS, jlong e, jint id) {
  channel *c = chan(e, id);
  if (!c) return 0;
  abuf_free(c->buf); free(c->spurt);
  c->buf = NULL;
  c->spurt = NULL;
  return 1;
}

J(jint, CPRCEN_1engine_1channel_1close)(ARGS, jlong e, jint id) { return close_chan(env, e, id); }

J(jstring, CPRCEN_1channel_1get_1voice_1info)(ARGS, jlong e, jint id, jstring key) {
  channel *c = chan(e, id);
  return voice_info(env, c ? c->v : NULL, key);
}

J(jint, CPRCEN_1channel_1synth_1type_1usel)(ARGS, jlong e, jint id) {
  channel *c = chan(e, id);
  const char *t = c ? dict_get(&c->v->info, "SYNTH_TYPE") : NULL;
  return t && !strcasecmp(t, "usel");
}

J(jint, CPRCEN_1engine_1set_1callback)(ARGS, jlong e, jint id, jlong fn, jlong ud) {
  channel *c = chan(e, id);
  if (c) set_cb(env, c, (cb_fn)(intptr_t)fn, PTR(void, ud));
  return c != NULL;
}

J(jint, CPRCEN_1engine_1clear_1callback)(ARGS, jlong e, jint id) {
  channel *c = chan(e, id);
  if (c) set_cb(env, c, NULL, NULL);
  return c != NULL;
}

J(jlong, CPRCEN_1engine_1get_1channel_1userdata)(ARGS, jlong e, jint id) {
  channel *c = chan(e, id);
  return c ? ADDR(c->ud) : 0;
}

JNIEXPORT void JNICALL Java_com_rensavio_cerevoice_1eng_TtsEngineCallback_setcallback(JNIEnv *env, jobject self, jlong e, jint id) {
  channel *c = chan(e, id);
  if (!c) return;
  (*env)->GetJavaVM(env, &jvm);
  set_cb(env, c, java_cb, (*env)->NewGlobalRef(env, self));
}

JNIEXPORT void JNICALL Java_com_rensavio_cerevoice_1eng_TtsEngineCallback_clearcallback(JNIEnv *env, jobject self, jlong e, jint id) {
  channel *c = chan(e, id);
  if (c) set_cb(env, c, NULL, NULL);
}

J(jint, CPRCEN_1channel_1set_1phone_1min_1max)(ARGS, jlong e, jint id, jint min, jint max) {
  channel *c = chan(e, id);
  if (c) c->phone_max = max;
  return c != NULL;
}

J(jint, CPRCEN_1channel_1set_1pipe_1length)(ARGS, jlong e, jint id, jint len) {
  channel *c = chan(e, id);
  if (c) c->pipe = len;
  return c != NULL;
}

/* ---- lexicons, abbreviations, phrase breaks ---- */

static jint load_file(JNIEnv *env, dict *d, jstring path, char sep) {
  char *p = cstr(env, path);
  int r = d && (sep == 'P' ? load_pls(d, p) : load_lines(d, p, sep));
  free(p);
  return r;
}

J(jint, CPRCEN_1engine_1load_1user_1lexicon)(ARGS, jlong e, jint i, jstring f) {
  voice *v = voice_at(e, i);
  return load_file(env, v ? &v->lex : NULL, f, ' ');
}

J(jint, CPRCEN_1engine_1load_1user_1abbreviations)(ARGS, jlong e, jint i, jstring f) {
  voice *v = voice_at(e, i);
  return load_file(env, v ? &v->abbr : NULL, f, '\t');
}

J(jint, CPRCEN_1engine_1load_1channel_1lexicon)(ARGS, jlong e, jint id, jstring f, jstring name) {
  channel *c = chan(e, id);
  return load_file(env, c ? &c->lex : NULL, f, ' ');
}

J(jint, CPRCEN_1engine_1load_1channel_1pls)(ARGS, jlong e, jint id, jstring f, jstring name) {
  channel *c = chan(e, id);
  return load_file(env, c ? &c->lex : NULL, f, 'P');
}

J(jint, CPRCEN_1engine_1load_1channel_1abbreviation)(ARGS, jlong e, jint id, jstring f, jstring name) {
  channel *c = chan(e, id);
  return load_file(env, c ? &c->abbr : NULL, f, '\t');
}

J(jint, CPRCEN_1engine_1load_1channel_1pbreak)(ARGS, jlong e, jint id, jstring f) {
  channel *c = chan(e, id);
  return load_file(env, c ? &c->pbreak : NULL, f, 0);
}

/* ---- audio buffers ---- */

static CPRC_abuf *abuf_new(int rate) {
  CPRC_abuf *b = calloc(1, sizeof *b);
  b->srate = rate;
  return b;
}

/* Adds n samples of silence and returns where they start. */
static short *grow_wav(CPRC_abuf *b, int n) {
  b->wav = realloc(b->wav, (b->wav_sz + n + 1) * sizeof *b->wav);
  memset(b->wav + b->wav_sz, 0, n * sizeof *b->wav);
  b->wav_sz += n;
  return b->wav + b->wav_sz - n;
}

static void set_end(CPRC_abuf_trans *t, int end, int rate) {
  t->end_sample = end;
  t->start = (float)t->start_sample / rate;
  t->end = (float)end / rate;
  t->len = end - t->start_sample;
}

static CPRC_abuf_trans *add_trans(CPRC_abuf *b, const CPRC_abuf_trans *from, int shift) {
  CPRC_abuf_trans t = *from, *n;
  b->trans = realloc(b->trans, (b->trans_sz + 1) * sizeof *b->trans);
  n = &b->trans[b->trans_sz++];
  *n = t;
  n->name = dup(t.name);
  n->phone = dup(t.phone);
  n->start_sample += shift;
  set_end(n, n->end_sample + shift, b->srate);
  return n;
}

static void marks_all(CPRC_abuf *b) {
  b->wav_mk = b->trans_mk = 0;
  b->wav_done = b->added_wav_sz = b->wav_sz;
  b->trans_done = b->trans_sz;
}

/* A new buffer with samples [w0, w1) and entries [t0, t1) of b, cut to its length. */
static CPRC_abuf *abuf_sub(const CPRC_abuf *b, int w0, int w1, int t0, int t1) {
  CPRC_abuf *r = abuf_new(b->srate);
  CPRC_abuf_trans *t;
  memcpy(grow_wav(r, w1 - w0), b->wav + w0, (w1 - w0) * sizeof *b->wav);
  for (; t0 < t1; t0++)
    if ((t = add_trans(r, &b->trans[t0], -w0))->end_sample > r->wav_sz) set_end(t, r->wav_sz, r->srate);
  marks_all(r);
  return r;
}

static CPRC_abuf *extract(const CPRC_abuf *b, int start, int count) {
  int t0 = 0, t1;
  if (!b || start < 0 || count < 0 || start + count > b->wav_sz) return NULL;
  while (t0 < b->trans_sz && b->trans[t0].start_sample < start) t0++;
  for (t1 = t0; t1 < b->trans_sz && b->trans[t1].start_sample < start + count; t1++);
  return abuf_sub(b, start, start + count, t0, t1);
}

/* ---- synthesis ---- */

static CPRC_abuf_trans *entry(CPRC_abuf *b, int type, const char *name, const char *phone, int start, int end) {
  int plain = type == PHONE ? 0 : -1;
  CPRC_abuf_trans t = { type, 0, 0, start, end, 0, (char *)name, (char *)phone, plain, plain, plain, plain, plain, plain, 0 };
  return add_trans(b, &t, 0);
}

static void tone(synth_t *s, const char *ph) {
  int n = s->b->srate * PHONE_MS / 1000, sum = 0, i, start = s->b->wav_sz;
  short *w = grow_wav(s->b, n);
  double f;
  for (i = 0; ph[i]; i++) sum += (unsigned char)ph[i];
  f = 100 + 12 * (sum % 50);
  for (i = 0; i < n; i++) w[i] = (short)(8000 * sin(2 * 3.14159265358979 * f * i / s->b->srate));
  entry(s->b, PHONE, ph, ph, start, s->b->wav_sz)->pidx = s->pidx++;
}

static const char *find(dict *chan_dict, dict *voice_dict, const char *w) {
  const char *r = chan_dict ? dict_get(chan_dict, w) : NULL;
  return r ? r : dict_get(voice_dict, w);
}

static void say_word(synth_t *s, const char *word) {
  const char *spoken = find(s->c ? &s->c->abbr : NULL, &s->v->abbr, word), *lex, *p;
  char ph[2] = { 0, 0 }, *copy, *tok, *save;
  int wi = s->b->trans_sz;
  if (!spoken) spoken = word;
  lex = find(s->c ? &s->c->lex : NULL, &s->v->lex, spoken);
  if (s->words++) grow_wav(s->b, s->b->srate * WORD_GAP_MS / 1000);
  entry(s->b, WORD, spoken, "", s->b->wav_sz, s->b->wav_sz);
  if (lex) {
    copy = dup(lex);
    for (tok = strtok_r(copy, " \t", &save); tok; tok = strtok_r(NULL, " \t", &save)) tone(s, tok);
    free(copy);
  } else {
    for (p = spoken; *p; p++)
      if (isalnum((unsigned char)*p)) { ph[0] = (char)tolower((unsigned char)*p); tone(s, ph); }
  }
  set_end(&s->b->trans[wi], s->b->wav_sz, s->b->srate);
}

static void end_phrase(synth_t *s) {
  if (!s->words) return;
  grow_wav(s->b, s->b->srate * PHRASE_GAP_MS / 1000);
  s->ph = realloc(s->ph, (s->nph + 1) * sizeof *s->ph);
  s->ph[s->nph].wav_end = s->b->wav_sz;
  s->ph[s->nph++].trans_end = s->b->trans_sz;
  s->last0 = s->text0;
  s->last1 = s->text1;
  s->words = 0;
}

static void token(synth_t *s, const char *t, int n) {
  int a = 0, z = n;
  char w[256];
  while (a < z && !isalnum((unsigned char)t[a])) a++;
  while (z > a && !isalnum((unsigned char)t[z - 1])) z--;
  if (z > a) {
    snprintf(w, sizeof w, "%.*s", z - a, t + a);
    if (!s->words) s->text0 = t - s->text;
    say_word(s, w);
    s->text1 = t + n - s->text;
  }
  if (strchr(".!?", t[n - 1]) || (z > a && s->c && dict_get(&s->c->pbreak, w))) end_phrase(s);
}

static void tag(synth_t *s, const char *t, int n) {
  char buf[512], *p, *q;
  snprintf(buf, sizeof buf, "%.*s", n, t);
  if (strncmp(buf, "<mark", 5) || !(p = strstr(buf, "name=\""))) return;
  p += 6;
  if ((q = strchr(p, '"'))) *q = 0;
  entry(s->b, MARK, p, "", s->b->wav_sz, s->b->wav_sz);
}

/* Speaks len bytes of text (all when len is negative) into a new buffer, s->b. */
static CPRC_abuf *run(synth_t *s, voice *v, channel *c, const char *text, int len) {
  int i = 0, st, n = strlen(text);
  const char *gt;
  memset(s, 0, sizeof *s);
  s->v = v;
  s->c = c;
  s->text = text;
  s->b = abuf_new(srate(v));
  if (len >= 0 && len < n) n = len;
  while (i < n) {
    st = i;
    if (text[i] == '<') {
      gt = memchr(text + i, '>', n - i);
      i = gt ? gt - text : n;
      tag(s, text + st, i++ - st);
    } else if (isspace((unsigned char)text[i])) {
      if (text[i++] == '\n') end_phrase(s);
    } else {
      while (i < n && !isspace((unsigned char)text[i]) && text[i] != '<') i++;
      token(s, text + st, i - st);
    }
  }
  end_phrase(s);
  if (s->nph) s->ph[s->nph - 1].trans_end = s->b->trans_sz;
  marks_all(s->b);
  return s->b;
}

/* Hands each phrase to the channel's callback, in chunks of n phones when n is set. */
static void dispatch(channel *c, synth_t *s) {
  int n = c->phone_max, w0 = 0, t0 = 0, p, i, phones, wsz, tsz;
  CPRC_abuf *b;
  if (c->pipe > 0 && (n <= 0 || c->pipe < n)) n = c->pipe;
  for (p = 0; p < s->nph; p++) {
    b = abuf_sub(s->b, w0, s->ph[p].wav_end, t0, s->ph[p].trans_end);
    wsz = b->wav_sz;
    tsz = b->trans_sz;
    b->wav_done = b->trans_done = phones = 0;
    for (i = 0; i <= tsz; i++) {
      if (i < tsz && (b->trans[i].type != PHONE || n <= 0 || ++phones % n)) continue;
      b->wav_mk = b->wav_done;
      b->trans_mk = b->trans_done;
      b->wav_done = b->wav_sz = i < tsz ? b->trans[i].end_sample : wsz;
      b->trans_done = b->trans_sz = i < tsz ? i + 1 : tsz;
      b->added_wav_sz = b->wav_done - b->wav_mk;
      c->cb(b, c->ud);
    }
    b->trans_sz = tsz;
    abuf_free(b);
    w0 = s->ph[p].wav_end;
    t0 = s->ph[p].trans_end;
  }
}

/* ---- audio files ---- */

static void put16(unsigned char *p, unsigned v, int be) {
  p[be] = v & 0xff;
  p[!be] = (v >> 8) & 0xff;
}

static void put32(unsigned char *p, unsigned v, int be) {
  put16(p + (be ? 2 : 0), v & 0xffff, be);
  put16(p + (be ? 0 : 2), v >> 16, be);
}

static void encode(unsigned char *d, const short *s, int n, int be) {
  int i;
  for (i = 0; i < n; i++) put16(d + 2 * i, (unsigned short)s[i], be);
}

/* Writes the header of a 16-bit mono file of n samples and returns its size. */
static int header(unsigned char *h, int fmt, int n, int rate) {
  unsigned long long m;
  int e = 31, i;
  if (fmt == RIFF) {
    memcpy(h, "RIFF    WAVEfmt ", 16);
    put32(h + 4, 36 + 2 * n, 0); put32(h + 16, 16, 0); put16(h + 20, 1, 0); put16(h + 22, 1, 0);
    put32(h + 24, rate, 0); put32(h + 28, 2 * rate, 0); put16(h + 32, 2, 0); put16(h + 34, 16, 0);
    memcpy(h + 36, "data", 4);
    put32(h + 40, 2 * n, 0);
    return 44;
  }
  if (fmt != AIFF) return 0;
  memcpy(h, "FORM    AIFFCOMM", 16);
  put32(h + 4, 46 + 2 * n, 1); put32(h + 16, 18, 1); put16(h + 20, 1, 1); put32(h + 22, n, 1); put16(h + 26, 16, 1);
  while (e > 0 && !((unsigned)rate >> e)) e--;
  put16(h + 28, 16383 + e, 1);
  m = (unsigned long long)rate << (63 - e);
  for (i = 0; i < 8; i++) h[30 + i] = (m >> (56 - 8 * i)) & 0xff;
  memcpy(h + 38, "SSND", 4);
  put32(h + 42, 8 + 2 * n, 1); put32(h + 46, 0, 1); put32(h + 50, 0, 1);
  return 54;
}

/* Adds n samples to an audio file (made when missing and create is set) and mends its header. */
static int audio_add(const char *path, int fmt, const short *s, int n, int rate, int create) {
  unsigned char h[54], *d;
  int hs = header(h, fmt, 0, rate), ok;
  long sz;
  FILE *f = *path ? fopen(path, "r+b") : NULL;
  if (!f && create && *path) f = fopen(path, "w+b");
  if (!f) return 0;
  fseek(f, 0, SEEK_END);
  if ((sz = ftell(f)) < hs) {
    fseek(f, 0, SEEK_SET);
    fwrite(h, 1, hs, f);
    sz = hs;
  }
  d = malloc(2 * n + 1);
  encode(d, s, n, fmt == AIFF);
  fseek(f, 0, SEEK_END);
  ok = fwrite(d, 2, n, f) == (size_t)n;
  header(h, fmt, (sz - hs) / 2 + n, rate);
  fseek(f, 0, SEEK_SET);
  fwrite(h, 1, hs, f);
  free(d);
  return (fclose(f) == 0) & ok;
}

static int riff_save(CPRC_abuf *b, const char *path) {
  FILE *f = b && *path ? fopen(path, "wb") : NULL;
  if (!f) return 0;
  fclose(f);
  return audio_add(path, RIFF, b->wav, b->wav_sz, b->srate, 1);
}

static jint chan_file(JNIEnv *env, jlong e, jint id, jstring path, jint fmt, int create, int truncate) {
  channel *c = chan(e, id);
  char *p = cstr(env, path);
  FILE *f = c && truncate && *p ? fopen(p, "wb") : NULL;
  int ok;
  if (f) fclose(f);
  ok = c && audio_add(p, fmt, NULL, 0, srate(c->v), create);
  if (ok) {
    free(c->fpath);
    c->fpath = p;
    c->ffmt = fmt;
  } else free(p);
  return ok;
}

J(jint, CPRCEN_1engine_1channel_1to_1file)(ARGS, jlong e, jint id, jstring path, jint fmt) { return chan_file(env, e, id, path, fmt, 1, 1); }

J(jint, CPRCEN_1engine_1channel_1append_1to_1file)(ARGS, jlong e, jint id, jstring path, jint fmt) { return chan_file(env, e, id, path, fmt, 0, 0); }

J(jint, CPRCEN_1engine_1channel_1force_1append_1to_1file)(ARGS, jlong e, jint id, jstring path, jint fmt) { return chan_file(env, e, id, path, fmt, 1, 0); }

J(jint, CPRCEN_1engine_1channel_1no_1file)(ARGS, jlong e, jint id) {
  channel *c = chan(e, id);
  if (!c) return 0;
  free(c->fpath);
  c->fpath = NULL;
  return 1;
}

/* ---- speaking ---- */

J(jlong, CPRCEN_1engine_1channel_1speak)(ARGS, jlong e, jint id, jstring text, jint len, jint flush) {
  channel *c = chan(e, id);
  synth_t s;
  char *t;
  if (!c) return 0;
  t = cstr(env, text);
  abuf_free(c->buf);
  c->buf = run(&s, c->v, c, t, len);
  if (s.nph) {
    free(c->spurt);
    c->spurt = strndup(t + s.last0, s.last1 - s.last0);
  }
  if (c->fpath) audio_add(c->fpath, c->ffmt, c->buf->wav, c->buf->wav_sz, c->buf->srate, 1);
  if (c->cb) dispatch(c, &s);
  free(s.ph); free(t);
  return ADDR(c->buf);
}

static jlong interrupt(JNIEnv *env, jlong e, jint id, jstring spurt, jint len, jfloat earliest, jint boundary) {
  channel *c = chan(e, id);
  synth_t s;
  char *t;
  CPRC_abuf *b;
  int from, cut, i;
  if (!c) return 0;
  t = cstr(env, spurt);
  b = run(&s, c->v, c, t, len);
  from = (int)(earliest * b->srate);
  cut = b->wav_sz;
  if (boundary == 2) {
    for (i = 0; i < s.nph; i++)
      if (s.ph[i].wav_end >= from) { cut = s.ph[i].wav_end; break; }
  } else if (boundary == 0 || boundary == 1) {
    for (i = 0; i < b->trans_sz; i++)
      if (b->trans[i].type == (boundary == 0 ? PHONE : WORD) && b->trans[i].end_sample >= from) { cut = b->trans[i].end_sample; break; }
  }
  abuf_free(c->buf);
  c->buf = extract(b, 0, cut);
  abuf_free(b); free(s.ph); free(t);
  return ADDR(c->buf);
}

J(jlong, CPRCEN_1engine_1channel_1interrupt)(ARGS, jlong e, jint id, jstring spurt, jint len, jfloat earliest, jint boundary, jint type) {
  return interrupt(env, e, id, spurt, len, earliest, boundary);
}

J(jlong, CPRCEN_1engine_1channel_1interrupt_1legacy)(ARGS, jlong e, jint id, jstring spurt, jint len, jfloat earliest, jint boundary, jint type, jint legacy) {
  return interrupt(env, e, id, spurt, len, earliest, boundary);
}

J(jstring, CPRCEN_1engine_1chan_1get_1last_1spurt)(ARGS, jlong e, jint id) {
  channel *c = chan(e, id);
  return jstr(env, c ? c->spurt : NULL);
}

static CPRC_abuf *engine_run(JNIEnv *env, jlong e, jstring text) {
  synth_t s;
  char *t;
  if (!voice_at(e, 0)) return NULL;
  t = cstr(env, text);
  run(&s, voice_at(e, 0), NULL, t, -1);
  free(s.ph); free(t);
  return s.b;
}

J(jlong, CPRCEN_1engine_1speak)(ARGS, jlong e, jstring text) {
  engine *en = PTR(engine, e);
  CPRC_abuf *b = engine_run(env, e, text);
  if (!b) return 0;
  engine_clear(en);
  en->spoken = b;
  en->wav.wavdata = b->wav;
  en->wav.size = b->wav_sz;
  en->wav.sample_rate = b->srate;
  return ADDR(&en->wav);
}

J(jint, CPRCEN_1engine_1speak_1to_1file)(ARGS, jlong e, jstring text, jstring path) {
  CPRC_abuf *b = engine_run(env, e, text);
  char *p = cstr(env, path);
  int ok = riff_save(b, p);
  abuf_free(b); free(p);
  return ok;
}

J(jint, CPRCEN_1engine_1clear)(ARGS, jlong e) {
  if (e) engine_clear(PTR(engine, e));
  return e != 0;
}

J(jlong, CPRCEN_1engine_1cptr)(ARGS, jlong e) { return e; }

J(jlong, CPRCEN_1engine_1cptr2abuf)(ARGS, jlong p) { return p; }

J(jint, CPRCEN_1major_1version)(ARGS) { return 0; }

J(jint, CPRCEN_1minor_1version)(ARGS) { return 1; }

J(jint, CPRCEN_1revision_1number)(ARGS) { return 0; }

/* ---- buffer reads and handling ---- */

#define AREAD(name, field) J(jint, CPRC_1abuf_1##name)(ARGS, jlong p) { return p ? PTR(CPRC_abuf, p)->field : 0; }
AREAD(trans_1sz, trans_sz)
AREAD(wav_1sz, wav_sz)
AREAD(wav_1mk, wav_mk)
AREAD(wav_1done, wav_done)
AREAD(added_1wav_1sz, added_wav_sz)
AREAD(trans_1mk, trans_mk)
AREAD(trans_1done, trans_done)
AREAD(wav_1srate, srate)

J(jlong, CPRC_1abuf_1get_1trans)(ARGS, jlong p, jint i) {
  CPRC_abuf *b = PTR(CPRC_abuf, p);
  return b && i >= 0 && i < b->trans_sz ? ADDR(&b->trans[i]) : 0;
}

J(jshort, CPRC_1abuf_1wav)(ARGS, jlong p, jint i) {
  CPRC_abuf *b = PTR(CPRC_abuf, p);
  return b && i >= 0 && i < b->wav_sz ? b->wav[i] : 0;
}

J(jlong, CPRC_1abuf_1wav_1data)(ARGS, jlong p) { return p ? ADDR(PTR(CPRC_abuf, p)->wav) : 0; }

J(jint, CPRC_1abuf_1to_1bytearray)(ARGS, jlong p, jbyteArray arr, jint len) {
  CPRC_abuf *b = PTR(CPRC_abuf, p);
  jbyte *d;
  int n;
  if (!b || !arr) return 0;
  n = (*env)->GetArrayLength(env, arr);
  n = (len < n ? len : n) / 2;
  n = n < b->wav_sz ? n : b->wav_sz;
  if (n <= 0) return 0;
  d = (*env)->GetByteArrayElements(env, arr, NULL);
  encode((unsigned char *)d, b->wav, n, 0);
  (*env)->ReleaseByteArrayElements(env, arr, d, 0);
  return n;
}

J(jlong, CPRC_1abuf_1copy)(ARGS, jlong p) {
  CPRC_abuf *b = PTR(CPRC_abuf, p);
  return b ? ADDR(abuf_sub(b, 0, b->wav_sz, 0, b->trans_sz)) : 0;
}

J(jlong, CPRC_1abuf_1extract)(ARGS, jlong p, jint start, jint count) { return ADDR(extract(PTR(CPRC_abuf, p), start, count)); }

J(void, CPRC_1abuf_1delete)(ARGS, jlong p) { abuf_free(PTR(CPRC_abuf, p)); }

J(jlong, CPRC_1abuf_1append)(ARGS, jlong p, jlong q) {
  CPRC_abuf *a = PTR(CPRC_abuf, p), *b = PTR(CPRC_abuf, q);
  int shift, n, i;
  short *w;
  if (!a || !b) return 0;
  shift = a->wav_sz;
  n = b->trans_sz;
  w = grow_wav(a, b->wav_sz);
  memcpy(w, b->wav, (a->wav_sz - shift) * sizeof *w);
  for (i = 0; i < n; i++) add_trans(a, &b->trans[i], shift);
  marks_all(a);
  return p;
}

J(jint, CPRC_1riff_1save)(ARGS, jlong p, jstring path) {
  char *f = cstr(env, path);
  int ok = riff_save(PTR(CPRC_abuf, p), f);
  free(f);
  return ok;
}

J(jint, CPRC_1riff_1append)(ARGS, jlong p, jstring path) {
  CPRC_abuf *b = PTR(CPRC_abuf, p);
  char *f = cstr(env, path);
  int ok = b && audio_add(f, RIFF, b->wav, b->wav_sz, b->srate, 1);
  free(f);
  return ok;
}

J(jint, CPRC_1riff_1save_1trans)(ARGS, jlong p, jstring path) {
  static const char *types[] = { "PHONE", "WORD", "MARK", "ERROR" };
  CPRC_abuf *b = PTR(CPRC_abuf, p);
  char *fn = cstr(env, path);
  FILE *f = b && *fn ? fopen(fn, "w") : NULL;
  int i;
  free(fn);
  if (!f) return 0;
  for (i = 0; i < b->trans_sz; i++)
    fprintf(f, "%s %.3f %.3f %s\n", types[b->trans[i].type & 3], b->trans[i].start, b->trans[i].end, b->trans[i].name);
  return fclose(f) == 0;
}

J(jlong, CPRC_1riff_1buffer)(ARGS, jlong p) {
  CPRC_abuf *b = PTR(CPRC_abuf, p);
  CPTP_fixedbuf *f;
  if (!b) return 0;
  f = calloc(1, sizeof *f);
  f->_size = 44 + 2 * b->wav_sz;
  f->_buffer = malloc(f->_size);
  encode(f->_buffer + header(f->_buffer, RIFF, b->wav_sz, b->srate), b->wav, b->wav_sz, 0);
  return ADDR(f);
}

J(void, CPTP_1fixedbuf_1delete)(ARGS, jlong p) {
  if (p) free(PTR(CPTP_fixedbuf, p)->_buffer);
  free(PTR(CPTP_fixedbuf, p));
}

#define TREAD(jt, name, expr) J(jt, CPRC_1abuf_1trans_1##name)(ARGS, jlong p) { CPRC_abuf_trans *t = PTR(CPRC_abuf_trans, p); return t ? (expr) : 0; }
TREAD(jint, type, t->type)
TREAD(jfloat, start, t->start)
TREAD(jfloat, end, t->end)
TREAD(jint, start_1sample, t->start_sample)
TREAD(jint, end_1sample, t->end_sample)
TREAD(jint, phone_1stress, t->stress)
TREAD(jint, sapi_1viseme, t->sapi_viseme)
TREAD(jint, disney_1viseme, t->disney_viseme)
TREAD(jint, sapi_1phoneid, t->sapi_phoneid)
TREAD(jint, mac_1phoneid, t->mac_phoneid)

J(jstring, CPRC_1abuf_1trans_1name)(ARGS, jlong p) { return jstr(env, p ? PTR(CPRC_abuf_trans, p)->name : NULL); }

/* ---- struct wrappers ---- */

#define FIELD(T, JT, field, jname, jt) \
  J(void, JT##_1##jname##_1set)(ARGS, jlong p, jobject o, jt v) { if (p) PTR(T, p)->field = v; } \
  J(jt, JT##_1##jname##_1get)(ARGS, jlong p, jobject o) { return p ? PTR(T, p)->field : 0; }
#define TFIELD(field, jname, jt) FIELD(CPRC_abuf_trans, CPRC_1abuf_1trans, field, jname, jt)
TFIELD(type, type, jint)
TFIELD(start, start, jfloat)
TFIELD(end, end, jfloat)
TFIELD(start_sample, start_1sample, jint)
TFIELD(end_sample, end_1sample, jint)
TFIELD(len, len, jint)
TFIELD(pidx, pidx, jint)
TFIELD(stress, stress, jchar)
TFIELD(sapi_viseme, sapi_1viseme, jint)
TFIELD(disney_viseme, disney_1viseme, jint)
TFIELD(sapi_phoneid, sapi_1phoneid, jint)
TFIELD(mac_phoneid, mac_1phoneid, jint)
TFIELD(sylval, sylval, jint)
FIELD(CPTP_fixedbuf, CPTP_1fixedbuf, _size, _1size, jint)
FIELD(CPRCEN_wav, CPRCEN_1wav, size, size, jint)
FIELD(CPRCEN_wav, CPRCEN_1wav, sample_rate, sample_1rate, jint)

#define SFIELD(field) \
  J(void, CPRC_1abuf_1trans_1##field##_1set)(ARGS, jlong p, jobject o, jstring v) { \
    if (p) { free(PTR(CPRC_abuf_trans, p)->field); PTR(CPRC_abuf_trans, p)->field = cstr(env, v); } } \
  J(jstring, CPRC_1abuf_1trans_1##field##_1get)(ARGS, jlong p, jobject o) { return jstr(env, p ? PTR(CPRC_abuf_trans, p)->field : NULL); }
SFIELD(name)
SFIELD(phone)

#define PFIELD(T, JT, field, jname, ct) \
  J(void, JT##_1##jname##_1set)(ARGS, jlong p, jobject o, jlong v) { if (p) PTR(T, p)->field = PTR(ct, v); } \
  J(jlong, JT##_1##jname##_1get)(ARGS, jlong p, jobject o) { return p ? ADDR(PTR(T, p)->field) : 0; }
PFIELD(CPTP_fixedbuf, CPTP_1fixedbuf, _buffer, _1buffer, unsigned char)
PFIELD(CPRCEN_wav, CPRCEN_1wav, wavdata, wavdata, short)

J(jlong, new_1CPRC_1abuf_1trans)(ARGS) { return ADDR(calloc(1, sizeof(CPRC_abuf_trans))); }

J(void, delete_1CPRC_1abuf_1trans)(ARGS, jlong p) {
  if (p) { free(PTR(CPRC_abuf_trans, p)->name); free(PTR(CPRC_abuf_trans, p)->phone); }
  free(PTR(CPRC_abuf_trans, p));
}

J(jlong, new_1CPTP_1fixedbuf)(ARGS) { return ADDR(calloc(1, sizeof(CPTP_fixedbuf))); }

J(void, delete_1CPTP_1fixedbuf)(ARGS, jlong p) { free(PTR(CPTP_fixedbuf, p)); }

J(jlong, new_1CPRCEN_1wav)(ARGS) { return ADDR(calloc(1, sizeof(CPRCEN_wav))); }

J(void, delete_1CPRCEN_1wav)(ARGS, jlong p) { free(PTR(CPRCEN_wav, p)); }
