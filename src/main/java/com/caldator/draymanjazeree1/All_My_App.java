/*
 * Shows a menu screen of eight buttons and one image, giving each widget a click listener that is
 * constructed with this activity. The widgets are kept in public fields after lookup. Pressing
 * back opens MainActivity instead of leaving through the default path.
 */
package com.caldator.draymanjazeree1;

import android.support.v7.app.AppCompatActivity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;

import app.list.AlpaqraaarpaaListener;
import app.list.DoraaListener;
import app.list.HebaListener;
import app.list.HosaryListener;
import app.list.Jazree1Listener;
import app.list.NabaaListener;
import app.list.ShatepeeListener;
import app.list.TohfatatfalListener;
import app.list.TybatalnashrListener;

import com.caldator.draymanjaeree1.R;

public class All_My_App extends AppCompatActivity {
      public Button jazree1Button,hosaryButton,tybatalnashrButton,doraaButton,nabaaButton,alpaqraaarpaaButton,tohfatatfalButton,shatepeeButton;
      public ImageView hebaImage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call, since every lookup below searches
        // it. An id missing from activity_all__my__app would return null, and the
        // setOnClickListener call after it would throw.
        setContentView(R.layout.activity_all__my__app);
        hebaImage = findViewById(R.id.heba);
        hebaImage.setOnClickListener(new HebaListener(this));
        alpaqraaarpaaButton = findViewById(R.id.alpaqraaarpaa);
        alpaqraaarpaaButton.setOnClickListener(new AlpaqraaarpaaListener(this));
        shatepeeButton = findViewById(R.id.shatepee);
        shatepeeButton.setOnClickListener(new ShatepeeListener(this));
        hosaryButton = findViewById(R.id.hosary);
        hosaryButton.setOnClickListener(new HosaryListener(this));
        jazree1Button = findViewById(R.id.jazree1);
        jazree1Button.setOnClickListener(new Jazree1Listener(this));
        tybatalnashrButton = findViewById(R.id.tybatalnashr);
        tybatalnashrButton.setOnClickListener(new TybatalnashrListener(this));
        tohfatatfalButton = findViewById(R.id.tohfatatfal);
        tohfatatfalButton.setOnClickListener(new TohfatatfalListener(this));
        doraaButton = findViewById(R.id.doraa);
        doraaButton.setOnClickListener(new DoraaListener(this));
        nabaaButton = findViewById(R.id.nabaa);
        nabaaButton.setOnClickListener(new NabaaListener(this));
    }
    @Override
    public void onBackPressed()
    {
        // This method does not call super, so the default step that finishes this activity is
        // skipped and MainActivity is started on top of it.
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }
}
