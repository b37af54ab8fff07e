/*
 * Shows one day's question-and-answer list read from a bundled JSON asset, with a banner ad and an
 * interstitial shown on leaving. onCreate takes the date, title and asset name from the launching
 * intent and reads the asset through loadJSONFromAsset. It picks the array stored under the date
 * key, fills the parallel questions and answers lists in the language saved in preferences, and
 * hands both lists to QandAOfflineAdapter. Both ways back, the back key and the up arrow, wait for
 * any loaded interstitial to be closed before finishing the activity.
 */
package com.evlatro.current.affairs.gk.currentaffairsapp.currentaffairsinhindi.currentaffairs2021;

import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blogspot.atifsoftwares.animatoolib.Animatoo;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QandAActivityOffline extends AppCompatActivity {

    /**
     * Parallel lists, where entry i of questions pairs with entry i of answers. Each loop pass
     * reads both strings before adding to either list, so a missing key throws before any add and
     * the lengths stay equal even when parsing stops partway.
     */
    ArrayList<String> questions = new ArrayList<String>();
    ArrayList<String> answers = new ArrayList<String>();


    RecyclerView recyclerView;
    RecyclerView.Adapter adapter;
    /**
     * Key of the JSON array to show, taken from the DATE extra and also shown in the title as date
     * | title.
     */
    String date;

    TextView Title_View;
    String title;
    String jdata;

    InterstitialAd mInterstitialAd;


    String language;

    private AVLoadingIndicatorView avi;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);//set custom bar
        getSupportActionBar().setCustomView(R.layout.action_bar_custom_text); //specify the layout
        getSupportActionBar().setElevation(0F);

        Drawable drawable = getResources().getDrawable(R.drawable.ic_baseline_arrow_back_24);
        drawable.setColorFilter(getResources().getColor(R.color.whiteColor), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(drawable);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setContentView(R.layout.activity_qand_a_offline);

        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);

        MobileAds.initialize(this);
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.admob_interstitial_id));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        Title_View = findViewById(R.id.title_view);
        date = getIntent().getStringExtra("DATE");
        title = getIntent().getStringExtra("title");
        Title_View.setText(date + " | " + title);

        avi=findViewById(R.id.avi);
        avi.show();

        SharedPreferences languagePrefs = getSharedPreferences("language",MODE_PRIVATE);
        // Only "hindi" and "english" fill the lists; the empty default, or any other value, leaves
        // them empty.
        language = languagePrefs.getString("language", "");


        recyclerView=findViewById(R.id.qanda_recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));


        // Replaces the LinearLayoutManager set just above; a grid with a span of 1 lays the rows
        // out as a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 1));

        // Must be read before the loadJSONFromAsset call below, which builds the asset name as
        // jdata + ".json".
        jdata = getIntent().getStringExtra("JDATA");



        try {
            // loadJSONFromAsset returns an empty object when the asset is missing, so the date
            // lookup below throws JSONException and the list stays empty.
            JSONObject obj = new JSONObject(loadJSONFromAsset());
            JSONArray qanda = obj.getJSONArray(date);


            // Hindi entries are read from keys s and d for question and answer, English entries
            // from es and ed; an entry holding all four keys gives s/d under hindi and es/ed under
            // english.
            if (language.equals("hindi")){

                for (int i = 0; i < qanda.length(); i++) {
                    JSONObject ques = qanda.getJSONObject(i);

                    String q = ques.getString("s");
                    String a = ques.getString("d");

                    questions.add(q);
                    answers.add(a);

                    Log.d("my question", q);
                }

            }else {
                if (language.equals("english")){
                    for (int i = 0; i < qanda.length(); i++) {

                        JSONObject ques = qanda.getJSONObject(i);

                        String q = ques.getString("es");
                        String a = ques.getString("ed");

                        questions.add(q);
                        answers.add(a);

                        Log.d("my question", q);
                    }

                }
            }




        } catch (JSONException e) {
            e.printStackTrace();
        }


        // The adapter keeps these same lists, so after a parse failure it gets empty or partly
        // filled lists and shows fewer rows, or none.
        adapter = new QandAOfflineAdapter(this, questions,answers);
        recyclerView.setAdapter(adapter);

        // The indicator is shown and hidden within the same onCreate, because the asset is parsed
        // synchronously before this point.
        avi.hide();

    }

    @Override
    public void onBackPressed() {

        // With an interstitial ready, the activity stays open until the ad is closed; otherwise it
        // finishes at once, and either path ends with a fade transition.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    finish();
                    Animatoo.animateFade(QandAActivityOffline.this);
                }
            });
        }else
        {
            finish();
            Animatoo.animateFade(QandAActivityOffline.this);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Only the up arrow is handled, and its case is the last one, so control falls through to
        // the super call, which still receives every item.
        switch (item.getItemId()) {
            case android.R.id.home:
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            finish();
                            Animatoo.animateFade(QandAActivityOffline.this);
                        }
                    });
                }else
                {
                    finish();
                    Animatoo.animateFade(QandAActivityOffline.this);
                }
        }
        return super.onOptionsItemSelected(item);

    }

    /**
     * Reads the whole asset in one read into a buffer sized by available() and decodes it as
     * UTF-8. On any IOException, such as a missing file, it returns "{}", so the caller always
     * gets parsable JSON.
     */
    public String loadJSONFromAsset() {
        String json = null;
        try {
            InputStream is = getAssets().open(jdata+".json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return "{}";
        }
        return json;
    }

}
