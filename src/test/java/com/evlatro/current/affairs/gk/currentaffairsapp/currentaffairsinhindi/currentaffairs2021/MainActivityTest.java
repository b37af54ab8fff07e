/*
 * Drives MainActivity under Robolectric through one sequence. A first launch stores "hindi" and
 * shows Hindi labels. An English tap followed by a quiz tap starts MonthActivityOffline with the
 * English label as TITLE and stores "english". A Hindi tap then restores the Hindi labels.
 */
package com.evlatro.current.affairs.gk.currentaffairsapp.currentaffairsinhindi.currentaffairs2021;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static String label(MainActivity activity, int id) {
        return ((Button) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void storesTheChosenLanguageAndOpensTheSectionUnderItsLabel() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // The empty default makes a missing entry fail the check instead of passing as the
        // activity's own "hindi" default.
        String stored = activity.getSharedPreferences("language", Context.MODE_PRIVATE).getString("language", "");
        assertEquals("hindi", stored);
        assertEquals("क्विज (MCQ)", label(activity, R.id.quiz_button));

        activity.findViewById(R.id.english_button).performClick();
        // This is tapped after the language switch, so the TITLE extra proves the label is read at
        // click time.
        activity.findViewById(R.id.quiz_button).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MonthActivityOffline.class.getName(), started.getComponent().getClassName());
        assertEquals("Quiz (MCQ)", started.getStringExtra("TITLE"));
        stored = activity.getSharedPreferences("language", Context.MODE_PRIVATE).getString("language", "");
        assertEquals("english", stored);

        // Switching back checks the three labels not yet seen in Hindi.
        activity.findViewById(R.id.hindi_button).performClick();
        assertEquals("टॉप अपडेट", label(activity, R.id.top_button));
        assertEquals("प्रश्नोत्तरी", label(activity, R.id.qanda_button));
        assertEquals("वन लाइनर", label(activity, R.id.oneliner_button));
    }
}
