/*
 * Runs a ten-question multiple-choice quiz read from a bundled JSON asset, grades the first tap on
 * each question and passes the full answer sheet to ScoreActivity. onCreate reads the language
 * preference and the DATE and JDATA extras, parses the array stored under DATE into parallel
 * per-field lists, and calls updateQuestion to show index QuestionNumber. Option taps grade
 * against mAnswer and raise the static score, and the detail card shows the stored answer only
 * after a tap. next records each outcome into the sheet lists and then advances, showing a loaded
 * interstitial after the fifth and tenth questions. Question index, score and counters are static,
 * so onBackPressed, the home action and scoreActivity reset them before the activity finishes.
 */
package com.evlatro.current.affairs.gk.currentaffairsapp.currentaffairsinhindi.currentaffairs2021;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.blogspot.atifsoftwares.animatoolib.Animatoo;
import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QuizActivityOffline extends AppCompatActivity {
    /**
     * data holds the DATE extra, which is the key of the question array inside the JSON asset, the
     * title text, and the "Date" extra passed to ScoreActivity.
     */
    String data, fullAnswer;
    /**
     * Holds the answer and explanation; view_detail_answer opens it, and next or a tap on the
     * explanation closes it.
     */
    ExpandableRelativeLayout expandableLayoutQuiz;
    /**
     * The arrow icon is swapped each time the detail layout is toggled or collapsed, so it tracks
     * the layout's state.
     */
    ImageView expend_arrow;
    /**
     * These static fields outlive the activity instance. onBackPressed, the home action and
     * scoreActivity reset QuestionNumber, QuestionNumberCopy, qCount and mScore.
     */
    private static int QuestionNumber = 0;
    private static int QuestionNumberCopy = 100;
    /**
     * Snapshot of qCount taken in scoreActivity before qCount is zeroed, so the count survives the
     * reset and can be sent on.
     */
    private static int qCountCopy;
    // Score
    private TextView mScoreView;
    /**
     * Counts scored correct answers across the quiz; the QuestionNumberCopy guard in the option
     * listeners adds at most one per question index.
     */
    private static int mScore = 0;
    /**
     * Takes mScore's final value in scoreActivity just before mScore is zeroed, and goes to
     * ScoreActivity under the "Link" key.
     */
    private static int nScore = 0;

    // Question
    private TextView mQuestion;
    /**
     * Tapping this view captures idForSaveView and shares the picture through takeScreenshot.
     */
    ImageView share_Screenshots;
    /**
     * The layout region that takeScreenshot captures, so only its contents appear in the shared
     * image.
     */
    LinearLayout idForSaveView;
    // Question count
    private static int qCount;

    private Button mButtonChoice1;
    private Button mButtonChoice2;
    private Button mButtonChoice3;
    private Button mButtonChoice4;
    /**
     * Answer text of the question on screen, set by updateQuestion; each option listener compares
     * its button's text against it.
     */
    private static String mAnswer;
    private CardView score_cardView;
    private CardView options_cardview;
    private CardView option_card_1;
    private CardView option_card_2;
    private CardView option_card_3;
    private CardView option_card_4;
    TextView question_number_textview;
    /**
     * Played on all four options in updateQuestion to stop the blinking that a wrong tap starts on
     * the correct option.
     */
    static Animation startAnimation2;
    Animation startAnimation;
    ArrayList<String> arrayListTotal;
    String sTotal;
    TextView Title_View;
    /**
     * JDATA extra; loadJSONFromAsset appends ".json" to it to name the asset, so it must be read
     * before that call.
     */
    String jdata;
    TextView textView;
    String language;
    TextView answer_textView_quiz;
    TextView answer_detail_textView_quiz;
    CardView view_detail_answer;
    /**
     * Texts of the current question and its four options, kept so next can copy them into the
     * answer-sheet lists.
     */
    String sq, s1, s2, s3, s4;
    /**
     * One-based question number for the "Q. n" label, computed as QuestionNumber + 1.
     */
    int QN;
    private Handler handler1;
    private Handler handler2;
    private Handler handler3;
    private Handler handler4;
    private Handler handler5;
    private Handler handler6;
    Animation myAnim1;
    Animation myAnim2;
    Animation myAnim3;
    Animation myAnim4;
    Animation myAnim5;
    Animation myAnim_cardOption;
    private Runnable runnable;

    private AVLoadingIndicatorView avi;

    /**
     * arrayListQ through arrayListADetail are parallel: index i in each holds one field of
     * question i. onCreate fills them once in JSON order.
     */
    ArrayList<String> arrayListQ = new ArrayList<>();
    ArrayList<String> arrayList1 = new ArrayList<>();
    ArrayList<String> arrayList2 = new ArrayList<>();
    ArrayList<String> arrayList3 = new ArrayList<>();
    ArrayList<String> arrayList4 = new ArrayList<>();
    /**
     * Expected answers, compared by text with the option buttons, so each must equal one choice
     * string exactly for a correct tap to count.
     */
    ArrayList<String> arrayListA = new ArrayList<>();
    /**
     * Explanation for each question, shown in the detail card for the current QuestionNumber.
     */
    ArrayList<String> arrayListADetail = new ArrayList<>();
    /**
     * Answer_Sheets, data_list, option_1 to option_4 and ANSWER grow by one entry on each next
     * tap, so entry i of every list describes the i-th question moved past.
     */
    ArrayList<String> Answer_Sheets = new ArrayList<String>();
    /**
     * Outcome per question: "SKIP", "Y" or "N", taken from skip_right_wrong in next.
     */
    ArrayList<String> data_list = new ArrayList<String>();

    String sqCheck = "bns";
    /**
     * Set to "Y" or "N" by the first graded tap on a question; next reads it only when Skip is 1.
     */
    String right_wrong;
    /**
     * Outcome written into data_list for the question being left.
     */
    String skip_right_wrong;
    /**
     * total_skip, total_right and total_wrong are bumped once per next tap and go to ScoreActivity
     * as tskip, tright and twrong.
     */
    int total_skip = 0;
    int total_right = 0;
    int total_wrong = 0;

    ArrayList<String> option_1 = new ArrayList<String>();
    ArrayList<String> option_2 = new ArrayList<String>();
    ArrayList<String> option_3= new ArrayList<String>();
    ArrayList<String> option_4 = new ArrayList<String>();
    ArrayList<String> ANSWER = new ArrayList<String>();
    /**
     * 1 means the current question has not been answered yet. Option taps grade only while it is
     * 1, the detail card refuses to open while it is 1, and next sets it back to 1 after moving to
     * a new question.
     */
    int btn_click = 1;
    int choice_1 = 0 ;
    int choice_2 = 0 ;
    int choice_3 = 0 ;
    int choice_4 = 0 ;
    /**
     * Set to 1 by any option tap, even a tap after grading. next reads it to tell a skipped
     * question from an answered one, then clears it.
     */
    int Skip = 0;
    int nine = 9;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The action bar setup below must follow super.onCreate so that getSupportActionBar
        // returns the bar.
        super.onCreate(savedInstanceState);

        // Shows only the custom view on the action bar; the home-as-up flags set later restore the
        // back arrow that onOptionsItemSelected handles.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar_custom_text2);
        getSupportActionBar().setElevation(0);//set elevation 0

        // The back arrow drawable is tinted with whiteColor through SRC_ATOP before it is used as
        // the up indicator.
        Drawable upArrow = getResources().getDrawable(R.drawable.ic_baseline_arrow_back_24);
        upArrow.setColorFilter(getResources().getColor(R.color.whiteColor), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
        //Set portrait orientation
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The content view must be set before any findViewById below, because those lookups search
        // this layout.
        setContentView(R.layout.activity_quiz_offline);
        // A banner ad is requested at once, separate from the interstitial below.
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        MobileAds.initialize(this);

        //interstitial ad
        mInterstitialAd = new InterstitialAd(this);
        // The interstitial is loaded here so it can be ready by the fifth question; next,
        // onBackPressed and the home action show it only when isLoaded is true.
        mInterstitialAd.setAdUnitId(getString(R.string.admob_interstitial_id));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        // loading indicator
        avi = findViewById(R.id.avi);
        // updateQuestion hides the indicator once a question is on screen, so it stays visible if
        // the data cannot be parsed.
        avi.show();

        //defining language
        SharedPreferences pref = getSharedPreferences("language", MODE_PRIVATE);
        // Only "hindi" or "english" chooses a set of JSON field names; any other value, including
        // the "" default, leaves the question lists empty.
        language = pref.getString("language", "");

        share_Screenshots = findViewById(R.id.share_Screenshots);
        idForSaveView = findViewById(R.id.idForSaveView);
        arrayListTotal = new ArrayList<>();

        // data getting
        Bundle bundle = getIntent().getExtras();
        // The DATE extra is both the displayed title and the JSON key for this quiz's questions.
        data = bundle.getString("DATE");
        Title_View = findViewById(R.id.title_view);
        Title_View.setText(data);

        expandableLayoutQuiz = findViewById(R.id.expandableLayoutQuiz);
        answer_textView_quiz = findViewById(R.id.answer_textView_quiz);
        answer_detail_textView_quiz = findViewById(R.id.answer_detail_textView_quiz);
        expend_arrow = findViewById(R.id.expend_arrow);
        view_detail_answer = findViewById(R.id.view_detail_answer);

        // Shares a picture of idForSaveView; the tap works at any point in the quiz.
        share_Screenshots.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takeScreenshot(ScreenshotType.FULL);
            }
        });

        // Load the necessary animation
        startAnimation = AnimationUtils.loadAnimation(
                getApplicationContext(), R.anim.blinking_animation);
        // Stored in a static field, so a later instance replaces it when its onCreate runs.
        startAnimation2 = AnimationUtils.loadAnimation(
                getApplicationContext(), R.anim.bilinking_stop_animation);
        // Connect variables to UI elements
        mScoreView = findViewById(R.id.score);
        mQuestion = findViewById(R.id.question);
        question_number_textview = findViewById(R.id.question_number_text);

        mButtonChoice1 = findViewById(R.id.choice1);
        mButtonChoice2 = findViewById(R.id.choice2);
        mButtonChoice3 = findViewById(R.id.choice3);
        mButtonChoice4 = findViewById(R.id.choice4);

        option_card_1 = findViewById(R.id.option_card_1);
        option_card_2 = findViewById(R.id.option_card_2);
        option_card_3 = findViewById(R.id.option_card_3);
        option_card_4 = findViewById(R.id.option_card_4);

        score_cardView = findViewById(R.id.score_cardView);
        options_cardview = findViewById(R.id.options_cardview);
        // Score layout
        LinearLayout layout = findViewById(R.id.score_layout);

        // Each Handler created on the main thread posts its runnables back to the UI thread.
        handler1 = new Handler();
        handler2 = new Handler();
        handler3 = new Handler();
        handler4 = new Handler();
        handler5 = new Handler();
        handler6 = new Handler();

        // load the animation
        myAnim1 = AnimationUtils.loadAnimation(this, R.anim.bounce);
        myAnim2 = AnimationUtils.loadAnimation(this, R.anim.bounce);
        myAnim3 = AnimationUtils.loadAnimation(this, R.anim.bounce);
        myAnim4 = AnimationUtils.loadAnimation(this, R.anim.bounce);
        myAnim5 = AnimationUtils.loadAnimation(this, R.anim.bounce);
        myAnim_cardOption = AnimationUtils.loadAnimation(this, R.anim.bounce);

        // use this to make the animation more smooth
        MyBounceInterpolator interpolator = new MyBounceInterpolator(0.1, 20);
        // All six bounce animations share one interpolator built from 0.1 and 20, so they move the
        // same way.
        myAnim1.setInterpolator(interpolator);
        myAnim2.setInterpolator(interpolator);
        myAnim3.setInterpolator(interpolator);
        myAnim4.setInterpolator(interpolator);
        myAnim5.setInterpolator(interpolator);
        myAnim_cardOption.setInterpolator(interpolator);

        // jdata must be set before loadJSONFromAsset runs on the next lines, because the asset
        // name is built from it.
        jdata = getIntent().getStringExtra("JDATA");
        try {
            // If the asset cannot be read, loadJSONFromAsset returns an empty object. The date
            // lookup then throws, and no question is shown.
            JSONObject obj = new JSONObject(loadJSONFromAsset());
            // getJSONArray throws a JSONException when the asset has no array under this date,
            // which skips the loops and updateQuestion.
            JSONArray m_jArry = obj.getJSONArray(data);

            // Both branches fill the same seven lists in the same order, so the lists stay aligned
            // whichever language is chosen.
            if (language.equals("hindi")) {

                for (int i = 0; i < m_jArry.length(); i++) {
                    // getString throws on the first entry missing a field, which leaves the lists
                    // filled only up to that entry.
                    JSONObject jo_inside = m_jArry.getJSONObject(i);
                    String question = jo_inside.getString("question");
                    String choice1 = jo_inside.getString("choice1");
                    String choice2 = jo_inside.getString("choice2");
                    String choice3 = jo_inside.getString("choice3");
                    String choice4 = jo_inside.getString("choice4");
                    String answer = jo_inside.getString("answer");
                    String ansdetail = jo_inside.getString("ansdetail");

                    arrayListQ.add(question);
                    arrayList1.add(choice1);
                    arrayList2.add(choice2);
                    arrayList3.add(choice3);
                    arrayList4.add(choice4);
                    arrayListA.add(answer);
                    arrayListADetail.add(ansdetail);
                }
            } else if (language.equals("english")){

                // English entries use the same field names with an "e" prefix, for example
                // "equestion" and "eanswer".
                for (int i = 0; i < m_jArry.length(); i++) {
                    JSONObject jo_inside = m_jArry.getJSONObject(i);
                    String question = jo_inside.getString("equestion");
                    String choice1 = jo_inside.getString("echoice1");
                    String choice2 = jo_inside.getString("echoice2");
                    String choice3 = jo_inside.getString("echoice3");
                    String choice4 = jo_inside.getString("echoice4");
                    String answer = jo_inside.getString("eanswer");
                    String ansdetail = jo_inside.getString("eansdetail");

                    arrayListQ.add(question);
                    arrayList1.add(choice1);
                    arrayList2.add(choice2);
                    arrayList3.add(choice3);
                    arrayList4.add(choice4);
                    arrayListA.add(answer);
                    arrayListADetail.add(ansdetail);
                }
            }
            // Called only after every list is filled, since it reads index QuestionNumber from
            // each one.
            updateQuestion();

        } catch (JSONException e) {
            e.printStackTrace();
        }


        // Each option listener follows the same pattern. Any tap sets Skip, only the first tap on
        // a question is graded, and a wrong tap makes the correct option blink and marks the
        // tapped one red.
        mButtonChoice1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Set before the btn_click check, so later taps on an answered question leave Skip
                // at 1.
                Skip = 1;
                // Clearing btn_click here means every tap after this one skips grading until next
                // moves to another question.
                if (btn_click == 1) {
                    mButtonChoice1.setEnabled(true);
                    btn_click = 0;

                    // Example: mAnswer "Delhi" and option 1 reading "Delhi" gives "Y". If
                    // QuestionNumberCopy (100) differs from QuestionNumber (0), mScore goes from 0
                    // to 1 and QuestionNumberCopy becomes 0.
                    if (mButtonChoice1.getText().equals(mAnswer)) {
                        // QuestionNumberCopy remembers the last question already scored. This
                        // guard therefore counts a correct answer at most once per question index.
                        // It starts at 100 so question 0 can score, and is set back to 100 with
                        // QuestionNumber, so a later quiz in this process scores every index again.
                        // A right tap is marked right even when the guard below does not score it
                        // again, as when the screen is recreated on a question already scored.
                        right_wrong = "Y";
                        if (QuestionNumberCopy != QuestionNumber){
                            mScore = mScore + 1;
                            choice_1 = 1;
                            QuestionNumberCopy =  QuestionNumber;
                        }
                        // The score card bounces on every correct tap, including one the guard did
                        // not score.
                        score_cardView.startAnimation(myAnim5);
                        mButtonChoice1.setBackgroundColor(Color.parseColor("#05C800"));
                        // updateScore shows the static mScore, so an unscored correct tap still
                        // displays the current total.
                        updateScore(mScore);
                        Handler myHandler = new Handler();
                        myHandler.postDelayed(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                    }
                                },
                                2000);
                    } else {
                        // choice_1 records that option 1 was the wrong pick for this question.
                        right_wrong = "N";
                        choice_1 = 2;

                        // The other buttons are checked in order 2, 3, 4 and only the first match
                        // is highlighted. If no button text equals mAnswer, none is highlighted.
                        if (mButtonChoice2.getText().equals(mAnswer)) {
                            // The blinking started here keeps running until updateQuestion plays
                            // startAnimation2 on the next question.
                            mButtonChoice2.startAnimation(startAnimation);
                            mButtonChoice2.setBackgroundColor(Color.parseColor("#05C800"));
                        } else if (mButtonChoice3.getText().equals(mAnswer)) {
                            mButtonChoice3.startAnimation(startAnimation);
                            mButtonChoice3.setBackgroundColor(Color.parseColor("#05C800"));
                        } else if (mButtonChoice4.getText().equals(mAnswer)) {
                            mButtonChoice4.startAnimation(startAnimation);
                            mButtonChoice4.setBackgroundColor(Color.parseColor("#05C800"));
                        }

                        Handler myHandler = new Handler();
                        myHandler.postDelayed(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                    }
                                },
                                2000);
                        // The tapped option is coloured red last, after the correct option has
                        // been highlighted.
                        mButtonChoice1.setBackgroundColor(Color.RED);
                    }
                }
            }
        });

        // Same grading as option 1, with option 2 as the tapped button.
        mButtonChoice2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Skip = 1;
                if (btn_click == 1) {
                    mButtonChoice1.setEnabled(true);
                    btn_click = 0;

                    if (mButtonChoice2.getText().equals(mAnswer)) {
                        right_wrong = "Y";
                        if (QuestionNumberCopy != QuestionNumber){
                            mScore = mScore + 1;
                            choice_2 = 1;
                            QuestionNumberCopy =  QuestionNumber;
                        }
                        score_cardView.startAnimation(myAnim5);
                        updateScore(mScore);
                        Handler myHandler = new Handler();
                        myHandler.postDelayed(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                    }
                                },
                                2000);
                        mButtonChoice2.setBackgroundColor(Color.parseColor("#05C800"));
                    } else {
                        right_wrong = "N";
                        choice_2 = 2;
                        // For a wrong option 2 the correct answer is looked for in order 1, 3, 4.
                        if (mButtonChoice1.getText().equals(mAnswer)) {
                            mButtonChoice1.startAnimation(startAnimation);
                            mButtonChoice1.setBackgroundColor(Color.parseColor("#05C800"));
                        } else if (mButtonChoice3.getText().equals(mAnswer)) {
                            mButtonChoice3.startAnimation(startAnimation);
                            mButtonChoice3.setBackgroundColor(Color.parseColor("#05C800"));
                        } else if (mButtonChoice4.getText().equals(mAnswer)) {
                            mButtonChoice4.startAnimation(startAnimation);
                            mButtonChoice4.setBackgroundColor(Color.parseColor("#05C800"));
                        }

                        Handler myHandler = new Handler();
                        myHandler.postDelayed(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                    }
                                },
                                2000);
                        mButtonChoice2.setBackgroundColor(Color.RED);
                    }
                }
            }
        });
        // Same grading as option 1, with option 3 as the tapped button.
        mButtonChoice3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Skip = 1;
                if (btn_click == 1) {
                    mButtonChoice1.setEnabled(true);
                    btn_click = 0;

                    if (mButtonChoice3.getText().equals(mAnswer)) {
                        right_wrong = "Y";
                        if (QuestionNumberCopy != QuestionNumber){
                            mScore = mScore + 1;
                            choice_3 = 1;
                            QuestionNumberCopy =  QuestionNumber;
                        }
                        score_cardView.startAnimation(myAnim5);
                        updateScore(mScore);
                        Handler myHandler = new Handler();
                        myHandler.postDelayed(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                    }
                                },
                                2000);
                        mButtonChoice3.setBackgroundColor(Color.parseColor("#05C800"));
                    } else {
                        right_wrong = "N";
                        choice_3 = 2;
                        // For a wrong option 3 the correct answer is looked for in order 2, 1, 4.
                        if (mButtonChoice2.getText().equals(mAnswer)) {
                            mButtonChoice2.startAnimation(startAnimation);
                            mButtonChoice2.setBackgroundColor(Color.parseColor("#05C800"));
                        } else if (mButtonChoice1.getText().equals(mAnswer)) {
                            mButtonChoice1.startAnimation(startAnimation);
                            mButtonChoice1.setBackgroundColor(Color.parseColor("#05C800"));
                        } else if (mButtonChoice4.getText().equals(mAnswer)) {
                            mButtonChoice4.startAnimation(startAnimation);
                            mButtonChoice4.setBackgroundColor(Color.parseColor("#05C800"));
                        }


                        Handler myHandler = new Handler();
                        myHandler.postDelayed(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                    }
                                },
                                2000);
                        mButtonChoice3.setBackgroundColor(Color.RED);
                    }
                }
            }
        });
        // Same grading as option 1, with option 4 as the tapped button.
        mButtonChoice4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Skip = 1;
                if (btn_click == 1) {
                    mButtonChoice1.setEnabled(true);
                    btn_click = 0;

                    if (mButtonChoice4.getText().equals(mAnswer)) {
                        right_wrong = "Y";
                        if (QuestionNumberCopy != QuestionNumber){
                            mScore = mScore + 1;
                            choice_4 = 1;
                            QuestionNumberCopy =  QuestionNumber;
                        }
                        score_cardView.startAnimation(myAnim5);
                        updateScore(mScore);
                        Handler myHandler = new Handler();
                        myHandler.postDelayed(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                    }
                                },
                                2000);
                        mButtonChoice4.setBackgroundColor(Color.parseColor("#05C800"));
                    } else {
                        right_wrong = "N";
                        choice_4 = 2;

                        // For a wrong option 4 the correct answer is looked for in order 2, 3, 1.
                        if (mButtonChoice2.getText().equals(mAnswer)) {
                            mButtonChoice2.startAnimation(startAnimation);
                            mButtonChoice2.setBackgroundColor(Color.parseColor("#05C800"));
                        } else if (mButtonChoice3.getText().equals(mAnswer)) {
                            mButtonChoice3.startAnimation(startAnimation);
                            mButtonChoice3.setBackgroundColor(Color.parseColor("#05C800"));
                        } else if (mButtonChoice1.getText().equals(mAnswer)) {
                            mButtonChoice1.startAnimation(startAnimation);
                            mButtonChoice1.setBackgroundColor(Color.parseColor("#05C800"));
                        }


                        Handler myHandler = new Handler();
                        myHandler.postDelayed(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                    }
                                },
                                2000);
                        mButtonChoice4.setBackgroundColor(Color.RED);
                    }
                }
            }
        });

        //Check Answer
        view_detail_answer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // btn_click still 1 means nothing has been tapped, so the explanation stays
                // hidden. A toast in the chosen language says so, and no toast appears for any
                // other language value.
                if (btn_click==1){
                    if(language.equals("hindi")) {
                        Toast.makeText(QuizActivityOffline.this, "\u092a\u0939\u0932\u0947 \u0905\u092a\u0928\u093e \u0909\u0924\u094d\u0924\u0930 \u0926\u0940\u091c\u093f\u092f\u0947!", Toast.LENGTH_SHORT).show();
                    }else if (language.equals("english")){
                        Toast.makeText(QuizActivityOffline.this, "Give Your Answer First!", Toast.LENGTH_SHORT).show();
                    }
                }else{
                        // Each tap past the gate flips the layout between open and closed, and the
                        // arrow icon follows the result.
                        expandableLayoutQuiz.toggle(); // toggle expand and collapse
                        if (expandableLayoutQuiz.isExpanded()) {
                            expend_arrow.setImageResource(R.drawable.ic_expand_more_black_24dp);
                        } else {
                            expend_arrow.setImageResource(R.drawable.ic_expand_less_black_24dp);
                        }
                        // Reads at QuestionNumber, so the card shows the explanation and answer
                        // for the question on screen.
                        String data_items = arrayListADetail.get(QuestionNumber);
                        String data_items_A = arrayListA.get(QuestionNumber);
                        answer_textView_quiz.setText("Ans:  " + data_items_A);
                        answer_detail_textView_quiz.setText(data_items);
                }
            }
        });

        // Tapping the explanation text closes the card and sets the arrow to the collapsed icon,
        // the same state next leaves it in.
        answer_detail_textView_quiz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                expandableLayoutQuiz.collapse();
                expend_arrow.setImageResource(R.drawable.ic_expand_more_black_24dp);
            }
        });
    }

    /**
     * Shows the static mScore; the point argument is not read.
     */
    public void updateScore(int point) {
        mScoreView.setText("" + mScore);
    }

    /**
     * Shows question QuestionNumber: clears the colours and blinking left by the last question,
     * fills the question and the four options from the parallel lists, and sets mAnswer. Each call
     * adds one to qCount, so ten questions shown from a fresh start leave qCount at 10.
     */
    public void updateQuestion(){
        // Stop any blinking and reset the option colours
        mButtonChoice1.startAnimation(startAnimation2);
        mButtonChoice2.startAnimation(startAnimation2);
        mButtonChoice3.startAnimation(startAnimation2);
        mButtonChoice4.startAnimation(startAnimation2);
        mButtonChoice1.setBackgroundColor(ContextCompat.getColor(this, R.color.quiz_option_color));
        mButtonChoice2.setBackgroundColor(ContextCompat.getColor(this, R.color.quiz_option_color));
        mButtonChoice3.setBackgroundColor(ContextCompat.getColor(this, R.color.quiz_option_color));
        mButtonChoice4.setBackgroundColor(ContextCompat.getColor(this, R.color.quiz_option_color));

            // ArrayList.get throws IndexOutOfBoundsException when the lists hold fewer than
            // QuestionNumber + 1 questions.
            sq = arrayListQ.get(QuestionNumber);
            // Example: QuestionNumber 0 gives QN 1 and the label "Q. 1".
            QN = QuestionNumber+1;
            qCount = qCount + 1;
            question_number_textview.setText("Q. " + QN);
            mQuestion.setText(sq);
            // The loader is hidden only once a question has been read and shown.
            avi.hide();

            //Choice one
            s1 = arrayList1.get(QuestionNumber);
            mButtonChoice1.setText(s1);

            //Choice two
            s2 = arrayList2.get(QuestionNumber);
            mButtonChoice2.setText(s2);

            //Choice three
            s3 = arrayList3.get(QuestionNumber);
            mButtonChoice3.setText(s3);

            //Choice 4
            s4 = arrayList4.get(QuestionNumber);
            mButtonChoice4.setText(s4);

            //Answer
            mAnswer = arrayListA.get(QuestionNumber);
    }

    // clicking on next button


    InterstitialAd mInterstitialAd;

    /**
     * Handles the next button. It files the current question's outcome, then either advances or,
     * after index 9, opens the score screen, so ten taps finish the quiz.
     */
    public void next(final View view) {

        // Closes an open explanation so it does not stay on screen for the next question.
        if (expandableLayoutQuiz.isExpanded()) {
            expandableLayoutQuiz.collapse();
            expend_arrow.setImageResource(R.drawable.ic_expand_more_black_24dp);
        }
        try {
            // Disables the tapped view for 1000 ms so a quick double tap cannot record one
            // question twice.
            view.setEnabled(false);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    view.setEnabled(true);
                }
            },1000);

            // Skip 0 means no option was tapped, so the question is counted as skipped whatever
            // right_wrong holds from an earlier question.
            if (Skip == 0){
                skip_right_wrong = "SKIP";
                total_skip++;
                Skip = 0;
            }else{
                // right_wrong is null until the first answered question. That path is only reached
                // with Skip 1, which an option tap sets together with right_wrong.
                if (right_wrong.equals("Y")){
                    // right_wrong comes from the first graded tap, so a later tap on another
                    // option does not change the outcome.
                    skip_right_wrong = "Y";
                    total_right++;
                }else if(right_wrong.equals("N")){
                    skip_right_wrong = "N";
                    total_wrong++;
                }
            }
            // All seven lists get one entry here, before any branch below, so they stay aligned
            // for ScoreActivity.
            Answer_Sheets.add(sq);
            data_list.add(skip_right_wrong);
            option_1.add(s1);
            option_2.add(s2);
            option_3.add(s3);
            option_4.add(s4);
            ANSWER.add(mAnswer);

            // code for cardview
            Handler myHandler = new Handler();
            // The options card bounces 100 ms after the tap, once the next question's texts are
            // set on the path without an ad.
            myHandler.postDelayed(
                    new Runnable() {
                        @Override
                        public void run() {
                            options_cardview.startAnimation(myAnim_cardOption);
                        }
                    },
                    100);

            // Index 4 is the fifth question. Its next tap shows the interstitial when loaded and
            // advances only after the ad closes.
            if (QuestionNumber == 4){
                if (mInterstitialAd.isLoaded()){
                    mInterstitialAd.show();
                    // While the ad is open, QuestionNumber and btn_click stay unchanged until
                    // onAdClosed runs.
                    mInterstitialAd.setAdListener(new AdListener(){
                        @Override
                        public void onAdClosed() {
                            // After the ad, the quiz moves on as on the plain path, and a new
                            // interstitial is requested for the tenth question.
                            QuestionNumber = QuestionNumber + 1;
                            updateQuestion();
                            btn_click = 1;
                            //Load the next interstital
                            mInterstitialAd.loadAd(new AdRequest.Builder().build());
                        }
                    });
                }else{
                    // With no ad ready, the quiz moves on at once.
                    QuestionNumber = QuestionNumber + 1;
                    updateQuestion();
                    btn_click = 1;
                }
            } else if (QuestionNumber == 9){
                // Index 9 is the last question. The score screen opens after the ad closes, or at
                // once when no ad is loaded.
                if (mInterstitialAd.isLoaded()){
                    mInterstitialAd.show();
                    mInterstitialAd.setAdListener(new AdListener(){
                        @Override
                        public void onAdClosed() {
                            scoreActivity();
                            finish();
                        }
                    });
                }else{
                    scoreActivity();
                    finish();
                }
            } else {
                // Every index other than 4 and 9 advances directly: QuestionNumber grows by one,
                // the new question is shown, and grading reopens.
                QuestionNumber = QuestionNumber + 1;
                updateQuestion();
                btn_click = 1;
            }

            // Runs at once on every path, including before an ad closes, so the next question
            // starts with no tap recorded.
            Skip = 0;

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item ) {
        // Leaving by the up arrow resets the static question index, guard, count and score, so a
        // new quiz starts from question 0 with score 0.
        if (item.getItemId() == android.R.id.home) {
            QuestionNumber = 0;
            QuestionNumberCopy = 100;
            qCount = 0;
            mScore = 0;
            QN = 0;
            // Finishes after the interstitial closes when one is loaded, otherwise finishes at
            // once; each path plays a fade transition.
            if (mInterstitialAd.isLoaded()){
                mInterstitialAd.show();
                mInterstitialAd.setAdListener(new AdListener(){
                    @Override
                    public void onAdClosed() {
                        finish();
                        Animatoo.animateFade(QuizActivityOffline.this);
                    }
                });
            }else{
                finish();
                Animatoo.animateFade(this);
            }
        }

        return super.onOptionsItemSelected(item);
    }

