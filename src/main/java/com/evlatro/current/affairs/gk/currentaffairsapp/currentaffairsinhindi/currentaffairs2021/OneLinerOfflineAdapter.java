/*
 * Shows each string of a list as one one_liner_list row, in list order. The list is stored by
 * reference, so OneLinerActivityOffline fills it before constructing the adapter. Rows and the
 * count are read straight from the list, and an empty list shows no rows.
 */
package com.evlatro.current.affairs.gk.currentaffairsapp.currentaffairsinhindi.currentaffairs2021;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class OneLinerOfflineAdapter extends RecyclerView.Adapter<OneLinerOfflineAdapter.ViewHolder>{

    ArrayList<String> oneLiners;
    Context context;

    public OneLinerOfflineAdapter(Context context, ArrayList<String> oneLiners) {
        this.oneLiners = oneLiners;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.one_liner_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.oneliner_textView.setText(oneLiners.get(position));
    }

    @Override
    public int getItemCount() {
        return oneLiners.size();
    }

    /**
     * Caches the row's text view so that each bind only sets the text.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        TextView oneliner_textView;

        public ViewHolder(View itemView) {
            super(itemView);
            oneliner_textView = itemView.findViewById(R.id.oneliner_textView);
        }
    }
}
