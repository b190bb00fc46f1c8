/*
 * Inflates the home layout and wires its two buttons to explicit intents: one starts
 * Matan_headtitles and the other starts All_My_App. Both buttons are public fields, which the
 * navigation tests click directly after setup.
 */
package com.caldator.draymanjazeree1;

import android.support.v7.app.AppCompatActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.caldator.draymanjaeree1.R;

/**
 * Home screen, the launcher: one button opens the chapter list, the other the apps menu.
 */
public class MainActivity extends AppCompatActivity {
      public Button chaptersButton,allMyAppsButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById, or both lookups return null and
        // setOnClickListener throws.
        setContentView(R.layout.activity_main);
        chaptersButton = findViewById(R.id.chapters);
        chaptersButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, Matan_headtitles.class));
            }
        });
        allMyAppsButton = findViewById(R.id.all_my_apps);
        allMyAppsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, All_My_App.class));
            }
        });
    }
}
