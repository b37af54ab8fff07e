/*
 * Shows a list of date strings in a RecyclerView and, when a row is tapped, opens an offline
 * screen picked by the section title, passing it the tapped date and the same JSON string. The
 * constructor starts loading one interstitial ad. A tap shows that ad if it has finished loading
 * and opens the screen once the ad is closed; otherwise it opens the screen at once. The title is
 * matched against four English labels and their Hindi counterparts, and a title that matches none
 * of them opens no screen. Only the Q & A and One Liner screens also receive the title.
 */
package com.evlatro.current.affairs.gk.currentaffairsapp.currentaffairsinhindi.currentaffairs2021;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.blogspot.atifsoftwares.animatoolib.Animatoo;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;

public class DateOfflineAdapter extends RecyclerView.Adapter<DateOfflineAdapter.ViewHolder> {

    /**
     * Used both to start the target activities and for the fade transition that follows each
     * start.
     */
    Context context;
    ArrayList<String> MainDataList;
    /**
     * json is passed unchanged as the JDATA extra to every target screen, while title only decides
     * which screen is started.
     */
    String json,title;
    /**
     * A single ad shared by every row and loaded only in the constructor, so each tap checks the
     * same instance.
     */
    InterstitialAd mInterstitialAd;

    public  DateOfflineAdapter(ArrayList<String> date_list, String title,
                               String jdata, Context context)
    {
        this.MainDataList = date_list;
        this.context = context;
        this.json = jdata;
        this.title = title;

        // The Mobile Ads SDK is initialized before the ad object is built and its first request is
        // sent.
        MobileAds.initialize(context);
        mInterstitialAd = new InterstitialAd(context);
        mInterstitialAd.setAdUnitId(context.getString(R.string.admob_interstitial_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.date_list, parent, false);
        return  new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The row shows the date string itself, and the click handler reads the same position
        // again to fill the DATE extra.
        holder.date_textView.setText(MainDataList.get(position));

        // The listener captures the position passed to this bind, and binding the holder again
        // replaces it with a listener for the new position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isLoaded is false while the request is still pending or after it failed, and in
                // both cases the else branch opens the screen with no ad.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();

                    // The listener is attached right after show, so starting the screen waits for
                    // onAdClosed instead of happening under the ad.
                    mInterstitialAd.setAdListener(new AdListener(){
                        @Override
                        public void onAdClosed() {
                            // Example: a title of "Quiz (MCQ)" and a tap on row 2 start
                            // QuizActivityOffline with DATE set to the third date in the list and
                            // JDATA set to json.
                            if(title.equals("Top Updates") || title.equals("टॉप अपडेट")){
                                Intent intent = new Intent(context, DailyCFActivityOffline.class);
                                intent.putExtra("DATE", MainDataList.get(position));
                                intent.putExtra("JDATA",json);
                                context.startActivity(intent);
                                Animatoo.animateFade(context);
                            }else if(title.equals("Quiz (MCQ)") || title.equals("क्विज (MCQ)")){
                                Intent intent = new Intent(context, QuizActivityOffline.class);
                                intent.putExtra("DATE", MainDataList.get(position));
                                intent.putExtra("JDATA",json);
                                context.startActivity(intent);
                                Animatoo.animateFade(context);
                            }else if(title.equals("Q & A") || title.equals("प्रश्नोत्तरी") ){
                                Intent intent = new Intent(context, QandAActivityOffline.class);
                                intent.putExtra("DATE", MainDataList.get(position));
                                intent.putExtra("JDATA",json);
                                // Only this branch and the One Liner branch add the title extra.
                                intent.putExtra("title",title);
                                context.startActivity(intent);
                                Animatoo.animateFade(context);

                            } else if(title.equals("One Liner") || title.equals("वन लाइनर")){
                                Intent intent = new Intent(context, OneLinerActivityOffline.class);
                                intent.putExtra("DATE", MainDataList.get(position));
                                intent.putExtra("JDATA",json);
                                intent.putExtra("title",title);
                                context.startActivity(intent);
                                Animatoo.animateFade(context);
                            }
                        }
                    });

                }else{
                    // Runs the same title dispatch as the ad-closed branch, but at once.
                    if(title.equals("Top Updates") || title.equals("टॉप अपडेट")){
                        Intent intent = new Intent(context, DailyCFActivityOffline.class);
                        intent.putExtra("DATE", MainDataList.get(position));
                        intent.putExtra("JDATA",json);
                        context.startActivity(intent);
                        Animatoo.animateFade(context);
                    }else if(title.equals("Quiz (MCQ)") || title.equals("क्विज (MCQ)")){
                        Intent intent = new Intent(context, QuizActivityOffline.class);
                        intent.putExtra("DATE", MainDataList.get(position));
                        intent.putExtra("JDATA",json);
                        context.startActivity(intent);
                        Animatoo.animateFade(context);
                    }else if(title.equals("Q & A") || title.equals("प्रश्नोत्तरी") ){
                        Intent intent = new Intent(context, QandAActivityOffline.class);
                        intent.putExtra("DATE", MainDataList.get(position));
                        intent.putExtra("JDATA",json);
                        intent.putExtra("title",title);
                        context.startActivity(intent);
                        Animatoo.animateFade(context);

                    } else if(title.equals("One Liner") || title.equals("वन लाइनर")){
                        Intent intent = new Intent(context, OneLinerActivityOffline.class);
                        intent.putExtra("DATE", MainDataList.get(position));
                        intent.putExtra("JDATA",json);
                        intent.putExtra("title",title);
                        context.startActivity(intent);
                        Animatoo.animateFade(context);
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count is the size of the date list, so an empty list shows no rows.
        return MainDataList.size();
    }
    /**
     * Looks up the row's views once, when the holder is created, so binding does not search the
     * layout again.
     */
    class  ViewHolder extends  RecyclerView.ViewHolder{
        public TextView date_textView;
        public CardView date_cardView;


        public ViewHolder(View itemView) {
            super(itemView);

            date_textView = itemView.findViewById(R.id.date_textView);
            date_cardView =  itemView.findViewById(R.id.date_cardView);
        }
    }
}
