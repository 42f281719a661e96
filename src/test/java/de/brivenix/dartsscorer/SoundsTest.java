/*
 * Exercises the sound settings end to end under Robolectric: voices from the shadow TextToSpeech
 * engine and a custom voice folder fill the voice list, and choices made there must reach the
 * speech that games use. setUp starts the app, then each test opens SoundsActivity from the intent
 * that the home drawer or a game menu fired, and drives the voice dialog through the helpers. The
 * TextToSpeech instance caught right after start-up is the one the game assertions read, so a
 * voice choice is checked where it is spoken and not only where it is stored.
 */
package de.brivenix.dartsscorer;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.speech.tts.Voice;
import android.widget.ListView;

import androidx.preference.PreferenceFragmentCompat;

import com.google.android.material.navigation.NavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

import de.brivenix.dartsscorer.ui.components.ListPreferenceVoices;

import java.io.File;
import java.util.Arrays;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SoundsTest {

    @After
    public void tearDown() {
        // nothing the app still runs in the background may post into the next test
        TestSupport.finishBackgroundWork();
    }

    /**
     * Both voices are registered with the shadow engine before the app starts, so they are already
     * there when the app asks for voices; neither needs the network and both have no feature set.
     */
    private final Voice english = new Voice("en-voice", Locale.UK, Voice.QUALITY_NORMAL, Voice.LATENCY_NORMAL, false, null);
    private final Voice german = new Voice("de-voice", Locale.GERMANY, Voice.QUALITY_NORMAL, Voice.LATENCY_NORMAL, false, null);
    private ActivityController<MainActivity> main;
    /**
     * Game tests read spoken text and the current voice from this start-up engine, so games must
     * speak through this same instance.
     */
    private TextToSpeech callerSpeech;
    /**
     * A folder holding a single wav file is enough for it to show up as the third list entry,
     * "myvoice".
     */
    private File customVoice;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetSingletons();
        ShadowTextToSpeech.addVoice(english);
        ShadowTextToSpeech.addVoice(german);
        main = TestSupport.startApp();
        // This must be read right after startApp. Later, openSounds creates the settings screen's
        // own engine, which then becomes the last instance.
        callerSpeech = ShadowTextToSpeech.getLastTextToSpeechInstance();
        customVoice = new File(main.get().getFilesDir(), "customSounds/myvoice");
        customVoice.mkdirs();
        new File(customVoice, "180.wav").createNewFile();
    }

    /** Starts the activity the caller asked for and lets its TextToSpeech engine report ready. */
    private ActivityController<SoundsActivity> openSounds(Activity from) {
        // getNextStartedActivity removes the intent from the caller's queue, so each started
        // intent can be opened only once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        ActivityController<SoundsActivity> sounds = Robolectric.buildActivity(SoundsActivity.class, intent).setup();
        // The last instance is now the engine created by SoundsActivity itself.
        TextToSpeech speech = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // The shadow engine does not report initialisation on its own. Calling the listener with
        // SUCCESS lets the screen go on to read its voices, and idle runs whatever that posts.
        shadowOf(speech).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        TestSupport.idle();
        return sounds;
    }

    /** Clicks the voice preference and returns the list of its dialog. */
    private ListView openVoiceList(SoundsActivity sounds) {
        // The voice entry is found by its key inside the fragment held in the sounds container,
        // then clicked as a user would.
        PreferenceFragmentCompat fragment = (PreferenceFragmentCompat) sounds.getSupportFragmentManager().findFragmentById(R.id.sounds);
        ((ListPreferenceVoices) fragment.findPreference("sounds_voice")).performClick();
        TestSupport.idle();
        // The list comes from the latest dialog, so the helper has to be called again after each
        // dialog closes.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog.findViewById(R.id.list_preference_voices_listView);
    }

    /** Starts a fast game from Home. */
    private ActivityController<GameActivity> startFastGame() {
        main.get().findViewById(R.id.home_buttonFastGame).performClick();
        TestSupport.idle();
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        ActivityController<GameActivity> game = Robolectric.buildActivity(GameActivity.class, intent).setup();
        TestSupport.idle();
        return game;
    }

    @Test
    public void listsTtsAndCustomVoicesAndTestsOne() throws Exception {
        ((NavigationView) main.get().findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_sounds, 0);
        ActivityController<SoundsActivity> sounds = openSounds(main.get());
        ListView list = openVoiceList(sounds.get());

        // The expected order puts the German voice before the English one, although it was added
        // second, and puts the custom voice last, shown by folder name alone.
        assertEquals(Arrays.asList("German (Germany) (de-voice)", "English (United Kingdom) (en-voice)", "myvoice"),
                Arrays.asList(list.getAdapter().getItem(0), list.getAdapter().getItem(1), list.getAdapter().getItem(2)));
        // Tapping the info icon of row 0 plays a sample: the last engine must have spoken "180"
        // with that row's German voice.
        list.getChildAt(0).findViewById(R.id.listview_voices_imageViewInfo).performClick();
        TextToSpeech speech = ShadowTextToSpeech.getLastTextToSpeechInstance();
        assertEquals("180", shadowOf(speech).getLastSpokenText());
        assertEquals(german, shadowOf(speech).getCurrentVoice());
    }

    @Test
    public void voiceChosenInGameIsUsedByCaller() throws Exception {
        ActivityController<GameActivity> game = startFastGame();
        ((NavigationView) game.get().findViewById(R.id.nav_game_view)).getMenu().performIdentifierAction(R.id.nav_game_sounds, 0);
        // Peeking leaves the request in place; the same intent is needed further down to hand the
        // settings result back to the game.
        Intent request = shadowOf(game.get()).peekNextStartedActivityForResult().intent;
        ActivityController<SoundsActivity> sounds = openSounds(game.get());
        ListView list = openVoiceList(sounds.get());
        // Row 0 is the German voice.
        list.performItemClick(list.getChildAt(0), 0, 0);
        TestSupport.idle();
        // Pressing Up ends the screen. Its result code and intent are then passed to the game by
        // hand through receiveResult.
        sounds.get().onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        shadowOf(game.get()).receiveResult(request, shadowOf(sounds.get()).getResultCode(), shadowOf(sounds.get()).getResultIntent());

        // Entering 60 makes the game announce it. The announcement must come through the caller's
        // engine in German, and the stored speech language becomes "de", matching the chosen
        // voice's locale.
        TestSupport.enterAtOnce(game.get(), "60");
        assertEquals(german, shadowOf(callerSpeech).getCurrentVoice());
        assertEquals("60", shadowOf(callerSpeech).getLastSpokenText());
        assertEquals("de", App.getInstance().getPreferences().getSpeechLanguage());
    }

    @Test
    public void speechOffSilencesTheGame() throws Exception {
        ((NavigationView) main.get().findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_sounds, 0);
        ActivityController<SoundsActivity> sounds = openSounds(main.get());
        PreferenceFragmentCompat fragment = (PreferenceFragmentCompat) sounds.get().getSupportFragmentManager().findFragmentById(R.id.sounds);
        // Each click flips a switch preference; the assertion below shows that say-required starts
        // out on and ends off.
        fragment.findPreference("sounds_speech_active").performClick();
        fragment.findPreference("sounds_say_required").performClick();
        // The preference is read only after the screen has gone through pause, stop and destroy.
        sounds.pause().stop().destroy();
        assertFalse(App.getInstance().getPreferences().isSpeechSayRequired());

        TestSupport.enterAtOnce(startFastGame().get(), "60");
        // The game starts after speech was switched off, so the start-up engine must have spoken
        // nothing at all.
        assertTrue(shadowOf(callerSpeech).getSpokenTextList().isEmpty());
    }

    @Test
    public void deletingCustomVoiceRemovesItsFolder() throws Exception {
        ((NavigationView) main.get().findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_sounds, 0);
        ActivityController<SoundsActivity> sounds = openSounds(main.get());
        ListView list = openVoiceList(sounds.get());
        // Row 2 is the custom voice. Choosing it stores its folder name behind the "[CV]" prefix.
        list.performItemClick(list.getChildAt(2), 2, 2);
        TestSupport.idle();
        assertEquals("[CV]myvoice", App.getInstance().getPreferences().getSpeechVoice());

        // The dialog closed after the choice, so the list is opened again before the delete icon
        // is used.
        list = openVoiceList(sounds.get());
        list.getChildAt(2).findViewById(R.id.listview_voices_imageViewDelete).performClick();
        // Deleting asks for confirmation in a yes/no dialog; folder and setting are gone only
        // after Yes and an idle.
        ShadowDialog.getLatestDialog().findViewById(R.id.keyboardYesNo_buttonYes).performClick();
        TestSupport.idle();

        assertFalse(customVoice.exists());
        // Removing the chosen custom voice also clears the stored voice, and the list shrinks back
        // to the two engine voices.
        assertEquals("", App.getInstance().getPreferences().getSpeechVoice());
        assertEquals(2, openVoiceList(sounds.get()).getAdapter().getCount());
    }
}
