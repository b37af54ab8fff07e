/*
 * Serves as the start screen, with four section buttons and two language buttons. The chosen
 * language is kept in the private preferences file "language" under the key "language", defaults
 * to "hindi", and decides which label set the section buttons show. A section tap opens
 * MonthActivityOffline with TITLE set to the tapped button's current text, so the extra is in
 * whichever language was last set.
 */
package com.evlatro.current.affairs.gk.currentaffairsapp.currentaffairsinhindi.currentaffairs2021;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.blogspot.atifsoftwares.animatoolib.Animatoo;

/**
 * The start: stores the chosen language (Hindi until one is chosen) and opens a section's months
 * with TITLE set to the section's label in that language, as MonthActivityOffline compares it.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * The three arrays are matched by index, so entry 1 labels R.id.quiz_button as "क्विज (MCQ)"
     * or "Quiz (MCQ)". Reordering one array means reordering all three.
     */
    String[] hindi_titles = {"टॉप अपडेट", "क्विज (MCQ)", "प्रश्नोत्तरी", "वन लाइनर"};
    String[] english_titles = {"Top Updates", "Quiz (MCQ)", "Q & A", "One Liner"};
    int[] section_ids = {R.id.top_button, R.id.quiz_button, R.id.qanda_button, R.id.oneliner_button};
    Button[] sections = new Button[4];
    SharedPreferences languagePrefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        languagePrefs = getSharedPreferences("language", MODE_PRIVATE);

        for (int i = 0; i < sections.length; i++) {
            sections[i] = findViewById(section_ids[i]);
            sections[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(MainActivity.this, MonthActivityOffline.class);
                    // The text is read at click time, so after an English tap the quiz button
                    // sends "Quiz (MCQ)" and not the Hindi label.
                    intent.putExtra("TITLE", ((Button) view).getText().toString());
                    startActivity(intent);
                    Animatoo.animateFade(MainActivity.this);
                }
            });
        }

        findViewById(R.id.hindi_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setLanguage("hindi");
            }
        });
        findViewById(R.id.english_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setLanguage("english");
            }
        });

        // This must come after the loop, since setLanguage writes into sections. It also stores
        // the value, which is how a first launch records "hindi".
        setLanguage(languagePrefs.getString("language", "hindi"));
    }

    void setLanguage(String language) {
        languagePrefs.edit().putString("language", language).apply();
        // Any value other than "english" shows the Hindi labels, though the value itself is stored
        // unchanged.
        String[] titles = language.equals("english") ? english_titles : hindi_titles;
        for (int i = 0; i < sections.length; i++) {
            sections[i].setText(titles[i]);
        }
    }
}
