package com.eltemex.krushna.gamedevelopment;

import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.util.ArrayList;

/**
 * Lists the tutorials for the topic key that MainActivity stored under "id".
 */
public class TutorialContainer extends AppCompatActivity {

    private Context ctx = this;
    RecyclerView rectutorial;
    ArrayList<Tutorial> TutorialList = new ArrayList<>();
    TutorialAdapter adapter;
    Toolbar toolbar;
    dataclass storage;
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutorial_container);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // fetchtutorial needs storage, rectutorial and the toolbar field, and all three are set
        // here, so this must come first.
        allocatememory();
        setSupportActionBar(toolbar);
        fetchtutorial();

        bannerads();

    }

    private void bannerads() {

        // The banner is added to banner_container before loadAd, so it appears in place once an ad
        // arrives.
        adView = new AdView(this, "362004601973387_362006605306520", AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();
    }

    @Override
    protected void onDestroy() {
        adView.destroy();
        super.onDestroy();
    }

    private void fetchtutorial() {

        // 5 is dataclass.STRING. A missing key reads as "", so no case matches: the list stays
        // empty and the title is unchanged.
        switch (storage.read("id",5).toString()) {

            case "node":
                toolbar.setTitle("Career Options");
                // The two arrays are paired by index, so the second needs at least as many entries
                // as the first. Extra entries are ignored.
                String[] lap = getResources().getStringArray(R.array.key);
                String[] lap1 = getResources().getStringArray(R.array.key1);

                // 1-based labels: three topics give "1", "2", "3".
                String[] a1 = new String[lap.length];

                for (int i = 0; i < a1.length; i++) {

                    a1[i] = String.valueOf(i + 1);
                }

                for (int i = 0; i < lap.length; i++) {

                    Tutorial tutorial = new Tutorial(lap[i], lap1[i], a1[i]);
                    TutorialList.add(tutorial);

                }

                break;

            // Same pattern as above with the lock arrays.
            case "ex":
                toolbar.setTitle("Game Design And Development");
                String[] key = getResources().getStringArray(R.array.lock);
                String[] key1 = getResources().getStringArray(R.array.lock1);

                String[] a2 = new String[key.length];

                for (int i = 0; i < a2.length; i++) {

                    a2[i] = String.valueOf(i + 1);
                }

                for (int i = 0; i < key.length; i++) {

                    Tutorial tutorial = new Tutorial(key[i], key1[i], a2[i]);
                    TutorialList.add(tutorial);

                }

                break;

            // Same pattern with the gas arrays.
            case "sql":
                toolbar.setTitle("Mobile Game Development");
                String[] gas = getResources().getStringArray(R.array.gas);
                String[] gas1 = getResources().getStringArray(R.array.gas1);

                String[] a3 = new String[gas.length];

                for (int i = 0; i < a3.length; i++) {

                    a3[i] = String.valueOf(i + 1);
                }

                for (int i = 0; i < gas.length; i++) {

                    Tutorial tutorial = new Tutorial(gas[i], gas1[i], a3[i]);
                    TutorialList.add(tutorial);

                }

                break;

            // Same pattern with the lap arrays.
            case "fourth":
                toolbar.setTitle("Video Game Development");
                String[] lap11 = getResources().getStringArray(R.array.lap);
                String[] lap12 = getResources().getStringArray(R.array.lap1);

                String[] aa1 = new String[lap11.length];

                for (int i = 0; i < aa1.length; i++) {

                    aa1[i] = String.valueOf(i + 1);
                }

                for (int i = 0; i < lap11.length; i++) {

                    Tutorial tutorial = new Tutorial(lap11[i], lap12[i], aa1[i]);
                    TutorialList.add(tutorial);

                }

                break;

            // Same pattern with the mob arrays.
            case "fifth":
                toolbar.setTitle("Game Object API Documentation");
                String[] mob = getResources().getStringArray(R.array.mob);
                String[] mob1 = getResources().getStringArray(R.array.mob1);

                String[] a4 = new String[mob.length];

                for (int i = 0; i < a4.length; i++) {

                    a4[i] = String.valueOf(i + 1);
                }

                for (int i = 0; i < mob.length; i++) {

                    Tutorial tutorial = new Tutorial(mob[i], mob1[i], a4[i]);
                    TutorialList.add(tutorial);

                }

                break;

            // Same pattern with the pin arrays.
            case "sixth":
                toolbar.setTitle("Basic Game Example");
                String[] key3 = getResources().getStringArray(R.array.pin);
                String[] key31 = getResources().getStringArray(R.array.pin1);

                String[] a5 = new String[key3.length];

                for (int i = 0; i < a5.length; i++) {

                    a5[i] = String.valueOf(i + 1);
                }

                for (int i = 0; i < key3.length; i++) {

                    Tutorial tutorial = new Tutorial(key3[i], key31[i], a5[i]);
                    TutorialList.add(tutorial);

                }

                break;

        }

        // The adapter is built even when the list is empty. A one-column grid lays rows out like a
        // vertical list.
        adapter = new TutorialAdapter(ctx, TutorialList);
        rectutorial.setLayoutManager(new GridLayoutManager(ctx, 1));
        rectutorial.setItemAnimator(new DefaultItemAnimator());
        rectutorial.setAdapter(adapter);
    }

    private void allocatememory() {

        storage = new dataclass(this);

        rectutorial = findViewById(R.id.rectutorial);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
    }


}
