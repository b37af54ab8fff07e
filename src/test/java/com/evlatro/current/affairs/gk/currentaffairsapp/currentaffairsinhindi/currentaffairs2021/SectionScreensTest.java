/*
 * Covers the screens below the months list under Robolectric, using the May 2021 asset of each
 * section and April names whose assets do not open. The dates screen lists an asset's top-level
 * keys and sends a date tap, by section title, to DailyCFActivityOffline, QuizActivityOffline,
 * QandAActivityOffline or OneLinerActivityOffline. The item screens show rows in the stored
 * language, and Q & A rows expand and collapse. An asset that fails to open gives an empty screen,
 * and back and Up finish a screen. Where a screen reads the language, the test stores it first.
 */
package com.evlatro.current.affairs.gk.currentaffairsapp.currentaffairsinhindi.currentaffairs2021;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class SectionScreensTest {

    /**
     * commit() writes before returning, so the screen opened next reads this language.
     */
    private static void storeLanguage(String language) {
        RuntimeEnvironment.getApplication().getSharedPreferences("language", Context.MODE_PRIVATE)
                .edit().putString("language", language).commit();
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Idling runs posted work, including the list layout that findViewHolderForAdapterPosition
        // needs; that method returns null for a row not yet laid out.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Intent day(String jdata, String title) {
        // Every item screen gets the same date. jdata names the asset, and title is the section
        // label that some screens add to the bar.
        return new Intent().putExtra("DATE", "01 May 2021").putExtra("JDATA", jdata).putExtra("title", title);
    }

    private static RecyclerView list(Activity activity, int id) {
        return activity.findViewById(id);
    }

    private static String rowText(RecyclerView list, int position, int id) {
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static DateActivityOffline dates(String json, String title) {
        return open(DateActivityOffline.class,
                new Intent().putExtra("MONTHS", "May 2021").putExtra("JSON", json).putExtra("TITLE", title));
    }

    @Test
    public void datesOfAMonthComeFromItsAssetAndAMissingMonthHasNone() {
        DateActivityOffline may = dates("qzmay2021", "Quiz (MCQ)");
        RecyclerView mayDates = list(may, R.id.date_recyclerView);
        assertEquals(2, mayDates.getAdapter().getItemCount());
        assertEquals("01 May 2021", rowText(mayDates, 0, R.id.date_textView));
        assertEquals("02 May 2021", rowText(mayDates, 1, R.id.date_textView));
        assertEquals("May 2021", ((TextView) may.findViewById(R.id.title_view)).getText().toString());

        // DateActivityOffline catches the failed open of a missing asset and builds its adapter on
        // the empty list.
        assertEquals(0, list(dates("qzapr2021", "Quiz (MCQ)"), R.id.date_recyclerView).getAdapter().getItemCount());
    }

    @Test
    public void aDateTapOpensTheScreenOfItsSectionInEitherLanguage() {
        // Each row holds a label, an asset name and the expected screen. Two labels are Hindi, so
        // the routing is checked with both languages' labels.
        String[][] sections = {
                {"Top Updates", "topmay2021", DailyCFActivityOffline.class.getName()},
                {"क्विज (MCQ)", "qzmay2021", QuizActivityOffline.class.getName()},
                {"Q & A", "qamay2021", QandAActivityOffline.class.getName()},
                {"वन लाइनर", "olmay2021", OneLinerActivityOffline.class.getName()}};
        for (String[] section : sections) {
            DateActivityOffline activity = dates(section[1], section[0]);
            // Row 1 is the month's second key, so DATE must be "02 May 2021", and JDATA is the
            // month asset passed through.
            list(activity, R.id.date_recyclerView).findViewHolderForAdapterPosition(1).itemView.performClick();
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(section[2], started.getComponent().getClassName());
            assertEquals("02 May 2021", started.getStringExtra("DATE"));
            assertEquals(section[1], started.getStringExtra("JDATA"));
        }
    }

    @Test
    public void topUpdatesShowTheDatesItemsInTheStoredLanguage() {
        storeLanguage("english");
        // No title is given, because DailyCFActivityOffline overwrites the bar with the date
        // alone.
        DailyCFActivityOffline english = open(DailyCFActivityOffline.class, day("topmay2021", null));
        assertEquals("01 May 2021", ((TextView) english.findViewById(R.id.title_view)).getText().toString());
        RecyclerView items = list(english, R.id.qanda_recyclerView);
        assertEquals(2, items.getAdapter().getItemCount());
        assertEquals("International Labour Day", rowText(items, 1, R.id.question_textView));

        storeLanguage("hindi");
        // Only the stored language changes here, yet row 1 switches to its Hindi text, so the
        // language is read when the screen opens.
        items = list(open(DailyCFActivityOffline.class, day("topmay2021", null)), R.id.qanda_recyclerView);
        assertEquals("अंतरराष्ट्रीय श्रमिक दिवस", rowText(items, 1, R.id.question_textView));
    }

    @Test
    public void qandATapExpandsTheAnswerAndTurnsTheArrow() {
        storeLanguage("english");
        QandAActivityOffline activity = open(QandAActivityOffline.class, day("qamay2021", "Q & A"));
        RecyclerView items = list(activity, R.id.qanda_recyclerView);
        assertEquals(3, items.getAdapter().getItemCount());
        assertEquals("1.", rowText(items, 0, R.id.count_text));
        assertEquals("When is International Labour Day observed?", rowText(items, 0, R.id.question_textView));

        View row = items.findViewHolderForAdapterPosition(0).itemView;
        ExpandableRelativeLayout answer = row.findViewById(R.id.expandableLayout1);
        ImageView arrow = row.findViewById(R.id.expend_arrow);
        // ExpandableRelativeLayout sets itself to GONE in its constructor.
        assertEquals(View.GONE, answer.getVisibility());

        row.performClick();
        // isExpanded() changes only in the runnable posted by the toggle, so the looper must idle
        // before it is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, answer.getVisibility());
        assertTrue(answer.isExpanded());
        // The arrow's drawable is identified by the resource it was created from: expand-less when
        // open, expand-more when closed.
        assertEquals(R.drawable.ic_expand_less_black_24dp, shadowOf(arrow.getDrawable()).getCreatedFromResId());
        assertEquals("On 1 May.", rowText(items, 0, R.id.answer_textView));

        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, answer.getVisibility());
        assertEquals(R.drawable.ic_expand_more_black_24dp, shadowOf(arrow.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void oneLinerShowsTheDatesItemsInTheStoredLanguage() {
        storeLanguage("hindi");
        OneLinerActivityOffline activity = open(OneLinerActivityOffline.class, day("olmay2021", "वन लाइनर"));
        RecyclerView items = list(activity, R.id.oneLiner_recyclerView);
        assertEquals(3, items.getAdapter().getItemCount());
        assertEquals("1 मई को अंतरराष्ट्रीय श्रमिक दिवस मनाया जाता है।", rowText(items, 1, R.id.oneliner_textView));
        // The bar joins DATE and the title extra with " | ".
        assertEquals("01 May 2021 | वन लाइनर", ((TextView) activity.findViewById(R.id.title_view)).getText().toString());

        storeLanguage("english");
        items = list(open(OneLinerActivityOffline.class, day("olmay2021", "One Liner")), R.id.oneLiner_recyclerView);
        assertEquals("International Labour Day is observed on 1 May.", rowText(items, 1, R.id.oneliner_textView));
    }

    @Test
    public void aDateWhoseAssetIsMissingOpensAnEmptyScreen() {
        storeLanguage("english");
        // Q & A and One Liner screens show zero rows when their asset does not open.
        assertEquals(0, list(open(QandAActivityOffline.class, day("qaapr2021", "Q & A")), R.id.qanda_recyclerView)
                .getAdapter().getItemCount());
        assertEquals(0, list(open(OneLinerActivityOffline.class, day("olapr2021", "One Liner")), R.id.oneLiner_recyclerView)
                .getAdapter().getItemCount());
        QuizActivityOffline quiz = open(QuizActivityOffline.class, day("qzapr2021", null));
        // The quiz screen still starts and shows an empty question text.
        assertEquals("", ((TextView) quiz.findViewById(R.id.question)).getText().toString());
        quiz.onBackPressed();
    }

    @Test
    public void backAndUpFinishASectionScreen() {
        storeLanguage("english");
        QandAActivityOffline qanda = open(QandAActivityOffline.class, day("qamay2021", "Q & A"));
        qanda.onBackPressed();
        assertTrue(qanda.isFinishing());

        OneLinerActivityOffline oneLiner = open(OneLinerActivityOffline.class, day("olmay2021", "One Liner"));
        // A RoboMenuItem with android.R.id.home acts as the action-bar Up button.
        oneLiner.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(oneLiner.isFinishing());
    }
}
