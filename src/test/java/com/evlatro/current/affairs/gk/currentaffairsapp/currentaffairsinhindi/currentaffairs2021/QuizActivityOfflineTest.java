/*
 * Plays the quiz screen under Robolectric against the May 2021 quiz asset. The helpers store the
 * language, start the activity, answer by position and advance with a one-second clock step. The
 * first test plays a whole quiz with right, wrong and skipped answers, then checks the score
 * screen's totals, chart values and answer sheet. The second checks that an abandoned quiz leaves
 * no trace on the next one, and the third recreates the activity in the middle of a question.
 */
package com.evlatro.current.affairs.gk.currentaffairsapp.currentaffairsinhindi.currentaffairs2021;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class QuizActivityOfflineTest {

    private static final int[] CHOICES = {R.id.choice1, R.id.choice2, R.id.choice3, R.id.choice4};

    private static ActivityController<QuizActivityOffline> quiz(String language) {
        // commit() writes synchronously, unlike apply(), so the activity built next reads the
        // language just set.
        RuntimeEnvironment.getApplication().getSharedPreferences("language", Context.MODE_PRIVATE)
                .edit().putString("language", language).commit();
        Intent intent = new Intent().putExtra("DATE", "01 May 2021").putExtra("JDATA", "qzmay2021");
        ActivityController<QuizActivityOffline> quiz = Robolectric.buildActivity(QuizActivityOffline.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return quiz;
    }

    private static QuizActivityOffline startQuiz(String language) {
        return quiz(language).get();
    }

    /** In the shipped quiz the answer to question i (from 0) is choice i % 4 + 1. */
    private static void tap(QuizActivityOffline quiz, int question, boolean right) {
        // A wrong tap picks the choice after the right one: for question 1, (1 + 1) % 4 = 2 gives
        // choice3 while the answer is choice2.
        quiz.findViewById(CHOICES[(question + (right ? 0 : 1)) % 4]).performClick();
    }

    private static void next(QuizActivityOffline quiz) {
        quiz.findViewById(R.id.next_button).performClick();
        // Advancing the main looper clock by a second also runs work posted with a delay up to
        // that long, which a bare idle() would leave queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static int background(QuizActivityOffline quiz, int id) {
        return ((ColorDrawable) quiz.findViewById(id).getBackground()).getColor();
    }

    @Test
    public void aFullQuizReachesTheScoreScreenWithWhatWasAnswered() {
        QuizActivityOffline quiz = startQuiz("english");
        assertEquals("When is World Press Freedom Day observed?", text(quiz.findViewById(R.id.question)));

        // Asking for the detailed answer before answering only shows a toast.
        quiz.findViewById(R.id.view_detail_answer).performClick();
        assertEquals("Give Your Answer First!", ShadowToast.getTextOfLatestToast());

        tap(quiz, 0, true);
        // A second tap on an already answered question leaves the score at 1 and choice1 still
        // green.
        tap(quiz, 0, false);
        assertEquals("1", text(quiz.findViewById(R.id.score)));
        assertEquals(Color.parseColor("#05C800"), background(quiz, R.id.choice1));
        quiz.findViewById(R.id.view_detail_answer).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, quiz.findViewById(R.id.expandableLayoutQuiz).getVisibility());
        assertEquals("Ans:  3 May", text(quiz.findViewById(R.id.answer_textView_quiz)));
        next(quiz);

        // A wrong answer marks the tapped choice red and the right one green without raising the
        // score.
        tap(quiz, 1, false);
        assertEquals(Color.RED, background(quiz, R.id.choice3));
        assertEquals(Color.parseColor("#05C800"), background(quiz, R.id.choice2));
        assertEquals("1", text(quiz.findViewById(R.id.score)));
        next(quiz);

        // Advancing without a tap skips question index 2. The final count is therefore 8 right
        // (question 0 plus questions 3 to 9), 1 wrong and 1 skipped.
        next(quiz);
        for (int question = 3; question < 10; question++) {
            assertEquals("Q. " + (question + 1), text(quiz.findViewById(R.id.question_number_text)));
            tap(quiz, question, true);
            next(quiz);
        }

        // The tenth advance starts ScoreActivity and finishes the quiz.
        Intent result = shadowOf(quiz).getNextStartedActivity();
        assertEquals(ScoreActivity.class.getName(), result.getComponent().getClassName());
        assertTrue(quiz.isFinishing());
        ScoreActivity score = Robolectric.buildActivity(ScoreActivity.class, result).setup().get();
        assertEquals("8", text(score.findViewById(R.id.textView)));
        assertEquals("10", text(score.findViewById(R.id.textViewtotal)));
        // The chart values are read through an instance of the inner class. 8 is the number of
        // right answers, and the wrong and skipped answers count one each.
        ScoreActivity.WebAppInterface chart = score.new WebAppInterface();
        assertEquals(8, chart.getNum1());
        assertEquals(1, chart.getNum2());
        assertEquals(1, chart.getNum3());

        ListView sheet = score.findViewById(R.id.listview);
        assertEquals(10, sheet.getAdapter().getCount());
        // The verdict strings are matched exactly, spacing included, for rows 0 to 2 in play
        // order.
        String[] verdicts = {"Your Answer :  Correct ", "Your Answer :  Wrong ", "Your Answer :  Skipped"};
        for (int row = 0; row < 3; row++) {
            View item = sheet.getAdapter().getView(row, null, sheet);
            assertEquals(verdicts[row], text(item.findViewById(R.id.your_answer)));
        }
        View second = sheet.getAdapter().getView(1, null, sheet);
        assertEquals("When is Maharashtra Day celebrated?", text(second.findViewById(R.id.text_question)));
        assertEquals("B. 1 May", text(second.findViewById(R.id.text_choice2)));
        assertEquals("Ans. 1 May", text(second.findViewById(R.id.text_answer)));
    }

    @Test
    public void aSecondQuizAdvancesAndCountsItsFirstRightAnswer() {
        // The first quiz is left through back after one answer. The second must start again at
        // question 1 and count its own right answer as 1.
        QuizActivityOffline first = startQuiz("hindi");
        tap(first, 0, true);
        first.onBackPressed();

        QuizActivityOffline second = startQuiz("hindi");
        assertEquals("विश्व प्रेस स्वतंत्रता दिवस कब मनाया जाता है?", text(second.findViewById(R.id.question)));
        tap(second, 0, true);
        assertEquals("1", text(second.findViewById(R.id.score)));
        next(second);
        assertEquals("Q. 2", text(second.findViewById(R.id.question_number_text)));
        second.onBackPressed();
    }

    @Test
    public void aQuizRecreatedAfterARightAnswerKeepsItsScoreAndAdvances() {
        ActivityController<QuizActivityOffline> controller = quiz("english");
        tap(controller.get(), 0, true);

        // recreate() destroys and rebuilds the activity as on a configuration change. The rebuilt
        // screen is still on question 1 and shows a score of 1, not 2, after the same right tap.
        QuizActivityOffline quiz = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Q. 1", text(quiz.findViewById(R.id.question_number_text)));
        tap(quiz, 0, true);
        assertEquals("1", text(quiz.findViewById(R.id.score)));
        next(quiz);
        assertEquals("Q. 2", text(quiz.findViewById(R.id.question_number_text)));
        quiz.onBackPressed();
    }
}
