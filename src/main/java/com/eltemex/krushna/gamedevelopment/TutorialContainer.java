/*
 * Builds one tutorial list screen. onCreate installs the toolbar, allocatememory binds the views
 * and storage, and fetchtutorial reads the "id" key written by the dashboard, picks a pair of
 * string arrays (topics and links), titles the toolbar and fills TutorialList before attaching the
 * adapter. A banner ad is added to banner_container after the list is built and is destroyed in
 * onDestroy.
 */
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

        // This local variable is separate from the toolbar field; the field is assigned in
        // allocatememory and is the one fetchtutorial titles.
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Must come before fetchtutorial, which uses storage, rectutorial and the toolbar field.
        allocatememory();
        setSupportActionBar(toolbar);
        fetchtutorial();

        bannerads();

    }

    /**
     * Creates a 50dp-high banner, adds it to the container and starts loading it; it is kept in a
     * field so onDestroy can release it.
     */
    private void bannerads() {

        adView = new AdView(this, "362004601973387_362006605306520", AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();
    }

    @Override
    protected void onDestroy() {
        // The banner is released before the superclass finishes destroying the activity.
        adView.destroy();
        super.onDestroy();
    }

    private void fetchtutorial() {

        // A missing key reads as "", so no case matches: the list stays empty and the title is
        // unchanged.
        switch (storage.read("id",dataclass.STRING).toString()) {

            // In every case the topic array and the link array are read in parallel; the loop runs
            // over the topic count, so the link array needs at least as many entries or indexing
            // throws ArrayIndexOutOfBoundsException.
            case "node":
                toolbar.setTitle("Career Options");
                String[] keyTopics = getResources().getStringArray(R.array.key);
                String[] keyLinks = getResources().getStringArray(R.array.key1);

                // Labels are 1-based positions: three topics get "1", "2" and "3".
                String[] keyLabels = new String[keyTopics.length];

                for (int i = 0; i < keyLabels.length; i++) {

                    keyLabels[i] = String.valueOf(i + 1);
                }

                for (int i = 0; i < keyTopics.length; i++) {

                    // Each Tutorial takes the topic, its link and its label from the same index.
                    Tutorial tutorial = new Tutorial(keyTopics[i], keyLinks[i], keyLabels[i]);
                    TutorialList.add(tutorial);

                }

                break;

            case "ex":
                toolbar.setTitle("Game Design And Development");
                String[] lockTopics = getResources().getStringArray(R.array.lock);
                String[] lockLinks = getResources().getStringArray(R.array.lock1);

                String[] lockLabels = new String[lockTopics.length];

                for (int i = 0; i < lockLabels.length; i++) {

                    lockLabels[i] = String.valueOf(i + 1);
                }

                for (int i = 0; i < lockTopics.length; i++) {

                    Tutorial tutorial = new Tutorial(lockTopics[i], lockLinks[i], lockLabels[i]);
                    TutorialList.add(tutorial);

                }

                break;

            case "sql":
                toolbar.setTitle("Mobile Game Development");
                String[] gasTopics = getResources().getStringArray(R.array.gas);
                String[] gasLinks = getResources().getStringArray(R.array.gas1);

                String[] gasLabels = new String[gasTopics.length];

                for (int i = 0; i < gasLabels.length; i++) {

                    gasLabels[i] = String.valueOf(i + 1);
                }

                for (int i = 0; i < gasTopics.length; i++) {

                    Tutorial tutorial = new Tutorial(gasTopics[i], gasLinks[i], gasLabels[i]);
                    TutorialList.add(tutorial);

                }

                break;

            case "fourth":
                toolbar.setTitle("Video Game Development");
                String[] lapTopics = getResources().getStringArray(R.array.lap);
                String[] lapLinks = getResources().getStringArray(R.array.lap1);

                String[] lapLabels = new String[lapTopics.length];

                for (int i = 0; i < lapLabels.length; i++) {

                    lapLabels[i] = String.valueOf(i + 1);
                }

                for (int i = 0; i < lapTopics.length; i++) {

                    Tutorial tutorial = new Tutorial(lapTopics[i], lapLinks[i], lapLabels[i]);
                    TutorialList.add(tutorial);

                }

                break;

            case "fifth":
                toolbar.setTitle("Game Object API Documentation");
                String[] mobTopics = getResources().getStringArray(R.array.mob);
                String[] mobLinks = getResources().getStringArray(R.array.mob1);

                String[] mobLabels = new String[mobTopics.length];

                for (int i = 0; i < mobLabels.length; i++) {

                    mobLabels[i] = String.valueOf(i + 1);
                }

                for (int i = 0; i < mobTopics.length; i++) {

                    Tutorial tutorial = new Tutorial(mobTopics[i], mobLinks[i], mobLabels[i]);
                    TutorialList.add(tutorial);

                }

                break;

            case "sixth":
                toolbar.setTitle("Basic Game Example");
                String[] pinTopics = getResources().getStringArray(R.array.pin);
                String[] pinLinks = getResources().getStringArray(R.array.pin1);

                String[] pinLabels = new String[pinTopics.length];

                for (int i = 0; i < pinLabels.length; i++) {

                    pinLabels[i] = String.valueOf(i + 1);
                }

                for (int i = 0; i < pinTopics.length; i++) {

                    Tutorial tutorial = new Tutorial(pinTopics[i], pinLinks[i], pinLabels[i]);
                    TutorialList.add(tutorial);

                }

                break;

        }

        // The adapter is built even when no case matched, so an unknown key gives an empty list.
        adapter = new TutorialAdapter(ctx, TutorialList);
        // A grid with a span count of 1 lays the rows out as a single column.
        rectutorial.setLayoutManager(new GridLayoutManager(ctx, 1));
        rectutorial.setItemAnimator(new DefaultItemAnimator());
        rectutorial.setAdapter(adapter);
    }

    /**
     * Sets the toolbar field here, separate from the local toolbar in onCreate.
     */
    private void allocatememory() {

        storage = new dataclass(this);

        rectutorial = findViewById(R.id.rectutorial);
        toolbar = findViewById(R.id.toolbar);
    }


}
