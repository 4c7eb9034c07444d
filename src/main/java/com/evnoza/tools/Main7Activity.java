/*
 * Estimates hit damage from strength, experience level and energy fields plus four spinners and a
 * checkbox. It writes one-hit, 15-hit, 25-hit, 100-hit and energy-limited totals to five text
 * views. calculate rejects the first empty field or any non-integer entry with a toast. It maps
 * each spinner position to a number from a parallel string array in resources. It applies the same
 * formula in both checkbox branches, which differ only in a 1.1 or 1.0 multiplier. The floating
 * button set up in onCreate just closes the screen.
 */
package com.evnoza.tools;

import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

public class Main7Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main7);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    public void calculate(View view) {

        Spinner spinner_rank = (Spinner) findViewById(R.id.rank) ;
        Spinner spinner_weapon = (Spinner) findViewById(R.id.weapon) ;
        Spinner spinner_booster = (Spinner) findViewById(R.id.booster) ;
        Spinner spinner_dsystem = (Spinner) findViewById(R.id.dsystem) ;
        CheckBox checkBox = (CheckBox) findViewById(R.id.ne) ;

        EditText textStrenght = (EditText)  findViewById(R.id.strenght);
        EditText textLevel = (EditText)  findViewById(R.id.level);
        EditText textEnergy = (EditText)  findViewById(R.id.energy);

        // The checks run in this order, so only the first empty field is reported even if several
        // are blank.
        if ( textStrenght.getText().toString().equals("") ) {
            Toast.makeText(this, "لطفا مقدار توانایی خود را وارد کنید", Toast.LENGTH_SHORT).show();
        }

        else if ( textLevel.getText().toString().equals("")) {
            Toast.makeText(this, "لطفا مقدار سطح تجربه خود را وارد کنید", Toast.LENGTH_SHORT).show();
        }

        else if ( textEnergy.getText().toString().equals("") ) {
            Toast.makeText(this, "لطفا مقدار انرژی خود را وارد کنید", Toast.LENGTH_SHORT).show();
        }

        else
        {

        long strenght, level, energy;
        // A failure in any of the three parses shows the same toast and returns with all outputs
        // left as they were.
        try {
            strenght = Long.parseLong(textStrenght.getText().toString());
            level = Long.parseLong(textLevel.getText().toString());
            energy = Long.parseLong(textEnergy.getText().toString());
        } catch (NumberFormatException e) {
            Toast.makeText(this, "لطفا یک عدد صحیح وارد کنید", Toast.LENGTH_SHORT).show();
            return;
        }

        double onehit;

        // Each spinner's selected position indexes the matching resources array, so the spinner
        // entries and the values array must share order and length. Entries must parse as int for
        // rank and float for the rest, since those conversions sit outside the try.
        int spinner_pos_rank = spinner_rank.getSelectedItemPosition();
        String rank_values[] = getResources().getStringArray(R.array.rank_values);
        int rank= Integer.valueOf(rank_values[spinner_pos_rank]);

        int spinner_pos_weapon = spinner_weapon.getSelectedItemPosition();
        String weapon_values[] = getResources().getStringArray(R.array.weapon_values);
        float weapon= Float.valueOf(weapon_values[spinner_pos_weapon]);

        int spinner_pos_booster = spinner_booster.getSelectedItemPosition();
        String booster_values[] = getResources().getStringArray(R.array.booster_values);
        float booster = Float.valueOf(booster_values[spinner_pos_booster]);

        int spinner_pos_dsystem = spinner_dsystem.getSelectedItemPosition();
        String dsystem_values[] = getResources().getStringArray(R.array.dsystem_values);
        float dsystem = Float.valueOf(dsystem_values[spinner_pos_dsystem]);

        if (checkBox.isChecked()) {

            double ne1 = 1.1;
            // Worked example: level 10, strength 100, rank 4, weapon and booster 1.0 give 150 ×
            // 1.2 × 1.1 = 198.
            onehit = (5 * level + strenght) * (1.0 + rank * 0.05) * weapon * ne1 * booster;

            String.format("%.2f", onehit);
            // dsystem acts as a fraction removed from the damage: 0.25 turns 198 into 148.5.
            onehit = onehit - dsystem * onehit;
            TextView t1 = findViewById(R.id.onehit);
            // %.2f formats with the device's default locale, so the decimal separator and digits
            // follow it.
            t1.setText(String.format("%.2f", onehit));

            // The larger totals are plain multiples of the reduced one-hit value.
            double dahhit = ((onehit) * 15);
            TextView t2 = findViewById(R.id.dahhit);
            t2.setText(String.format("%.2f", dahhit));

            double bisthit = ((onehit) * 25);
            TextView t3 = findViewById(R.id.bistpanhit);
            t3.setText(String.format("%.2f", bisthit));

            double sadhit = ((onehit) * 100);
            TextView t4 = findViewById(R.id.sadhit);
            t4.setText(String.format("%.2f", sadhit));

            // number of full hits (10 energy each) times the damage of one hit
            double enhit = energy / 10;
            // energy / 10 is long division done before widening to double, so 25 energy counts as
            // 2 hits; with 148.5 per hit that shows 297.00.
            double energ = (enhit * onehit);
            TextView t5 = findViewById(R.id.ehit);
            t5.setText(String.format("%.2f", energ));

        } else {

            // Same formula as above without the 1.1 factor; the output steps mirror the other
            // branch and must be changed together with it.
            double ne1 = 1.0;
            onehit = (5 * level + strenght) * (1.0 + rank * 0.05) * weapon * ne1 * booster;

            onehit = onehit - dsystem * onehit;
            TextView t1 = findViewById(R.id.onehit);
            t1.setText(String.format("%.2f", onehit));

            double dahhit = ((onehit) * 15);
            TextView t2 = findViewById(R.id.dahhit);
            t2.setText(String.format("%.2f", dahhit));

            double bisthit = ((onehit) * 25);
            TextView t3 = findViewById(R.id.bistpanhit);
            t3.setText(String.format("%.2f", bisthit));

            double sadhit = ((onehit) * 100);
            TextView t4 = findViewById(R.id.sadhit);
            t4.setText(String.format("%.2f", sadhit));

            double enhit = energy / 10;
            double energ = (enhit * onehit);
            TextView t5 = findViewById(R.id.ehit);
            t5.setText(String.format("%.2f", energ));

        }

    }


    }
}
