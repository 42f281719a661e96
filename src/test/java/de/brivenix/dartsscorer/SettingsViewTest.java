/*
 * Robolectric test that starts a fast game, opens the in-game view settings from the game's
 * drawer, changes several of them and checks that the running GameActivity applies them once it
 * receives the settings screen's result. The settings activity is built by hand from the intent
 * the game started, and its result code and intent are passed back to the game through
 * receiveResult with the original request, so the game handles the change as it would a returned
 * result. SettingsTest.fragment is reused to reach the preference fragment.
 */
package de.brivenix.dartsscorer;

import android.content.Intent;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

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

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsViewTest {

    @After
    public void tearDown() {
        // nothing the app still runs in the background may post into the next test
        TestSupport.finishBackgroundWork();
    }

    @Before
    public void setUp() throws Exception {
        // No app is started here; the test starts its own.
        TestSupport.resetSingletons();
    }

    @Test
    public void statisticsRowsSizeAndColoursChangeInGame() {
        ActivityController<MainActivity> main = TestSupport.startApp();
        main.get().findViewById(R.id.home_buttonFastGame).performClick();
        TestSupport.idle();
        GameActivity game = Robolectric.buildActivity(GameActivity.class, shadowOf(main.get()).getNextStartedActivity()).setup().get();
        TestSupport.idle();
        // Starting state: the 80 statistics row hidden, the 100 row shown.
        assertEquals(View.GONE, game.findViewById(R.id.layoutGameX01_layoutStatistic80_1).getVisibility());
        assertEquals(View.VISIBLE, game.findViewById(R.id.layoutGameX01_layoutStatistic100_1).getVisibility());

        ((NavigationView) game.findViewById(R.id.nav_game_view)).getMenu().performIdentifierAction(R.id.nav_game_settings_view, 0);
        // Peeked first to keep the request for receiveResult; getNextStartedActivity below then
        // consumes the same launch.
        Intent request = shadowOf(game).peekNextStartedActivityForResult().intent;
        ActivityController<SettingsViewActivity> view = Robolectric.buildActivity(SettingsViewActivity.class,
                shadowOf(game).getNextStartedActivity()).setup();
        TestSupport.idle();
        PreferenceFragmentCompat fragment = SettingsTest.fragment(view.get(), R.id.settings_view);
        // Each click toggles: the 80 row on, the 100 row off, and the sets/legs colour changed,
        // all checked at the end.
        fragment.findPreference("settings_show_80").performClick();
        fragment.findPreference("settings_show_100").performClick();
        fragment.findPreference("settings_setslegs_color").performClick();
        // One step right on the score size slider: 60 + 5.
        SeekBar scoreSize = fragment.getListView().findViewById(androidx.preference.R.id.seekbar);
        scoreSize.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        // Scrolled so that preference's row is bound before the spinner is searched for in the
        // list.
        fragment.scrollToPreference("settings_view_external_display");
        TestSupport.idle();
        Spinner externalDisplay = fragment.getListView().findViewById(androidx.preference.R.id.spinner);
        externalDisplay.setSelection(1);
        TestSupport.idle();
        // The up button ends the settings screen, which leaves its result code and intent for the
        // game.
        view.get().onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        shadowOf(game).receiveResult(request, shadowOf(view.get()).getResultCode(), shadowOf(view.get()).getResultIntent());
        TestSupport.idle();

        // Index 1 chosen in the external display spinner.
        assertEquals(1, App.getInstance().getPreferences().getExternalMonitorView());
        assertEquals(View.VISIBLE, game.findViewById(R.id.layoutGameX01_layoutStatistic80_1).getVisibility());
        assertEquals(View.GONE, game.findViewById(R.id.layoutGameX01_layoutStatistic100_1).getVisibility());
        assertEquals(Color.YELLOW, ((TextView) game.findViewById(R.id.layoutGameX01_textViewLegsOnly)).getCurrentTextColor());
        assertEquals(65f, ((TextView) game.findViewById(R.id.layoutGameX01_textViewScore1)).getTextSize(), 0.1);
    }
}
