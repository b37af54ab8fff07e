/*
 * Checks two screens under Robolectric. The months list for the Quiz section holds 24 rows
 * starting at "May 2021", and tapping that row starts DateActivityOffline with the month label,
 * the asset name and the section title passed on. The One Liner share icon offers a chooser whose
 * send intent carries a content URI that opens to JPEG data.
 */
package com.evlatro.current.affairs.gk.currentaffairsapp.currentaffairsinhindi.currentaffairs2021;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
public class MonthActivityOfflineTest {

    @Test
    public void listsTwentyFourMonthsAndOpensTheTappedMonthsDates() {
        Intent intent = new Intent().putExtra("TITLE", "Quiz (MCQ)");
        MonthActivityOffline activity = Robolectric.buildActivity(MonthActivityOffline.class, intent).setup().get();
        // Runs posted work so the list has laid out its rows; until then
        // findViewHolderForAdapterPosition returns null.
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = activity.findViewById(R.id.date_recyclerView);
        assertEquals(24, list.getAdapter().getItemCount());
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        assertEquals("May 2021", ((TextView) first.itemView.findViewById(R.id.date_textView)).getText().toString());

        first.itemView.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(DateActivityOffline.class.getName(), started.getComponent().getClassName());
        assertEquals("May 2021", started.getStringExtra("MONTHS"));
        assertEquals("qzmay2021", started.getStringExtra("JSON"));
        // TITLE is passed through unchanged so the dates screen can pick the screen for a later
        // date tap by section.
        assertEquals("Quiz (MCQ)", started.getStringExtra("TITLE"));
    }

    @Test
    public void oneLinerShareIconOffersTheScreenshotAsJpeg() throws Exception {
        Intent intent = new Intent().putExtra("DATE", "01 May 2021").putExtra("JDATA", "olmay2021")
                .putExtra("title", "One Liner");
        OneLinerActivityOffline activity = Robolectric.buildActivity(OneLinerActivityOffline.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.share_Screenshots).performClick();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The URI is read back through the content resolver, the same path a receiving app would
        // use.
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            // 0xFF 0xD8 is the JPEG start-of-image marker, which matches the format
            // ScreenshotUtils.store writes.
            assertEquals(0xFF, in.read());
            assertEquals(0xD8, in.read());
        }
    }
}
