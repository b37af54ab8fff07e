/*
 * Shows a one-column list of 24 months, newest first, for one content category, and hands the
 * tapped month to MonthOfflineAdapter. The category comes from the TITLE extra, matched in its
 * English or Hindi form. That category picks which of four key arrays is paired with the shared
 * months array, where index i of the chosen array belongs to months[i]. The activity also loads a
 * banner ad, locks the screen to portrait, and fades out when closed with the up arrow or back.
 */
package com.evlatro.current.affairs.gk.currentaffairsapp.currentaffairsinhindi.currentaffairs2021;

import android.content.pm.ActivityInfo;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blogspot.atifsoftwares.animatoolib.Animatoo;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.wang.avi.AVLoadingIndicatorView;

public class MonthActivityOffline extends AppCompatActivity {
    RecyclerView recyclerView;
    RecyclerView.Adapter adapter;
    String Title;
    TextView Title_View;
    private AVLoadingIndicatorView avi;
    /**
     * Display labels, newest first. Every key array below must keep the same length and order,
     * because the adapter reads both arrays at the same position and counts rows from this one.
     */
    String[] months = {"May 2021","April 2021","March 2021","February 2021","January 2021","December 2020", "November 2020", "October 2020", "September 2020", "August 2020","July 2020","June 2020","May 2020","April 2020","March 2020","February 2020","January 2020","December 2019","November 2019", "October 2019", "September 2019", "August 2019", "July 2019", "June 2019"};
    /**
     * Keys forwarded as the JSON extra for the Top Updates category; entry i, for example
     * topmay2021, belongs to months[i], May 2021.
     */
    String[] json_top = {"topmay2021","topapr2021","topmar2021","topfeb2021","topjan2021","topdec2020","topnov2020","topoct2020","topsept2020","topaug2020","topjul2020","topjun2020","topmay2020","topapr2020","topmar2020","topfeb2020","topjan2020","topdec2019","topnov2019","topoct2019","topsept2019","topaug2019","topjul2019","topjun2019"};
    /**
     * Quiz keys in the same month order, for example qzapr2021 at index 1 pairs with April 2021.
     */
    String[] json_quiz = {"qzmay2021","qzapr2021","qzmar2021","qzfeb2021","qzjan2021","qzdec2020","qznov2020","qzoct2020","qzsept2020","qzaug2020","qzjul2020","qzjun2020","qzmay2020","qzapr2020","qzmar2020","qzfeb2020","qzjan2020","qzdec2019","qznov2019","qzoct2019","qzsept2019","qzaug2019","qzjul2019","qzjun2019"};
    String[] json_qanda = {"qamay2021","qaapr2021","qamar2021","qafeb2021","qajan2021","qadec2020","qanov2020","qaoct2020","qasept2020","qaaug2020","qajul2020","qajun2020","qamay2020","qaapr2020","qamar2020","qafeb2020","qajan2020","qadec2019","qanov2019","qaoct2019","qasept2019","qaaug2019","qajul2019","qajun2019"};
    String[] json_oneliner = {"olmay2021","olapr2021","olmar2021","olfeb2021","oljan2021","oldec2020","olnov2020","oloct2020","olsept2020","olaug2020","oljul2020","oljun2020","olmay2020","olapr2020","olmar2020","olfeb2020","oljan2020","oldec2019","olnov2019","oloct2019","olsept2019","olaug2019","oljul2019","oljun2019"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The custom-view-only display replaces the default title, and the up arrow is tinted
        // white and enabled below so that onOptionsItemSelected receives android.R.id.home.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar_custom_text);
        getSupportActionBar().setElevation(0);
        final Drawable upArrow = getResources().getDrawable(R.drawable.ic_baseline_arrow_back_24);
        upArrow.setColorFilter(getResources().getColor(R.color.whiteColor), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        setContentView(R.layout.activity_month_offline);

        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);


        // The TITLE extra is required: with no extras bundle, getExtras() fails here, and with a
        // missing key Title is null and the equals checks below throw.
        Title = getIntent().getExtras().getString("TITLE");

        Title_View = findViewById(R.id.title_view);
        Title_View.setText(Title);

        avi = findViewById(R.id.avi);
        // The loader stays visible until a branch below installs an adapter, so a title that
        // matches none of the four categories leaves the list empty and the loader showing.
        avi.show();



        recyclerView = findViewById(R.id.date_recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 1));


        // Each category accepts its English or Hindi label, and the same Title is passed on to the
        // adapter, which repeats this match to decide what a tap opens.
        if(Title.equals("टॉप अपडेट") || Title.equals("Top Updates")){
            adapter = new MonthOfflineAdapter(this, months, json_top, Title);
            recyclerView.setAdapter(adapter);
            avi.hide();
        }else if(Title.equals("Quiz (MCQ)") || Title.equals("क्विज (MCQ)")){
            adapter = new MonthOfflineAdapter(this, months, json_quiz, Title);
            recyclerView.setAdapter(adapter);
            avi.hide();
        }else if(Title.equals("Q & A") || Title.equals("प्रश्नोत्तरी")){
            adapter = new MonthOfflineAdapter(this, months, json_qanda, Title);
            recyclerView.setAdapter(adapter);
            avi.hide();

        }else if(Title.equals("वन लाइनर") || Title.equals("One Liner")) {
            adapter = new MonthOfflineAdapter(this, months, json_oneliner, Title);
            recyclerView.setAdapter(adapter);
            avi.hide();

        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes this screen with a fade instead of moving to a parent screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            Animatoo.animateFade(MonthActivityOffline.this);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        finish();
        Animatoo.animateFade(MonthActivityOffline.this);
    }

}
