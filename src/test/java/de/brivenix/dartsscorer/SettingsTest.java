/*
 * Checks that the settings screens write AppPreferences and that Home and the new-game wizard pick
 * up the changes. Each test resets singletons and starts the app; openSettings reaches
 * SettingsActivity through the drawer. backHome tears the settings screen down and pauses and
 * resumes Home, which is the point where Home rereads the settings. One test also checks that
 * leaving the settings screens before their disk work has run causes no crash.
 */
package de.brivenix.dartsscorer;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceFragmentCompat;

import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import de.brivenix.dartsscorer.db.AppDatabase;
import de.brivenix.dartsscorer.db.entities.Match;
import de.brivenix.dartsscorer.db.entities.Player;
import de.brivenix.dartsscorer.fk.AppPreferences;
import de.brivenix.dartsscorer.ui.newgame.NewGamePlayersFragment;
import de.brivenix.dartsscorer.ui.newgame.NewGameWizardActivity;

import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * The controller is kept, not only the activity, so that backHome can drive Home's lifecycle.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetSingletons();
        main = TestSupport.startApp();
    }

    /** Opens the settings screen from the main drawer. */
    private ActivityController<SettingsActivity> openSettings() {
        ((NavigationView) main.get().findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_settings, 0);
        // The intent the drawer action started is reused to build the screen, as a real start
        // would.
        ActivityController<SettingsActivity> settings = Robolectric.buildActivity(SettingsActivity.class,
                shadowOf(main.get()).getNextStartedActivity()).setup();
        TestSupport.idle();
        return settings;
    }

    static PreferenceFragmentCompat fragment(FragmentActivity activity, int container) {
        // Returns null if the container holds no fragment, and throws ClassCastException if it
        // holds a fragment that is not a preference fragment.
        return (PreferenceFragmentCompat) activity.getSupportFragmentManager().findFragmentById(container);
    }

    /** Leaves a settings screen and comes back to Home, which rereads the settings. */
    private void backHome(ActivityController<? extends Activity> settings) {
        // The settings screen is fully destroyed before Home resumes, so its changes are written
        // before Home rereads them.
        settings.pause().stop().destroy();
        main.pause().resume();
        TestSupport.idle();
    }

    @Test
    public void fastGameButtonDisappears() {
        assertEquals(View.VISIBLE, main.get().findViewById(R.id.home_buttonFastGame).getVisibility());
        ActivityController<SettingsActivity> settings = openSettings();
        // One click flips the switch; the fast-game button starts out visible, as the first
        // assertion shows.
        fragment(settings.get(), R.id.settings).findPreference("settings_fastgame").performClick();
        backHome(settings);
        assertEquals(View.GONE, main.get().findViewById(R.id.home_buttonFastGame).getVisibility());
    }

    @Test
    public void defaultPlayerIsPreselectedInWizard() throws Exception {
        Player anna = new Player();
        anna.name = "Anna";
        // Anna is inserted before the settings screen opens, so the default-player spinner lists
        // her.
        TestSupport.onDisk(() -> { AppDatabase.getInstance().playerDao().insert(anna); return null; });

        ActivityController<SettingsActivity> settings = openSettings();
        Spinner spinner = fragment(settings.get(), R.id.settings).getListView().findViewById(androidx.preference.R.id.spinner);
        // Anna is the only player inserted, and index 1 is taken as her entry; the
        // getDefaultPlayer check confirms it.
        assertEquals(2, spinner.getAdapter().getCount());
        spinner.setSelection(1);
        TestSupport.idle();
        assertEquals(anna.uuid, App.getInstance().getPreferences().getDefaultPlayer());
        backHome(settings);

        main.get().findViewById(R.id.buttonNewGame).performClick();
        ActivityController<NewGameWizardActivity> wizard = Robolectric.buildActivity(NewGameWizardActivity.class,
                shadowOf(main.get()).getNextStartedActivity()).setup();
        TestSupport.idle();
        // The players page is found by type among the wizard's fragments; the preselected default
        // player must be first in its list.
        for (Fragment f : wizard.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof NewGamePlayersFragment) {
                assertEquals("Anna", ((NewGamePlayersFragment) f).getPlayerList().get(0).name);
                return;
            }
        }
        throw new AssertionError("no players page");
    }

    @Test
    public void leavingBeforeTheScreensHaveLoadedIsNoCrash() throws Exception {
        AtomicReference<Throwable> crash = new AtomicReference<>();
        for (Class<? extends Activity> screen : Arrays.asList(SettingsActivity.class, SettingsViewActivity.class)) {
            // the disk executor is still busy with earlier work while the user opens and leaves
            CountDownLatch busy = new CountDownLatch(1);
            AppExecutors.getInstance().diskIO().execute(() -> {
                try {
                    busy.await();
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
            });
            Robolectric.buildActivity(screen, new Intent(main.get(), screen)).setup().pause().stop().destroy();
            // The handler is installed before the latch is released, so an exception thrown by a
            // queued task on the executor thread is caught.
            Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crash.set(e));
            busy.countDown();
            TestSupport.idle();
            // The screen's name is the message, which shows which screen crashed.
            assertNull(screen.getSimpleName(), crash.get());
        }
    }

    @Test
    public void boardNumberAskedWhenOpenedForIt() {
        // With this extra, SettingsActivity opens the board-number dialog itself as it starts.
        Intent intent = new Intent(main.get(), SettingsActivity.class).putExtra("changeBoardNumber", true);
        ActivityController<SettingsActivity> settings = Robolectric.buildActivity(SettingsActivity.class, intent).setup();
        TestSupport.idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(android.R.id.edit)).setText("7");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.idle();

        assertEquals(7, App.getInstance().getPreferences().getBoardNumber());
        assertEquals("Board 7", fragment(settings.get(), R.id.settings).findPreference("boardnumber").getSummary());
        // A new Match reads the stored board number and returns it as a string.
        assertEquals("7", new Match().getBoardNumber());
    }

    @Test
    public void switchesReachPreferences() {
        AppPreferences prefs = App.getInstance().getPreferences();
        // The help message starts switched off, so turning help back on can be seen showing it
        // again.
        prefs.setHelpMsgX01_1(false);
        ActivityController<SettingsActivity> settings = openSettings();
        PreferenceFragmentCompat fragment = fragment(settings.get(), R.id.settings);
        // Each key is clicked once and flips its switch, so every expected value below is the
        // opposite of its starting state.
        for (String key : new String[] {"settings_fullscreen", "settings_vibrate", "settings_touch_disabled",
                "settings_checkouts", "settings_checkouts_simple", "settings_twoK", "settings_help"}) {
            fragment.findPreference(key).performClick();
        }
        assertFalse(prefs.isFullScreen());
        assertFalse(prefs.isKeyboardVibration());
        assertTrue(prefs.isTouchDisabled());
        assertFalse(prefs.isShowX01Checkouts());
        assertTrue(prefs.isShowX01CheckoutsSimple());
        assertFalse(prefs.isHelpActive());
        // Turning help on again shows every help message again.
        fragment.findPreference("settings_help").performClick();
        assertTrue(prefs.isHelpMsgX01_1());

        backHome(settings);
        // The 2K button on Home reflects the settings_twoK switch once Home has reread the
        // settings.
        assertEquals(View.VISIBLE, main.get().findViewById(R.id.home_buttonTwoK).getVisibility());
    }
}