/**
 * Returns true when the system reports any active network, judged only by getActiveNetworkInfo
 * returning non-null; the context argument is not read.
 */
private boolean isConnectingToInternet(Context context) {
    ConnectivityManager connectivity= (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo info = connectivity.getActiveNetworkInfo();
    return info != null;
}

    @Override
    public void onBackPressed() {
        // Same reset as the home action, so leaving by the back key also starts the next quiz from
        // question 0 with score 0.
        QuestionNumber = 0;
        QuestionNumberCopy = 100;
        qCount = 0;
        mScore = 0;
        QN = 0;
        // The back key is consumed here without calling super, and the activity ends through
        // finish once the ad closes or at once.
        if (mInterstitialAd.isLoaded()){
            mInterstitialAd.show();
            mInterstitialAd.setAdListener(new AdListener(){
                @Override
                public void onAdClosed() {
                    finish();
                    Animatoo.animateFade(QuizActivityOffline.this);
                }
            });
        }else{
            finish();
            Animatoo.animateFade(this);
        }
    }

    /**
     * Builds the ScoreActivity launch. It copies the final count and score into qCountCopy and
     * nScore before zeroing the statics, then attaches the totals and every answer-sheet list.
     */
    public void scoreActivity(){

        // Shows the three totals for this run before leaving.
        Toast.makeText(this,"total skip : " +total_skip+ "\n " +
                "total right : "+total_right +"\n total wrong : " +
                total_wrong, Toast.LENGTH_LONG).show();

        // The snapshots must come before the resets below, or the extras would carry zeros.
        qCountCopy = qCount;
        QuestionNumber = 0;
        QuestionNumberCopy = 100;
        qCount = 0;
        nScore = mScore;
        mScore = 0;
        Skip = 0;
        // QuestionNumber is already 0 here, so the label reads "Q. 0" just before the activity
        // finishes.
        question_number_textview.setText("Q. " + QuestionNumber);
        Intent score_intent = new Intent(this, ScoreActivity.class);
        score_intent.putExtra("tskip",total_skip);
        score_intent.putExtra("tright",total_right);
        score_intent.putExtra("twrong",total_wrong);
        score_intent.putExtra("Link", nScore);
        // Example: ten questions shown from a fresh start leave qCountCopy at 10, so share_data is
        // 11.
        score_intent.putExtra("share_data", qCountCopy+1);
        score_intent.putExtra("Date", data);

        // Each list goes in its own Bundle under its own key, so ScoreActivity needs the matching
        // Bundle key and list key for each one.
        Bundle args = new Bundle();
        args.putSerializable("ARRAYLIST", Answer_Sheets);
        score_intent.putExtra("BUNDLE",args);

        Bundle args2 = new Bundle();
        args2.putSerializable("ARRAYLIST2", data_list);
        score_intent.putExtra("BUNDLE2",args2);

        Bundle argsC1 = new Bundle();
        argsC1.putSerializable("ARRAYLISTC1", option_1);
        score_intent.putExtra("BUNDLEC1",argsC1);

        Bundle argsC2 = new Bundle();
        argsC2.putSerializable("ARRAYLISTC2", option_2);
        score_intent.putExtra("BUNDLEC2",argsC2);

        Bundle argsC3 = new Bundle();
        argsC3.putSerializable("ARRAYLISTC3", option_3);
        score_intent.putExtra("BUNDLEC3",argsC3);

        Bundle argsC4 = new Bundle();
        argsC4.putSerializable("ARRAYLISTC4", option_4);
        score_intent.putExtra("BUNDLEC4",argsC4);

        Bundle argsAns = new Bundle();
        argsAns.putSerializable("ARRAYLISTANS", ANSWER);
        score_intent.putExtra("BUNDLEANS",argsAns);


        // finish follows startActivity, so the back key from the score screen does not return to
        // this quiz.
        startActivity(score_intent);
        finish();
        Animatoo.animateFade(this);
    }

    // for screenshots
    private void takeScreenshot(ScreenshotType screenshotType) {
        //FULL VIEW
        Bitmap b = ScreenshotUtils.getScreenShot(idForSaveView);


        // A null bitmap means the capture failed, and only a failure toast is shown.
        if (b != null) {
            // The file goes into the directory ScreenshotUtils chooses, named from the screenshot
            // type.
            File directory = ScreenshotUtils.getMainDirectoryName(QuizActivityOffline.this);
            File f = ScreenshotUtils.store(b, "screenshot"
                    + screenshotType + ".jpg", directory);

            // screenshot save in file.

            shareScreenshot(f);
            // The toast appears after the share chooser has been started.
            Toast.makeText(this, "Ready to share...", Toast.LENGTH_SHORT).show();

        } else {
            Toast.makeText(this, "Failed to share!", Toast.LENGTH_SHORT).show();
        }
    }

    // for pass screenshots
    private void shareScreenshot(File f) {
        // Sent as EXTRA_TEXT beside the image, built from the app's own package name.
        String AppName = "*\u0928\u094d\u092f\u0942 \u0915\u0930\u0947\u0902\u091f \u0905\u092b\u0947\u092f\u0930\u094d\u0938 \u0910\u092a (Hindi & English):*  \n"
                + "http://play.google.com/store/apps/details?id="
                + getApplicationContext().getPackageName();
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        // The authority string must match the FileProvider declared in the app manifest, or
        // getUriForFile throws IllegalArgumentException.
        Uri photoURI = FileProvider.getUriForFile(QuizActivityOffline.this,
                "com.evlatro.current.affairs.gk.currentaffairsapp.currentaffairsinhindi.currentaffairs2021.provider", f);
        shareIntent.putExtra(Intent.EXTRA_STREAM, photoURI);
        shareIntent.putExtra(Intent.EXTRA_TEXT,AppName);
        // The chooser lets the user pick the receiving app each time.
        startActivity(Intent.createChooser(shareIntent, "Share Via..."));
    }

    // get data from json
    public String loadJSONFromAsset() {
        // Returned unchanged when the read succeeds; a failed read returns "{}" from the catch
        // block instead.
        String json = null;
        try {
            // The asset is named from jdata plus ".json", so jdata must be set before this is
            // called.
            InputStream is = getAssets().open( jdata+".json");
            // The buffer is sized from available() and filled by a single read call.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();

            // Decoded as UTF-8 so the Hindi text in the asset comes through intact.
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            // Returns an empty object on a read failure. The caller's date lookup then throws a
            // JSONException.
            return "{}";
        }
        return json;

    }

}
