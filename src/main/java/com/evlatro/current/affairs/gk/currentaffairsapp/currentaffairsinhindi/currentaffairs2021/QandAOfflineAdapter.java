/*
 * Binds the parallel question and answer lists from QandAActivityOffline to collapsible rows,
 * numbering each row from 1. Each row starts collapsed, and a tap on it toggles the answer area
 * and swaps the arrow icon.
 */
package com.evlatro.current.affairs.gk.currentaffairsapp.currentaffairsinhindi.currentaffairs2021;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;

import java.util.ArrayList;

public class QandAOfflineAdapter extends RecyclerView.Adapter<QandAOfflineAdapter.ViewHolder> {
    ArrayList<String> Questions;
    ArrayList<String> Answers;
    Context context;

    /**
     * Keeps references to the passed lists rather than copies, so later changes to them show up
     * only once the adapter is notified.
     */
    public QandAOfflineAdapter(Context context, ArrayList<String> Questions, ArrayList<String> Answers) {
        this.Questions=Questions;
        this.Answers=Answers;
        this.context=context;
    }

    @NonNull
    @Override
    public QandAOfflineAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.qanda_list,parent,false);
        return new QandAOfflineAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final QandAOfflineAdapter.ViewHolder holder, int position) {
        holder.question_textView.setText(Questions.get(position));

        holder.answer_textView.setText(Answers.get(position));

        // Numbering is one-based: position 0 shows "1." and position 9 shows "10.".
        holder.count_text.setText(position+1+".");

        // Recycled holders may still be expanded from an earlier row, so every bind starts
        // collapsed, with the collapsed arrow.
        holder.expandableLayout1.collapse();
        holder.expend_arrow.setImageResource(R.drawable.ic_expand_more_black_24dp);

        // A new listener is set on every bind and replaces the one from the row's earlier use, so
        // each tap acts on the holder bound at that moment.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                holder.expandableLayout1.toggle();

                if (holder.expandableLayout1.isExpanded()){
                    holder.expend_arrow.setImageResource(R.drawable.ic_expand_more_black_24dp);
                }else {
                    holder.expend_arrow.setImageResource(R.drawable.ic_expand_less_black_24dp);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // The row count follows only the questions, so Answers.get(position) at bind time needs
        // answers to have at least as many entries.
        return Questions.size();
    }

    /**
     * Caches the row's views, looked up once from qanda_list, so binding a row needs no
     * findViewById calls.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        TextView question_textView, answer_textView,count_text;
        ImageView expend_arrow;
        ExpandableRelativeLayout expandableLayout1;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            question_textView=itemView.findViewById(R.id.question_textView);
            answer_textView=itemView.findViewById(R.id.answer_textView);
            count_text=itemView.findViewById(R.id.count_text);
            expend_arrow = itemView.findViewById(R.id.expend_arrow);

            expandableLayout1=itemView.findViewById(R.id.expandableLayout1);
        }
    }


}
