/*
 * Each test begins from reset singletons and a cleared shadow log, starts the app and follows the
 * intents MainActivity fires by building the next activity from them. drawer turns a menu item
 * into the intent it started, or null when nothing started. startFastGame switches on the
 * fast-game preference before start-up and waits for the game layout. Results are read from views,
 * preferences, shadow logs, package manager resolvers and a local UDP socket.
 */
package de.brivenix.dartsscorer;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDisplayManager;
import org.robolectric.shadows.ShadowLog;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Purchases, ads, in-app update, drawer links, about, dashboard and second display, each driven
 * from MainActivity as a user would.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreAdsDisplayTest {

    @After
    public void tearDown() {
        // nothing the app still runs in the background may post into the next test
        TestSupport.finishBackgroundWork();
    }

    @Before
    public void setUp() throws Exception {
        TestSupport.resetSingletons();
        // Without this, log lines from an earlier test could let the update-check test pass.
        ShadowLog.clear();
    }

    /**
     * Performs the menu action and idles, then returns the intent started in reply, or null when
     * none was; the recommend fallback test relies on that null.
     */
    private static Intent drawer(MainActivity main, int itemId) {
        NavigationView nav = main.findViewById(R.id.nav_view);
        nav.getMenu().performIdentifierAction(itemId, 0);
        TestSupport.idle();
        return shadowOf(main).getNextStartedActivity();
    }

    /** Home's fast game (setting "showFastGame") opens an X01 match in GameActivity. */
    private static GameActivity startFastGame() {
        // The preference is committed before startApp, so the home screen shows the fast-game
        // button when it is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("de.brivenix.dartsscorer", 0)
                .edit().putBoolean("showFastGame", true).commit();
        MainActivity main = TestSupport.startApp().get();
        main.findViewById(R.id.home_buttonFastGame).performClick();
        TestSupport.idle();
        GameActivity game = Robolectric.buildActivity(GameActivity.class, shadowOf(main).getNextStartedActivity())
                .setup().get();
        // The game layout appears asynchronously. Waiting up to 10000 ms fails with "game shown"
        // instead of reading a null layout.
        TestSupport.waitUntil("game shown", 10000, () -> game.getLayoutGame() != null);
        return game;
    }

    @Test
    public void advertisingScreenAnswersUnpaidWithoutPlayStore() {
        MainActivity main = TestSupport.startApp().get();
        Intent intent = drawer(main, R.id.nav_advertising);
        AdvertisingActivity advertising = Robolectric.buildActivity(AdvertisingActivity.class, intent).setup().get();
        TestSupport.idle();

        TextView message = advertising.findViewById(R.id.advertising_textViewThanks);
        assertEquals(View.VISIBLE, message.getVisibility());
        // Without a store client, the screen shows the unpaid message with the "[3] " prefix and
        // hides the loading layout.
        assertTrue(message.getText().toString().startsWith("[3] "));
        assertEquals(View.GONE, advertising.findViewById(R.id.advertising_layoutLoading).getVisibility());

        // Pressing the store button changes nothing: there is no purchase, ads stay on and the
        // drawer entry stays visible.
        advertising.findViewById(R.id.advertising_buttonPlayStore).performClick();
        TestSupport.idle();
        assertFalse(App.getInstance().getPlaystoreClient().isPurchasedInAppNoAds());
        assertFalse(App.getInstance().getPreferences().isAdvertisingDeactivated());
        assertTrue(((NavigationView) main.findViewById(R.id.nav_view)).getMenu().findItem(R.id.nav_advertising).isVisible());
    }

    @Test
    public void gameShowsTheAdBanner() throws Exception {
        GameActivity game = startFastGame();
        LinearLayout layout = game.findViewById(R.id.game_layoutAdvertising);
        // The advertising layout holds exactly one child, the banner view.
        assertEquals(1, layout.getChildCount());
        assertTrue(layout.getChildAt(0) instanceof AdView);
    }

    @Test
    public void updateCheckAnswersNoUpdate() {
        MainActivity main = TestSupport.startApp().get();
        // The update check logs its result under the MainActivity tag. With no update available,
        // no further screen is started.
        assertTrue(ShadowLog.getLogsForTag("MainActivity").stream()
                .anyMatch(log -> log.msg.equals("appUpdateInfo.updateAvailability():" + UpdateAvailability.UPDATE_NOT_AVAILABLE)));
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void aboutShowsVersionDisplayAndTouch() throws Exception {
        MainActivity main = TestSupport.startApp().get();
        NavigationView nav = main.findViewById(R.id.nav_view);
        nav.getHeaderView(0).findViewById(R.id.textViewAbout).performClick();
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, shadowOf(main).getNextStartedActivity())
                .setup().get();
        TextView version = about.findViewById(R.id.about_textViewVersion);
        // the version comes from an AsyncTask (own background thread)
        TestSupport.waitUntil("version shown", 10000, () -> version.length() > 0);

        assertEquals("1.6.0", version.getText().toString());
        // The display line must mention dpi, and the touch line must not be empty.
        assertTrue(((TextView) about.findViewById(R.id.about_textViewDisplayInfo)).getText().toString().contains("dpi"));
        assertTrue(((TextView) about.findViewById(R.id.about_textViewTouchSupport)).getText().length() > 0);
    }

    @Test
    public void drawerLinksStartRatingFeedbackAndRecommend() {
        MainActivity main = TestSupport.startApp().get();

        // With Robolectric's default of unchecked activities every intent counts as started, so
        // the market link comes back as is.
        Intent rating = drawer(main, R.id.nav_rating);
        assertEquals("market://details?id=de.brivenix.dartsscorer", rating.getDataString());

        Intent feedback = drawer(main, R.id.nav_send);
        assertEquals(Intent.ACTION_CHOOSER, feedback.getAction());
        // The feedback chooser wraps the mail intent, which carries exactly one recipient.
        Intent mail = feedback.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/email", mail.getType());
        assertEquals(1, mail.getStringArrayExtra(Intent.EXTRA_EMAIL).length);

        Intent recommend = drawer(main, R.id.nav_recommend);
        assertEquals(Intent.ACTION_SEND, recommend.getAction());
        assertTrue(recommend.getStringExtra(Intent.EXTRA_TEXT)
                .endsWith(" https://play.google.com/store/apps/details?id=de.brivenix.dartsscorer"));
    }

    @Test
    public void withoutMarketAppRatingFallsBackToTheWebAndRecommendIsSkipped() {
        MainActivity main = TestSupport.startApp().get();
        // From here on, an intent starts only if the package manager resolves it. The market link
        // now fails, while the http link below resolves to the fake browser.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // The fallback must use exactly this http URI, because only an intent matching it gets a
        // resolver.
        Intent web = new Intent(Intent.ACTION_VIEW,
                Uri.parse("http://play.google.com/store/apps/details?id=de.brivenix.dartsscorer"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser.example";
        browser.activityInfo.name = "browser.example.Browser";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(web, browser);

        assertEquals(web.getDataString(), drawer(main, R.id.nav_rating).getDataString());
        // Nothing resolves the share intent, so no activity starts and drawer returns null.
        assertNull(drawer(main, R.id.nav_recommend));
    }

    @Test
    public void boardNumberSendsDashboardJsonToLocalReceiver() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("de.brivenix.dartsscorer", 0).edit()
                .putInt("boardNumber", 3).putString("dashboardAddress", "127.0.0.1").commit();
        // The receiver binds loopback port 8091 before the app starts, so the packet sent during
        // start-up is not missed. try-with-resources closes it even when an assertion fails.
        try (DatagramSocket receiver = new DatagramSocket(8091, InetAddress.getByName("127.0.0.1"))) {
            // receive gives up after 10 seconds with a SocketTimeoutException instead of blocking
            // the test forever.
            receiver.setSoTimeout(10000);
            TestSupport.startApp();
            // 65536 bytes holds any UDP datagram, so the JSON is never cut off.
            DatagramPacket packet = new DatagramPacket(new byte[65536], 65536);
            receiver.receive(packet);
            // Only the received length is decoded as UTF-8, not the whole buffer.
            JsonObject json = JsonParser.parseString(
                    new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8)).getAsJsonObject();
            assertEquals("DASHBOARD", json.get("RequestType").getAsString());
            // The board number 3 set in the preferences comes back inside DashboardType.
            assertEquals(3, json.getAsJsonObject("DashboardType").get("Board").getAsInt());
        }
    }

    @Test
    public void secondDisplayShowsTheRunningX01Match() throws Exception {
        // The display is added before the game starts, so the game finds it when it opens its
        // secondary display.
        ShadowDisplayManager.addDisplay("w640dp-h360dp");
        GameActivity game = startFastGame();
        // After home's 60, the second display shows 501 − 60 = 441 for Home and away's untouched
        // 501.
        TestSupport.enterAtOnce(game, "60");

        SecondaryGameDisplay display = game.secondaryGameDisplay;
        assertTrue(display.isShowing());
        assertEquals(View.VISIBLE, display.findViewById(R.id.secondarygame_includeGame).getVisibility());
        assertEquals("Home", ((TextView) display.findViewById(R.id.layoutGameX01_textViewPlayer1)).getText().toString());
        assertEquals("441", ((TextView) display.findViewById(R.id.layoutGameX01_textViewScore1)).getText().toString());
        assertEquals("501", ((TextView) display.findViewById(R.id.layoutGameX01_textViewScore2)).getText().toString());
    }
}
