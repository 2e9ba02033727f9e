/*
 * Robolectric tests walk the app's path from the dashboard to a topic's tutorial list and on to
 * one tutorial page, checking drawer actions, ad use, persisted settings, the row card look and
 * the offline warning. A dashboard card click starts an intent that openTopic turns into a
 * TutorialContainer; a row click there starts a TutorialWebview with the page name in the "url"
 * extra. The activities share the interstitial held by AdLoader.getAds() and the "id" value kept
 * by dataclass, which the topic screen reads to choose its list. Drawer state is read only after
 * drawFrames, since the slide advances only as frames are drawn.
 */
package com.eltemex.krushna.gamedevelopment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.InterstitialAd;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * TITLES, KEYS and CARDS run in parallel: card i shows TITLES[i] and stores KEYS[i] under "id"
     * when clicked.
     */
    private static final String[] TITLES = {"Career Options", "Game Design And Development",
            "Mobile Game Development", "Video Game Development", "Game Object API Documentation",
            "Basic Game Example"};
    private static final String[] KEYS = {"node", "ex", "sql", "fourth", "fifth", "sixth"};
    private static final int[] CARDS = {R.id.shee1, R.id.shee2, R.id.shee3, R.id.shee4, R.id.shee5, R.id.shee6};

    /**
     * Moves the main looper clock on by one second, running every task posted to run within that
     * time, such as a dialog click's deferred work.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Robolectric draws no frames by itself; the drawer slides only as frames are drawn. */
    private static void drawFrames(Activity activity) {
        // The bitmap matches the decor view's size so each draw covers the whole window.
        View window = activity.getWindow().getDecorView();
        Bitmap frame = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        // Thirty frames with 20 ms idled after each give 600 ms of looper time; the drawer
        // assertions rely on that being enough for a full slide.
        for (int i = 0; i < 30; i++) {
            window.draw(new Canvas(frame));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /**
     * Expects a TextView as the group's first child; any other first child throws
     * ClassCastException.
     */
    private static String text(ViewGroup group) {
        return ((TextView) group.getChildAt(0)).getText().toString();
    }

    /**
     * getNextStartedActivity removes the recorded intent, and building the container from that
     * same intent hands it the extras the dashboard set.
     */
    private TutorialContainer openTopic(MainActivity main, int card) {
        main.findViewById(card).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(TutorialContainer.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(TutorialContainer.class, next).setup().get();
    }

    @Test
    public void dashboardStartsWithSixTopicsAndADrawerToggle() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("Dashboard", main.getSupportActionBar().getTitle());
        for (int i = 0; i < CARDS.length; i++) {
            assertEquals(TITLES[i], text(main.findViewById(CARDS[i])));
        }
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        // Sends the home item through the activity's options menu handling, which opens the
        // drawer.
        shadowOf(main).clickMenuItem(android.R.id.home);
        drawFrames(main);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void drawerItemsShareRateAndListAppsThenClose() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        NavigationView nav = main.findViewById(R.id.nav_view);
        // A null entry marks the share item; its share text must end with links[1].
        String[] links = {null, "https://play.google.com/store/apps/details?id=com.example.gamedevelopment",
                "https://play.google.com/store/apps/developer?id=Example+Studio"};
        int[] items = {R.id.nav_item_one, R.id.nav_item_two, R.id.nav_item_three};
        for (int i = 0; i < items.length; i++) {
            drawer.openDrawer(GravityCompat.START);
            drawFrames(main);
            assertTrue(drawer.isDrawerOpen(GravityCompat.START));
            // Dispatches the item to the navigation listener, which must also close the drawer.
            nav.getMenu().performIdentifierAction(items[i], 0);
            drawFrames(main);
            assertFalse(drawer.isDrawerOpen(GravityCompat.START));
            // Each pass removes its own started intent, so one item's result cannot leak into the
            // next check.
            Intent started = shadowOf(main).getNextStartedActivity();
            if (links[i] == null) {
                assertEquals(Intent.ACTION_CHOOSER, started.getAction());
                Intent share = started.getParcelableExtra(Intent.EXTRA_INTENT);
                assertEquals(Intent.ACTION_SEND, share.getAction());
                assertEquals("text/plain", share.getType());
                assertEquals("Game Development", share.getStringExtra(Intent.EXTRA_SUBJECT));
                assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(links[1]));
            } else {
                assertEquals(Intent.ACTION_VIEW, started.getAction());
                assertEquals(Uri.parse(links[i]), started.getData());
            }
        }
        // An id that matches no drawer item must be reported as unhandled.
        assertFalse(main.onNavigationItemSelected(new RoboMenuItem(R.id.drawer_layout)));
    }

    @Test
    public void eachCardStoresItsKeyShowsTheAdAndListsItsTutorials() throws Exception {
        // The controller is kept so the dashboard can be cycled back through its lifecycle later.
        ActivityController<MainActivity> dashboard = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = dashboard.get();
        for (int i = 0; i < CARDS.length; i++) {
            // Opening a topic must use up the loaded ad: in InterstitialAd, loadAd sets the flag
            // and show or destroy clears it.
            assertTrue(AdLoader.getAds().wInterstitialAd.isAdLoaded());
            TutorialContainer topic = openTopic(main, CARDS[i]);
            // A fresh dataclass reads from storage, so this proves the key was persisted, not just
            // held in memory.
            assertEquals(KEYS[i], new dataclass(main).read("id", dataclass.STRING));
            assertFalse(AdLoader.getAds().wInterstitialAd.isAdLoaded());
            assertEquals(TITLES[i], ((Toolbar) topic.findViewById(R.id.toolbar)).getTitle());

            RecyclerView list = topic.findViewById(R.id.rectutorial);
            assertTrue(list.getAdapter().getItemCount() >= 2);
            // Every row is laid out as a child, so a row's click can be checked by index.
            assertEquals(list.getAdapter().getItemCount(), list.getChildCount());
            for (int row = 0; row < list.getChildCount(); row++) {
                CardView card = list.getChildAt(row).findViewById(R.id.crdtopic);
                assertFalse(text(card).isEmpty());
                card.performClick();
                String link = shadowOf(topic).getNextStartedActivity().getStringExtra("url");
                // open throws if the page is absent from assets/www, failing the test; close
                // releases the stream.
                topic.getAssets().open("www/" + link).close();
            }
            // Back on the dashboard, it loads a fresh interstitial as it starts again.
            dashboard.pause().stop().restart().resume();
        }
        // Starting again with the ad unused destroys it before the next one loads.
        InterstitialAd unused = AdLoader.getAds().wInterstitialAd;
        // The reference is taken first because the restart replaces the held ad, and the old one
        // must end destroyed.
        dashboard.pause().stop().restart().resume();
        assertFalse(unused.isAdLoaded());
    }

    @Test
    public void missingKeyGivesAnEmptyList() {
        // No card was clicked, so "id" holds its default empty string and the adapter gets no
        // rows.
        TutorialContainer topic = Robolectric.buildActivity(TutorialContainer.class).setup().get();
        assertEquals(0, ((RecyclerView) topic.findViewById(R.id.rectutorial)).getAdapter().getItemCount());
    }

    @Test
    public void rowOpensItsPageInTheWebView() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The fourth card stores "fourth", whose first row must link to loop.html.
        TutorialContainer topic = openTopic(main, R.id.shee4);
        RecyclerView list = topic.findViewById(R.id.rectutorial);
        list.getChildAt(0).findViewById(R.id.crdtopic).performClick();
        Intent next = shadowOf(topic).getNextStartedActivity();
        assertEquals(TutorialWebview.class.getName(), next.getComponent().getClassName());
        assertEquals("loop.html", next.getStringExtra("url"));

        TutorialWebview page = Robolectric.buildActivity(TutorialWebview.class, next).setup().get();
        // With the default network state, no offline warning is shown.
        assertNull(ShadowDialog.getLatestDialog());
        WebView web = page.findViewById(R.id.webb1);
        // The page URL is the asset prefix, then "www/", then the "url" extra.
        assertEquals("file:///android_asset/www/loop.html", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        // The client returns false after loading the link itself, so the last loaded URL changes
        // to the new page.
        assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "file:///android_asset/www/sprites.html"));
        assertEquals("file:///android_asset/www/sprites.html", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void offlineWarningClosesThePage() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Removing the active network makes the page see itself as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Intent intent = new Intent().putExtra("url", "pong.html");
        TutorialWebview page = Robolectric.buildActivity(TutorialWebview.class, intent).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("No Internet Connection!", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText());
        // The button's dismissal and the finish run as posted tasks, so the looper is idled before
        // checking.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(page.isFinishing());
    }

    @Test
    public void rowCardKeepsItsColourAndRadius() {
        Context context = RuntimeEnvironment.getApplication();
        context.setTheme(R.style.AppTheme);
        CardView card = (CardView) LayoutInflater.from(context).inflate(R.layout.row, null);
        // The colour is compared as a whole ARGB integer.
        assertEquals(0xFFE8EAF6, card.getCardBackgroundColor().getDefaultColor());
        // 8 dp becomes pixels by the display density, compared within 0.01.
        float radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, context.getResources().getDisplayMetrics());
        assertEquals(radius, card.getRadius(), 0.01f);
    }

    @Test
    public void settingsStoreReadsBackEachTypeOrItsDefault() {
        dataclass storage = new dataclass(RuntimeEnvironment.getApplication());
        // Before any write, each type reads back its default: 0, 0f, 0L, false or "".
        assertEquals(0, storage.read("i", dataclass.INTEGER));
        assertEquals(0f, storage.read("f", dataclass.FLOAT));
        assertEquals(0L, storage.read("l", dataclass.LONG));
        assertEquals(false, storage.read("b", dataclass.BOOLEAN));
        assertEquals("", storage.read("s", dataclass.STRING));
        storage.write("i", 7);
        storage.write("f", 1.5f);
        // 9000000000 is beyond int range, so reading it back proves longs keep all 64 bits.
        storage.write("l", 9000000000L);
        storage.write("b", true);
        storage.write("s", "node");
        // A second instance reads the stored values, proving the writes reached persistent
        // storage.
        dataclass again = new dataclass(RuntimeEnvironment.getApplication());
        assertEquals(7, again.read("i", dataclass.INTEGER));
        assertEquals(1.5f, again.read("f", dataclass.FLOAT));
        assertEquals(9000000000L, again.read("l", dataclass.LONG));
        assertEquals(true, again.read("b", dataclass.BOOLEAN));
        assertEquals("node", again.read("s", dataclass.STRING));
    }
}
