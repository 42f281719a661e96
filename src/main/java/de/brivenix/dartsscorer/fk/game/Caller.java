/*
 * Announces darts events aloud, either through Android text-to-speech or by playing prerecorded
 * WAV files from a custom voice folder. The TTS engine calls back onInit, which runs init to read
 * the voice and language preferences, choose the phrase language and locate the sound folder.
 * Until then language and soundsDir are null. speak turns an event and score into text with
 * getText and routes it. With a custom voice the text names a WAV file, which is queued in
 * customTextQueue and played one at a time by speakCustomSoundQueue and the MediaPlayer completion
 * listener; otherwise the phrase goes to the TTS queue.
 */
package de.brivenix.dartsscorer.fk.game;

import android.content.Context;
import android.media.MediaPlayer;
import android.speech.tts.TextToSpeech;
import android.speech.tts.Voice;
import android.util.Log;

import de.brivenix.dartsscorer.App;

import java.io.File;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class Caller implements TextToSpeech.OnInitListener {
    private final String LOG_TAG = this.getClass().getSimpleName();
    private Context context;
    private TextToSpeech speech;
    /**
     * File base names waiting for custom playback, added only by speakCustomSound and removed only
     * from the head; index 0 is the entry playing or about to play.
     */
    private List<String> customTextQueue;
    private MediaPlayer mediaPlayer;
    /**
     * Folder name of the custom voice under soundsDir, empty when TTS is used; speak takes the
     * custom route only when this is non-empty.
     */
    private String customVoice;
    /**
     * The customSounds folder in the app's files directory; while it is null, every queued entry
     * is skipped.
     */
    private File soundsDir;

    public Caller(final Context context) {
        this.context = context;
        this.speech = new TextToSpeech(context, this);
        this.customVoice = "";
        this.mediaPlayer = new MediaPlayer();
        this.customTextQueue = new LinkedList<>();
        // The head of customTextQueue stays in the queue while its file plays. It is removed here,
        // on completion, or when it cannot be played, before the next entry is started.
        this.mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(final MediaPlayer mediaPlayer) {
                Log.d(LOG_TAG, "MediaPlayer complete");
                if (customTextQueue != null && customTextQueue.size() > 0) {
                    customTextQueue.remove(0);
                    speakCustomSoundQueue();
                }
            }
        });
    }

    @Override
    public void onInit(final int status) {
        this.init();
    }

    /**
     * Runs on every TTS initialisation, including the one after cancelAll, and resets customVoice
     * and the queue each time, so pending custom sounds are dropped and preference changes take
     * effect.
     */
    public void init() {
        final String voiceName = App.getInstance().getPreferences().getSpeechVoice();
        this.customVoice = "";
        this.customTextQueue = new LinkedList<>();
        try {
            Log.d(LOG_TAG, "Initialisiere Sprache mit Code: " + App.getInstance().getPreferences().getSpeechLanguage());
            // Any exception here, including from reading the voices, falls back to the device
            // default locale; a failure there too is ignored.
            this.speech.setLanguage(Locale.forLanguageTag(App.getInstance().getPreferences().getSpeechLanguage()));

            final Set<Voice> voices = this.speech.getVoices();
            // Only an exact name match switches the voice; with no match the engine keeps its
            // voice for the locale set above.
            for (final Voice voice : voices) {
                if (voice.getName().equals(voiceName)) {
                    this.speech.setVoice(voice);
                    Log.d(LOG_TAG, " Setze Sprache: " + voice.getLocale().getLanguage() + ", " + voice.getName());
                    break;
                }
            }
        } catch (final Exception e) {
            Log.d(LOG_TAG, "Sprache '" + App.getInstance().getPreferences().getSpeechLanguage() + "' nicht initialisiert!", e);
            try {
                this.speech.setLanguage(Locale.getDefault());
            } catch (final Exception e2) {
            }
        }
        this.language = SPEAK_LANGUAGE.ENGLISH;
        // The [CV] prefix selects custom sounds and is stripped, so a preference of "[CV]myvoice"
        // plays files from customSounds/myvoice. Otherwise German phrases are used only for
        // language code de, and every other code, null included, stays English.
        if (voiceName.startsWith("[CV]")) {
            this.language = SPEAK_LANGUAGE.CUSTOM;
            this.customVoice = voiceName.substring(4);
            Log.d(LOG_TAG, "Custom voice: " + this.customVoice);
        } else {
            if (App.getInstance().getPreferences().getSpeechLanguage() != null && App.getInstance().getPreferences().getSpeechLanguage().equals("de")) {
                this.language = SPEAK_LANGUAGE.GERMAN;
            }
        }
        Log.d(LOG_TAG, "language: " + this.language);
        try {
            final File speechDir = this.context.getFilesDir();
            this.soundsDir = new File(speechDir, "customSounds");
        } catch (final Exception e) {
            Log.e(LOG_TAG, "Fehler beim Lesen des Sprach-Verzeichnisses", e);
        }
    }

    /**
     * Shutting the engine down stops current and queued speech; a new engine is always built, and
     * its onInit runs init again.
     */
    public void cancelAll() {
        try {
            this.speech.shutdown();
        } catch (final Exception e2) {
        } finally {
            this.speech = new TextToSpeech(this.context, this);
        }
    }

    /**
     * Null until init runs; getText then gives English phrases, because it checks only for CUSTOM
     * and GERMAN.
     */
    private SPEAK_LANGUAGE language;

    public static enum SPEAK_LANGUAGE {
        ENGLISH, GERMAN, CUSTOM;
    }

    public static enum SPEAK_TEXT {
        SCORED, NO_SCORE, REQUIRE, LEG_WON, SET_WON, MATCH_WON, GAME_ON, CUSTOM, CHECK;
    }

    /**
     * The -1 score is only read into the texts of SCORED and REQUIRE.
     */
    public void speak(final SPEAK_TEXT text) {
        this.speak(text, -1);
    }

    /**
     * Returns silently when speech is off. With a custom voice, an empty custom text such as CHECK
     * counts as handled, and because speakCustomSound always returns true, a missing WAV is
     * skipped rather than spoken by TTS. TTS uses QUEUE_ADD so successive calls play in order
     * instead of cutting each other off.
     */
    public void speak(final SPEAK_TEXT text, final int score) {
        if (! App.getInstance().getPreferences().isSpeechActive()) {
            Log.d(LOG_TAG, "Sprache nicht aktiv!");
            return;
        }
        try {
            boolean customVoiceAvailable = false;
            if (customVoice.length() > 0) {
                final String customText = this.getText(SPEAK_LANGUAGE.CUSTOM, text, score);
                Log.d(LOG_TAG, "speak custom: '" + customText + "'");
                if (customText.length() > 0) {
                    customVoiceAvailable = this.speakCustomSound(customText, customVoice);
                } else {
                    customVoiceAvailable = true;
                }
            }
            if (! customVoiceAvailable) {
                final String speechText = this.getText(this.language, text, score);
                Log.d(LOG_TAG, "speak: '" + speechText + "'");
                if (speechText.length() > 0) {
                    this.speech.speak(speechText, TextToSpeech.QUEUE_ADD, null, null);
                }
            }
        } catch (final Exception e) {}
    }

    /**
     * Starts playback only when the queue was empty; otherwise the completion listener of the
     * running file reaches this entry. The voice given here replaces customVoice for the whole
     * queue.
     */
    public boolean speakCustomSound(final String text, final String voiceToSpeak) {
        this.customVoice = voiceToSpeak;
        Log.d(LOG_TAG, "speakCustomSound, voice: " + voiceToSpeak + ", text: " + text);
        this.customTextQueue.add(text);
        Log.d(LOG_TAG, "customTextQueue size: " + this.customTextQueue.size());
        if (this.customTextQueue.size() == 1) {
            this.speakCustomSoundQueue();
        }
        return true;
    }

    /**
     * Plays soundsDir/<voice>/<text>.wav and returns true with the entry still queued. If the
     * folder or file is missing or the player fails, the head is dropped and the method recurses
     * to the next entry, returning false. Example: with entries [yr_40, 60] and no yr_40.wav,
     * 60.wav plays at once.
     */
    public boolean speakCustomSoundQueue() {
        if (this.customTextQueue.size() == 0) {
            return false;
        }
        final String text = this.customTextQueue.get(0);

        Log.d(LOG_TAG, "speakCustomSoundQueue, voice: " + this.customVoice + ", text: " + text);

        if (this.soundsDir != null) {
            String folderName = this.customVoice;
            if (this.customVoice.startsWith("[CV]")) {
                folderName = this.customVoice.substring(4);
            }

            final File customSoundsDir = new File(this.soundsDir, folderName);
            if (customSoundsDir.exists()) {
                Log.d(LOG_TAG, "customSoundsDir.exists(): true");
                final File wavFile = new File(customSoundsDir, text + ".wav");
                Log.d(LOG_TAG, "Spiele Datei: " + wavFile.getName());
                if (wavFile.exists()) {
                    try {
                        // reset brings the player back to idle so that a new data source may be
                        // set after an earlier file; prepare is synchronous, so start may follow
                        // directly.
                        this.mediaPlayer.reset();
                        this.mediaPlayer.setDataSource(wavFile.getPath());
                        this.mediaPlayer.prepare();
                        this.mediaPlayer.start();
                        return true;
                    } catch (final Exception e) {
                        Log.d(LOG_TAG, "Fehler beim Abspielen einer WAV-Datei: " + wavFile.getPath(), e);
                    }
                }
            }
        }
        this.customTextQueue.remove(0);
        this.speakCustomSoundQueue();
        return false;
    }

    /**
     * In CUSTOM mode the result is a file base name, for example REQUIRE with 40 gives yr_40 and
     * SCORED with 140 gives 140. CHECK and CUSTOM give an empty name, which speak treats as
     * nothing to play.
     */
    private String getText(final SPEAK_LANGUAGE lang, final SPEAK_TEXT text, final int score) {
        if (lang == SPEAK_LANGUAGE.CUSTOM) {
            if (text == SPEAK_TEXT.SCORED) {
                return "" + score;
            }
            if (text == SPEAK_TEXT.NO_SCORE) {
                return "0";
            }
            if (text == SPEAK_TEXT.LEG_WON) {
                return "LegWon";
            }
            if (text == SPEAK_TEXT.SET_WON) {
                return "SetWon";
            }
            if (text == SPEAK_TEXT.MATCH_WON) {
                return "match_won";
            }
            if (text == SPEAK_TEXT.GAME_ON) {
                return "gameon";
            }
            if (text == SPEAK_TEXT.REQUIRE) {
                return "yr_" + score;
            }
            if (text == SPEAK_TEXT.CHECK) {
                return "";
            }
        } else {
            if (text == SPEAK_TEXT.SCORED) {
                return "" + score;
            }
            if (text == SPEAK_TEXT.NO_SCORE) {
                if (lang == SPEAK_LANGUAGE.GERMAN) {
                    return "Keine Punkte";
                }
                return "no score";
            }
            if (text == SPEAK_TEXT.LEG_WON) {
                if (lang == SPEAK_LANGUAGE.GERMAN) {
                    return "Leg gewonnen";
                }
                return "game shot";
            }
            if (text == SPEAK_TEXT.SET_WON) {
                if (lang == SPEAK_LANGUAGE.GERMAN) {
                    return "Set gewonnen";
                }
                return "game shot and the set";
            }
            if (text == SPEAK_TEXT.MATCH_WON) {
                if (lang == SPEAK_LANGUAGE.GERMAN) {
                    return "Spiel gewonnen";
                }
                return "game shot and the match";
            }
            // The empty German result makes speak stay silent for game on.
            if (text == SPEAK_TEXT.GAME_ON) {
                if (lang == SPEAK_LANGUAGE.GERMAN) {
                    return "";
                }
                return "game on";
            }
            if (text == SPEAK_TEXT.REQUIRE) {
                if (lang == SPEAK_LANGUAGE.GERMAN) {
                    return "noch " + score + " Punkte";
                }
                return "you require " + score;
            }
            if (text == SPEAK_TEXT.CHECK) {
                if (lang == SPEAK_LANGUAGE.GERMAN) {

                }
                return "check";
            }
        }
        return "";
    }
}
