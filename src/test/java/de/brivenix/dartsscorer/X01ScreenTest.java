/*
 * Checks the parts of the X01 game screen that go beyond plain scoring: a computer opponent on a
 * timer, changes made before the first throw, the game drawer and its settings, the speech caller,
 * the keyboard settings round trip, and resuming a match that was left. Matches are built and
 * opened through X01Driver. Dialogs, started intents, menu clicks and speech are read through
 * Robolectric shadows. The stored match is checked with stored() or TestSupport.onDisk. setUp
 * starts a fresh app for every test, and tearDown stops background work so it cannot leak into the
 * next one.
 */
package de.brivenix.dartsscorer;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

import de.brivenix.dartsscorer.db.AppDatabase;
import de.brivenix.dartsscorer.db.entities.Match;
import de.brivenix.dartsscorer.db.entities.Player;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class X01ScreenTest {

    @After
    public void tearDown() {
        // nothing the app still runs in the background may post into the next test
        TestSupport.finishBackgroundWork();
    }

    @Before
    public void setUp() throws Exception {
        TestSupport.resetSingletons();
        TestSupport.startAppOnEmulator();
    }

    @Test
    public void computerThrowsItsDartsOnATimerAndLosesTheMatch() throws Exception {
        // The second player is a computer made by X01Driver.computer(5). Home keeps the first
        // turn.
        Player computer = X01Driver.computer(5);
        X01Driver g = X01Driver.open(X01Driver.createMatch(Arrays.asList(X01Driver.homeAway().get(0), computer), m -> { }));
        // Each Home visit hands the turn to the computer, which shows its dialog and stores its
        // throw later on a timer. waitFor polls until the count reaches visit × 2, so 2 stored
        // throws after round one and 4 after round two.
        for (int visit = 1; visit <= 2; visit++) {
            g.enter(180);
            assertTrue(ShadowDialog.getLatestDialog().isShowing());   // layout_computer
            int throwsSoFar = visit * 2;
            g.waitFor("computer has thrown", () -> storedThrows(g) == throwsSoFar);
            assertEquals(throwsSoFar, storedThrows(g));
        }
        // Home finishes 180 + 180 + 141 = 501 before the computer's third visit.
        g.enter(141);
        Match m = g.stored();
        assertTrue(m.finished);
        assertTrue(m.getThrowList().get(1).playerUUID.equals(computer.uuid));
        // The computer's visits are at indices 1 and 3. Whatever it threw, its stored points must
        // equal 501 minus both scores.
        int computerLeft = 501 - m.getThrowList().get(1).score - m.getThrowList().get(3).score;
        assertEquals(computerLeft, m.getPlayerList().get(1).points);
    }

    /**
     * Turns any failure of stored() into an unchecked exception, so it can be called inside the
     * waitFor condition.
     */
    private static int storedThrows(X01Driver g) {
        try {
            return g.stored().getThrowList().size();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void beforeTheFirstThrowPlayerStartPlayerAndSetsLegsCanBeChanged() throws Exception {
        Player anna = new Player();
        anna.name = "Anna";
        // Anna is stored before the match opens, so the player picker can list her.
        TestSupport.onDisk(() -> { AppDatabase.getInstance().playerDao().insert(anna); return null; });
        long id = X01Driver.createMatch(X01Driver.homeAway(), m -> { });
        X01Driver g = X01Driver.open(id);

        // Clicking Away's name opens a dialog whose RecyclerView lists players. The row whose text
        // is Anna is tapped through touch events.
        g.click(R.id.layoutGameX01_textViewPlayer2);          // Away -> Anna
        RecyclerView list = X01Driver.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), RecyclerView.class);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (((TextView) row.findViewById(R.id.textView)).getText().toString().equals("Anna")) tap(list, row);
        }
        TestSupport.idle();
        // Changing a player closes the game activity, and the stored match now has Anna as player
        // index 1.
        assertTrue(g.activity.isFinishing());                 // reopened with the new player
        assertEquals(anna.uuid, g.stored().getPlayerList().get(1).playerUUID);

        // The same match id is opened again, so the screen shows Anna and the start player can
        // still be swapped before any throw.
        g = X01Driver.open(id);
        assertEquals("Anna", g.text(R.id.layoutGameX01_textViewPlayer2));
        g.click(R.id.layoutGameX01_buttonSwapStartPlayer);
        assertEquals(anna.uuid, g.stored().startPlayerUUID);

        NavigationView nav = g.activity.findViewById(R.id.nav_game_view);
        // The drawer's sets/legs item opens a selector. One press of the legs button moves from
        // one leg to "Best of 3", which is stored as legCount 2 on confirm, and GameActivity is
        // started again.
        nav.getMenu().performIdentifierAction(R.id.nav_game_sets_legs, 0);
        TestSupport.idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.findViewById(R.id.selectorsetslegs_buttonLegsAdd).performClick();
        assertEquals("(Best of 3)", ((TextView) dialog.findViewById(R.id.selectorsetslegs_textViewLegsBestOf)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
        assertEquals(2, g.stored().legCount);
        assertTrue(g.activity.isFinishing());
        assertEquals(GameActivity.class.getName(), shadowOf(g.activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Builds a down event and an up event 50 ms apart at the child's centre and sends them to the
     * parent list. getLeft and getTop are relative to that parent, so these are list coordinates,
     * and the list's own touch handling decides the tap.
     */
    private static void tap(View view, View child) {
        float x = child.getLeft() + child.getWidth() / 2f, y = child.getTop() + child.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void gameDrawerOpensItsScreensTogglesX01OptionsAndDeletesTheGame() throws Exception {
        X01Driver g = X01Driver.open(X01Driver.createMatch(X01Driver.homeAway(), m -> { }));
        DrawerLayout drawer = g.activity.findViewById(R.id.drawer_game_layout);
        // false opens the drawer without animation, so it is open before Back is pressed.
        drawer.openDrawer(GravityCompat.START, false);
        g.activity.onBackPressed();                           // Back closes the drawer, not the game
        assertFalse(g.activity.isFinishing());

        NavigationView nav = g.activity.findViewById(R.id.nav_game_view);
        // The preference is read before toggling, so the check holds whatever its starting value
        // is.
        boolean checkouts = App.getInstance().getPreferences().isShowX01Checkouts();
        nav.getMenu().performIdentifierAction(R.id.nav_game_showCheckouts, 0);
        assertEquals(!checkouts, App.getInstance().getPreferences().isShowX01Checkouts());
        // This item turns on checkout quote for the match. The flag is checked on the stored match
        // after one visit.
        nav.getMenu().performIdentifierAction(R.id.nav_game_calculateCheckQuote, 0);
        g.enter(60);
        assertTrue(g.stored().checkoutQuote);

        // items and screens are paired by index: each drawer item must start the activity at the
        // same position.
        int[] items = {R.id.nav_game_settings, R.id.nav_game_settings_view, R.id.nav_game_sounds};
        Class<?>[] screens = {SettingsActivity.class, SettingsViewActivity.class, SoundsActivity.class};
        for (int i = 0; i < items.length; i++) {
            nav.getMenu().performIdentifierAction(items[i], 0);
            assertEquals(screens[i].getName(), shadowOf(g.activity).getNextStartedActivity().getComponent().getClassName());
        }

        // Deleting asks for confirmation and the activity closes later, so the test waits for
        // that. The match is still readable afterwards, marked syncDeleted.
        nav.getMenu().performIdentifierAction(R.id.nav_game_delete, 0);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        g.waitFor("game closed", () -> g.activity.isFinishing());
        assertTrue(g.stored().syncDeleted);
    }

    @Test
    public void callerSpeaksScoresAndTheRequiredFinishUntilMuted() throws Exception {
        X01Driver g = X01Driver.open(X01Driver.createMatch(X01Driver.homeAway(), m -> { }));
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        // Home 180, Away 0 (called as "no score"), Home 180, leaving Home on 501 - 360 = 141.
        g.enter(180);
        g.enter(0);
        g.enter(180);
        assertTrue(tts.getSpokenTextList().contains("180"));
        assertTrue(tts.getSpokenTextList().contains("no score"));
        // After Away's next 0 it is Home's turn on a finishable 141, so the last spoken text is
        // the required finish.
        g.enter(0);
        assertEquals("you require 141", tts.getLastSpokenText());

        // The sound menu item turns speech off in the preferences, so no further text is spoken
        // for the next visit.
        shadowOf(g.activity).clickMenuItem(R.id.action_game_sound);
        assertFalse(App.getInstance().getPreferences().isSpeechActive());
        int spoken = tts.getSpokenTextList().size();
        g.enter(100);
        assertEquals(spoken, tts.getSpokenTextList().size());
    }

    @Test
    public void keyboardSettingsAreAppliedToTheGameKeyboardOnReturn() throws Exception {
        X01Driver g = X01Driver.open(X01Driver.createMatch(X01Driver.homeAway(), m -> { }));
        // The width of button 5 is taken before any change, so it can be compared after the
        // settings return.
        int size = g.activity.findViewById(R.id.keyboardMain_button5).getLayoutParams().width;
        g.click(R.id.keyboardMain_buttonSettings);
        // The game starts keyboard settings for a result. The same intent is used to build the
        // settings activity and later to deliver the result.
        Intent intent = shadowOf(g.activity).getNextStartedActivityForResult().intent;
        Activity settings = Robolectric.buildActivity(KeyboardSettingsActivity.class, intent).setup().get();
        settings.findViewById(R.id.keyboardsettings_buttonShortcutColumnsPlus).performClick();
        settings.findViewById(R.id.keyboardsettings_buttonPlus).performClick();
        ViewGroup preview = settings.findViewById(R.id.keyboardMain_layoutShortcutColumns);
        // One press of the shortcut-columns plus shows one column at once in the preview.
        assertEquals(1, preview.getChildCount());                       // live preview
        assertEquals("+2", ((TextView) settings.findViewById(R.id.keyboardsettings_textviewButtonSize)).getText().toString());
        settings.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());

        // Passing RESULT_OK back to the game makes it rebuild its keyboard, with the shortcut
        // column visible and a different button width.
        shadowOf(g.activity).receiveResult(intent, Activity.RESULT_OK, new Intent());
        TestSupport.idle();
        ViewGroup shortcuts = g.activity.findViewById(R.id.keyboardMain_layoutShortcutColumns);
        assertEquals(1, shortcuts.getChildCount());
        assertEquals(View.VISIBLE, shortcuts.getVisibility());
        assertTrue(g.activity.findViewById(R.id.keyboardMain_button5).getLayoutParams().width != size);
    }

    @Test
    public void leftMatchIsResumedFromTheHomeScreenWithItsThrows() throws Exception {
        long empty = X01Driver.createMatch(X01Driver.homeAway(), m -> { });
        X01Driver g = X01Driver.open(empty);
        // Back on a match with no throws removes the match, so the database no longer has it.
        g.activity.onBackPressed();                           // nothing thrown: the match is dropped
        TestSupport.idle();
        assertNull(TestSupport.onDisk(() -> AppDatabase.getInstance().matchDao().getMatch(empty)));

        long id = X01Driver.createMatch(X01Driver.homeAway(), m -> { });
        X01Driver g2 = X01Driver.open(id);
        g2.enter(60);
        // Home 501 - 60 = 441, Away 501 - 45 = 456. Closing from the drawer keeps this match.
        g2.enter(45);
        NavigationView nav = g2.activity.findViewById(R.id.nav_game_view);
        nav.getMenu().performIdentifierAction(R.id.nav_game_close, 0);
        TestSupport.idle();
        assertTrue(g2.activity.isFinishing());

        MainActivity main = TestSupport.startApp().get();
        // The resume button on the main screen starts the game with the left match's id in
        // "match_id".
        main.findViewById(R.id.buttonResumeGame).performClick();
        Intent resume = shadowOf(main).getNextStartedActivity();
        assertEquals(id, resume.getLongExtra("match_id", 0));
        X01Driver again = X01Driver.open(id);
        assertEquals("441", again.text(R.id.layoutGameX01_textViewScore1));
        assertEquals("456", again.text(R.id.layoutGameX01_textViewScore2));
        // As in the undo test, the first child of the score column comes before the visits, so two
        // children mean Home's single visit was restored.
        assertEquals(2, ((ViewGroup) again.activity.findViewById(R.id.layoutGameX01_layoutScoreboard1_1)).getChildCount());
    }
}
