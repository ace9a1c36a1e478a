/*
 * Shows the profile layout and, when button6 is tapped, starts Mwsho at once, with no dialog or ad
 * in between.
 */
package com.gb.whatts;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Profile screen, reached from Restdt. Its one button opens Mwsho, the end screen.
 */
public class pROFL extends AppCompatActivity {

    Button btn_next;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profile);

        btn_next = findViewById(R.id.button6);
        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // pROFL.this is needed because a plain this inside the anonymous listener is the
                // listener, not a Context.
                startActivity(new Intent(pROFL.this, Mwsho.class));
            }
        });
    }
}
