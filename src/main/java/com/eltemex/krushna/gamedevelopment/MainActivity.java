/*
 * Shows a dashboard of six cards plus a navigation drawer. Tapping a card stores a topic key under
 * "id" through dataclass, starts TutorialContainer, which reads that key to choose its list, and
 * then asks AdLoader to show an interstitial. onStart initialises the ad SDK and starts loading a
 * fresh interstitial each time the activity becomes visible, so the ad shown on a card tap is the
 * one loaded since the last start. The drawer items open a share chooser or store pages, and each
 * closes the drawer.
 */
package com.eltemex.krushna.gamedevelopment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.material.navigation.NavigationView;

import soup.neumorphism.NeumorphCardView;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    private DrawerLayout drawer_layout;
    private NavigationView navigatinView;
    /**
     * Refers to this activity itself, so the inner click listener and the drawer handler can start
     * activities through it.
     */
    private Context ctx = MainActivity.this;
    private ActionBarDrawerToggle mytoggle;
    private ActionBar actionBar;
    NeumorphCardView shee1, shee2, shee3, shee4, shee5, shee6;
    /**
     * Assigned in allocatememory; the card listener writes the chosen topic key through it.
     */
    dataclass storage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        // Must run before the lines below, because it assigns drawer_layout, navigatinView and the
        // six cards that they use; calling it later would leave those fields null here.
        allocatememory();

        actionBar = getSupportActionBar();
        actionBar.setTitle("Dashboard");

        // Passing null keeps the menu icons in their own colours instead of tinting them.
        navigatinView.setItemIconTintList(null);
        navigatinView.setNavigationItemSelectedListener(this);

        // The toggle ties the action bar home button to the drawer; the two string resources are
        // the open and close descriptions the toggle announces.
        mytoggle = new ActionBarDrawerToggle(this, drawer_layout, R.string.open, R.string.close);
        mytoggle.syncState();

        // Registered as a drawer listener so the toggle icon follows the drawer as it slides open
        // or shut.
        drawer_layout.addDrawerListener(mytoggle);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        SetEvents();

    }

    /**
     * A single listener instance serves all six cards and tells them apart by view id.
     */
    private void SetEvents() {

        click listener = new click();
        shee1.setOnClickListener(listener);
        shee2.setOnClickListener(listener);
        shee3.setOnClickListener(listener);
        shee4.setOnClickListener(listener);
        shee5.setOnClickListener(listener);
        shee6.setOnClickListener(listener);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toggle consumes the home button tap to open or close the drawer; every other item
        // falls through to the default handling.
        if (mytoggle.onOptionsItemSelected(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Synced again after state restore so the toggle icon matches a drawer that was restored
        // open.
        mytoggle.syncState();
    }

    /**
     * Each handled item returns true, which marks it selected, and closes the drawer; an unknown
     * id returns false and leaves the drawer as it is.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {

        int id = item.getItemId();

        switch (id) {

            case R.id.nav_item_one:

                item.setCheckable(true);

                // Shares plain text through a chooser, so the user picks the receiving app.
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_SUBJECT, "Game Development");
                share.putExtra(Intent.EXTRA_TEXT, " Game Development\nIf you love games and want to learn how to make them.You will get started developing your own video games using the industry standard game development tools\nMore Details... \n"
                        + "https://play.google.com/store/apps/details?id=com.example.gamedevelopment");
                ctx.startActivity(Intent.createChooser(share, "Share this"));

                drawer_layout.closeDrawers();
                return true;

            case R.id.nav_item_two:

                item.setCheckable(true);

                Intent appmarket = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.gamedevelopment"));
                startActivity(appmarket);
                drawer_layout.closeDrawers();
                return true;

            case R.id.nav_item_three:

                item.setCheckable(true);
                Intent clickme = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio"));
                startActivity(clickme);
                drawer_layout.closeDrawers();
                return true;

            default:

                return false;
        }
    }

    /**
     * The list screen is started first and the interstitial is requested after; showFBAds shows it
     * only if the load begun in onStart has already finished, otherwise nothing appears.
     */
    private void startactivity(){
        Intent intent = new Intent(ctx, TutorialContainer.class);
        ctx.startActivity(intent);
        AdLoader.getAds().showFBAds(ctx);

    }

    private void allocatememory() {

        storage=new dataclass(this);
        shee1 = findViewById(R.id.shee1);
        shee2 = findViewById(R.id.shee2);
        shee3 = findViewById(R.id.shee3);
        shee4 = findViewById(R.id.shee4);
        shee5 = findViewById(R.id.shee5);
        shee6 = findViewById(R.id.shee6);

        drawer_layout = findViewById(R.id.drawer_layout);
        navigatinView = findViewById(R.id.nav_view);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, and loadFullAdFacebook destroys the previous interstitial before
        // loading a new one, so coming back to the dashboard replaces the ad.
        AudienceNetworkAds.initialize(MainActivity.this);
        AdLoader.getAds().loadFullAdFacebook(MainActivity.this);
    }

    /**
     * Each written key must equal a case in TutorialContainer.fetchtutorial, for example shee3
     * writes "sql", which selects the gas arrays. write commits synchronously, so the key is
     * stored before the next activity reads it.
     */
    class click implements View.OnClickListener {
        @Override
        public void onClick(View v) {

            // A view id not listed here does nothing.
            switch (v.getId()) {

                case R.id.shee1:
                    storage.write("id","node");
                    startactivity();
                    break;
                case R.id.shee2:
                    storage.write("id","ex");
                    startactivity();
                    break;
                case R.id.shee3:
                    storage.write("id","sql");
                    startactivity();
                    break;
                case R.id.shee4:
                    storage.write("id","fourth");
                    startactivity();
                    break;
                case R.id.shee5:
                    storage.write("id","fifth");
                    startactivity();
                    break;
                case R.id.shee6:
                    storage.write("id","sixth");
                    startactivity();
                    break;

            }
        }
    }
}
