/*
 * Shows the one-liner items stored for one date in a bundled JSON asset and lets the user share a
 * screenshot of the screen. The JDATA extra names the asset file, and the DATE extra is the key of
 * an array inside it. The saved language preference picks the Hindi field d or the English field
 * ed from each array entry, and the resulting strings go to OneLinerOfflineAdapter. An
 * interstitial ad is requested at startup and, if loaded, is shown when the user leaves by back or
 * the up arrow, with the screen finishing only after the ad is closed. The share icon captures the
 * root layout, stores it as a JPEG and offers it through a share chooser.
 */
package com.evlatro.current.affairs.gk.currentaffairsapp.currentaffairsinhindi.currentaffairs2021;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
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

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OneLinerActivityOffline extends AppCompatActivity {

    RecyclerView recyclerView;
    RecyclerView.Adapter adapter;
    String date,jdata;
    String title;
    String language;
    /**
     * Filled once in onCreate before the adapter is created, so the adapter sees the complete list
     * without any change notification.
     */
    ArrayList<String> oneLiner = new ArrayList<>();
    TextView Title_View;
    private AVLoadingIndicatorView avi;
    LinearLayout linearLayout;
    ImageView share_Screenshots;
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar_custom_text2);
        getSupportActionBar().setElevation(0);
        final Drawable upArrow = getResources().getDrawable(R.drawable.ic_baseline_arrow_back_24);
        upArrow.setColorFilter(getResources().getColor(R.color.whiteColor), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setContentView(R.layout.activity_one_liner_offline);

        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        MobileAds.initialize(this);
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.admob_interstitial_id));
        AdRequest adRequest1 = new AdRequest.Builder().build();
        // Requested at startup so it has time to load before the user leaves; isLoaded() is
        // checked at exit.
        mInterstitialAd.loadAd(adRequest1);


        linearLayout = findViewById(R.id.root_content);
        share_Screenshots = findViewById(R.id.share_Screenshots);

        Title_View = findViewById(R.id.title_view);
        date = getIntent().getStringExtra("DATE");
        title = getIntent().getStringExtra("title");

        avi = findViewById(R.id.avi);
        avi.show();

        // The header joins the DATE and title extras with " | ", and a missing extra appears as
        // the text null.
        Title_View.setText(date+" | "+title);

        share_Screenshots.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                takeScreenshot(ScreenshotType.FULL);
            }
        });

        SharedPreferences get_language = getSharedPreferences("language",MODE_PRIVATE);
        // Defaults to an empty string when nothing was saved; only "hindi" or "english" fills the
        // list, and any other value leaves it empty.
        language = get_language.getString("language","");


        recyclerView = findViewById(R.id.oneLiner_recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(),1));

        // Must be read before loadJSONFromAsset runs, because the asset name is built from it.
        jdata= getIntent().getStringExtra("JDATA");

        try {
            // If the asset cannot be read, loadJSONFromAsset() returns an empty object, so the
            // date lookup below throws JSONException and the list stays empty.
            JSONObject jsonObject = new JSONObject(loadJSONFromAsset());
            // The DATE extra is the top-level key, so a date absent from the asset throws
            // JSONException and the list stays empty.
            JSONArray jsonArray = jsonObject.getJSONArray(date);

            if(language.equals("hindi")){
                for (int i = 0; i<jsonArray.length(); i++){
                    JSONObject jobj = jsonArray.getJSONObject(i);
                    // Each entry must carry d; an entry without it throws, which keeps the items
                    // added before it and skips the rest.
                    String oneliner = jobj.getString("d");
                    oneLiner.add(oneliner);
                }
            }else if(language.equals("english")){
                for (int i = 0; i<jsonArray.length(); i++){
                    JSONObject jobj = jsonArray.getJSONObject(i);
                    String oneliner = jobj.getString("ed");
                    oneLiner.add(oneliner);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        adapter = new OneLinerOfflineAdapter(this, oneLiner);
        recyclerView.setAdapter(adapter);
        // Loading is synchronous, so the spinner hides as soon as the adapter is set, even when
        // the list is empty.
        avi.hide();
    }

    @Override
    public void onBackPressed() {

        // Back does not call the superclass: finishing happens here directly or, when an ad is
        // ready, in onAdClosed so that the ad is dismissed first.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            mInterstitialAd.setAdListener(new AdListener(){
                @Override
                public void onAdClosed() {
                    finish();
                    Animatoo.animateFade(OneLinerActivityOffline.this);

                }
            });


        } else {

            finish();
            Animatoo.animateFade(OneLinerActivityOffline.this);
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {

            // Same exit rule as back: when an ad is ready, the screen waits for it to be closed
            // before finishing.
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
                mInterstitialAd.setAdListener(new AdListener(){
                    @Override
                    public void onAdClosed() {
                        finish();
                        Animatoo.animateFade(OneLinerActivityOffline.this);

                    }
                });


            } else {

                finish();
                Animatoo.animateFade(OneLinerActivityOffline.this);
            }

        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * The screenshotType only adds to the file name. A null bitmap from ScreenshotUtils skips
     * storing and sharing and shows a failure toast instead.
     */
    private void takeScreenshot(ScreenshotType screenshotType) {
        Bitmap b = ScreenshotUtils.getScreenShot(linearLayout);


        if (b != null) {
            File directory = ScreenshotUtils.getMainDirectoryName(OneLinerActivityOffline.this);
            File file = ScreenshotUtils.store(b, "screenshot" + screenshotType + ".jpg",directory);
            shareScreenshot(file);
            Toast.makeText(OneLinerActivityOffline.this, "Ready to share...", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(OneLinerActivityOffline.this, "Failed to share!", Toast.LENGTH_SHORT).show();
        }
    }

    private void shareScreenshot(File file) {
        // Caption sent along with the image, built from the running app's package name.
        String description ="*Current Affairs :*  \nhttp://play.google.com/store/apps/details?id="+ getApplicationContext().getPackageName();
        Uri uri;
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("image/*");

        // The authority string must match the FileProvider declared for the app, and the file must
        // lie in a path that provider exposes; otherwise getUriForFile throws
        // IllegalArgumentException.
        uri = FileProvider.getUriForFile(
                OneLinerActivityOffline.this,
                "com.evlatro.current.affairs.gk.currentaffairsapp.currentaffairsinhindi.currentaffairs2021.provider",//My package name+provider
                file);

        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.putExtra(Intent.EXTRA_TEXT, description);
        startActivity(Intent.createChooser(intent, "Share Via..."));
    }
    /**
     * Reads the asset named by jdata plus .json into one buffer sized by available() and decodes
     * it as UTF-8. On any IOException it returns "{}", so the caller's parse still succeeds and
     * fails only at the date lookup.
     */
    public String loadJSONFromAsset() {
        String json = null;
        try {
            InputStream inputStream = getAssets().open(jdata+".json");
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            inputStream.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return "{}";
        }
        return json;
    }
}
