/*
 * Binds one month label per row and, on tap, opens DateActivityOffline with the month label, the
 * key at the same index and the category title as the MONTHS, JSON and TITLE extras. Rows are
 * counted from MonthList, so JsonData must hold at least as many entries. The title is matched
 * against the same four English or Hindi labels that MonthActivityOffline uses, and a title
 * outside that set gives rows that do nothing when tapped.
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

public class MonthOfflineAdapter extends RecyclerView.Adapter<MonthOfflineAdapter.ViewHolder> {

    String[] MonthList;
    String[] JsonData;
    Context context;
    String Title;

    /**
     * Both arrays are kept by reference; MonthActivityOffline passes its shared months array
     * together with one of its four key arrays.
     */
    public MonthOfflineAdapter(Context context, String[] MonthList, String[] JsonData, final String Title) {
        this.MonthList = MonthList;
        this.JsonData = JsonData;
        this.Title = Title;
        this.context = context;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.date_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.date_textView.setText(MonthList[position]);

        // The listener captures the position given to this bind, so a tap forwards
        // MonthList[position] and JsonData[position] from the same index; for example, position 1
        // sends April 2021 with the second key.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // All four branches build the same intent, and only the title decides whether any
                // intent is sent.
                if(Title.equals("Top Updates") || Title.equals("टॉप अपडेट")) {
                    Intent intent = new Intent(context, DateActivityOffline.class);
                    intent.putExtra("MONTHS", MonthList[position]);
                    intent.putExtra("JSON", JsonData[position]);
                    intent.putExtra("TITLE", Title);

                    context.startActivity(intent);
                }else if(Title.equals("Quiz (MCQ)") || Title.equals("क्विज (MCQ)")) {
                    Intent intent = new Intent(context, DateActivityOffline.class);
                    intent.putExtra("MONTHS", MonthList[position]);
                    intent.putExtra("JSON", JsonData[position]);
                    intent.putExtra("TITLE", Title);

                    context.startActivity(intent);
                }else if(Title.equals("Q & A") || Title.equals("प्रश्नोत्तरी")){
                    Intent intent = new Intent(context, DateActivityOffline.class);
                    intent.putExtra("MONTHS", MonthList[position]);
                    intent.putExtra("JSON", JsonData[position]);
                    intent.putExtra("TITLE", Title);

                    context.startActivity(intent);
                }else if(Title.equals("One Liner") || Title.equals("वन लाइनर")) {
                    Intent intent = new Intent(context, DateActivityOffline.class);
                    intent.putExtra("MONTHS", MonthList[position]);
                    intent.putExtra("JSON", JsonData[position]);
                    intent.putExtra("TITLE", Title);

                    context.startActivity(intent);
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        // The row count comes from the label array alone, for example 24 for the months array
        // passed by MonthActivityOffline.
        return MonthList.length;
    }

    /**
     * Holds the label and card views, looked up once per inflated date_list row, so that binding
     * does not repeat findViewById.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public TextView date_textView;
        public CardView date_cardView;

        public ViewHolder(final View itemView) {
            super(itemView);
            date_textView = itemView.findViewById(R.id.date_textView);
            date_cardView = itemView.findViewById(R.id.date_cardView);

        }
    }
}
