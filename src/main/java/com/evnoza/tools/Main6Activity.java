/*
 * Reads a whole-number energy value from a text field and, when the calculate button is the source
 * view, shows that value divided by 2, 4, 6, 8 and 10 in five text views. onCreate sets up the
 * toolbar and a floating button that closes the screen. calc does all input checking and output,
 * and leaves earlier results on screen when input is rejected.
 */
package com.evnoza.tools;

import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

public class Main6Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main6);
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

    public void calc(View view) {

        EditText textEnergy = findViewById(R.id.editText);

        // Only a completely empty field is caught here; text such as spaces falls through and is
        // rejected by the parse below.
        if (textEnergy.getText().toString().equals("") ) {
            Toast.makeText(this, "لطفا مقداری انرژی را وارد کنید", Toast.LENGTH_SHORT).show();
        }

        else
        {
            final int energy;
            try {
                // Non-digit text or a value outside the int range lands in the catch, which shows
                // a toast and returns before any view is touched.
                energy = Integer.parseInt(textEnergy.getText().toString());
            } catch (NumberFormatException e) {
                Toast.makeText(this, "لطفا یک عدد صحیح وارد کنید", Toast.LENGTH_SHORT).show();
                return;
            }

            // Any other view id gets a parsed value but no output.
            if ( view.getId() == R.id.button5) {


            // Integer division truncates toward zero: energy 25 gives 12, 6, 4, 3 and 2.
            int result1 = energy / 2;
            int result2 = energy / 4;
            int result3 = energy / 6;
            int result4 = energy / 8;
            int result5 = energy / 10;

            TextView t1 = findViewById(R.id.textView66);
            t1.setText(String.valueOf(result1));

            TextView t2 = findViewById(R.id.textView67);
            t2.setText(String.valueOf(result2));

            TextView t3 = findViewById(R.id.textView68);
            t3.setText(String.valueOf(result3));

            // The ids are not in numeric order: textView70 receives the eighth and textView69 the
            // tenth.
            TextView t4 = findViewById(R.id.textView70);
            t4.setText(String.valueOf(result4));

            TextView t5 = findViewById(R.id.textView69);
            t5.setText(String.valueOf(result5));

            }


        }


    }
}
