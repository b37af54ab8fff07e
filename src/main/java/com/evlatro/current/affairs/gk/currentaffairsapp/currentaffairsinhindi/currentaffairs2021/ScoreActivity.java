/*
 * Shows the result of a finished quiz: the score, a chart of right, wrong and skipped counts, and
 * a per-question list. onCreate unpacks the question, answer, four option and chosen-answer lists
 * from separate bundles in the launching intent, along with the counts and score from its extras.
 * It passes the lists to ListViewAdapter. The chart page in assets reads the counts through
 * WebAppInterface, which its JavaScript reaches under the name Android.
 */
package com.evlatro.current.affairs.gk.currentaffairsapp.currentaffairsinhindi.currentaffairs2021;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.blogspot.atifsoftwares.animatoolib.Animatoo;
import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;

public class ScoreActivity extends AppCompatActivity {

    TextView textView;
    ListView listView;
    TextView textViewTotal, textView_action_bar;
    ExpandableRelativeLayout expandableLayoutScore;
    CardView show_detail;
    String shareData;
    InterstitialAd mInterstitialAd;
    ImageView score_image;

    @Override
    public void onBackPressed() {
        // A loaded interstitial is shown first and the activity finishes when it is closed; with
        // none ready it finishes at once, both times with a fade.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    finish();
                    Animatoo.animateFade(ScoreActivity.this);
                }
            });
        }else
        {
            finish();
            Animatoo.animateFade(ScoreActivity.this);
        }
    }

    /**
     * Counts from the tright, twrong and tskip extras; getInt gives 0 for a missing key, and the
     * chart reads these values through WebAppInterface.
     */
    int right, wrong, skip;

    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        getSupportActionBar().hide();

        // setStatusBarColor is only available from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.blackColor));
        }

        setContentView(R.layout.activity_score);

        MobileAds.initialize(this);
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.admob_interstitial_id));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        ArrayList<ListModel> list = new ArrayList<>();

        Intent intent = getIntent ();

        // The Date string is passed on to ListViewAdapter as shareData.
        shareData = getIntent().getExtras().getString("Date");

        // Each list arrives in its own bundle under its own key. getBundleExtra returns null for a
        // missing bundle, so all seven must be present or the getSerializable calls below throw a
        // NullPointerException.
        Bundle args = intent.getBundleExtra("BUNDLE");
        Bundle args2 = intent.getBundleExtra("BUNDLE2");

        Bundle argsC1 = intent.getBundleExtra("BUNDLEC1");
        Bundle argsC2 = intent.getBundleExtra("BUNDLEC2");
        Bundle argsC3 = intent.getBundleExtra("BUNDLEC3");
        Bundle argsC4 = intent.getBundleExtra("BUNDLEC4");

        Bundle argsAns = intent.getBundleExtra("BUNDLEANS");

        ArrayList<String> question = (ArrayList<String>) args.getSerializable("ARRAYLIST");
        ArrayList<String> answer = (ArrayList<String>) args2.getSerializable("ARRAYLIST2");

        ArrayList<String> optionc1 = (ArrayList<String>) argsC1.getSerializable("ARRAYLISTC1");
        ArrayList<String> optionc2 = (ArrayList<String>) argsC2.getSerializable("ARRAYLISTC2");
        ArrayList<String> optionc3 = (ArrayList<String>) argsC3.getSerializable("ARRAYLISTC3");
        ArrayList<String> optionc4 = (ArrayList<String>) argsC4.getSerializable("ARRAYLISTC4");

        ArrayList<String> optionAns = (ArrayList<String>) argsAns.getSerializable("ARRAYLISTANS");

        textViewTotal = findViewById(R.id.textViewtotal);



        Bundle extras = getIntent().getExtras();
        skip = extras.getInt("tskip");
        wrong = extras.getInt("twrong");
        right = extras.getInt("tright");
        // The displayed score comes from the Link extra, separately from the three counts.
        int score = extras.getInt("Link");
        extras.getInt("share_data");

        textView = findViewById(R.id.textView);
        textView.setText(String.valueOf(score));

        // The total is fixed at 10 rather than taken from the number of questions.
        textViewTotal.setText("10");



        webView=findViewById(R.id.web);
        // The interface is registered before loadUrl so the loaded page can call Android.getNum1()
        // and the others from its script.
        webView.addJavascriptInterface(new WebAppInterface(), "Android");
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.setBackgroundColor(ContextCompat.getColor(ScoreActivity.this, R.color.TextBgColor));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl("file:///android_asset/chart.html");

        listView = findViewById(R.id.listview);

        // Pairs questions with answers by index, so answer needs at least question.size() entries;
        // for example, 10 questions need 10 answers or get(i) throws.
        for (int i=0; i<question.size(); i++) {

            list.add(new ListModel(question.get(i), answer.get(i)));

        }

        ListViewAdapter adapter = new ListViewAdapter(ScoreActivity.this,list,
                optionc1,optionc2,optionc3,optionc4,optionAns, shareData);

        listView.setAdapter(adapter);

    }

  public class WebAppInterface {

        @JavascriptInterface
        public int getNum1()
        {
            return right;
        }
        @JavascriptInterface
        public int getNum2()
        {
            return wrong;

        }
        @JavascriptInterface
        public int getNum3(){

            return skip;
        }

    }

}
