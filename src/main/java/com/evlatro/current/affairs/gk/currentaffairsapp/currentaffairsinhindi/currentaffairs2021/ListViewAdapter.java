/*
 * Renders a review list of quiz questions. Each row shows the question from a ListModel, the four
 * choices and the answer taken from parallel string lists at the same position, and a colored
 * verdict built from the model's result marker. The verdict's language comes from the "language"
 * shared preference, which is read once in the constructor.
 */
package com.evlatro.current.affairs.gk.currentaffairsapp.currentaffairsinhindi.currentaffairs2021;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class ListViewAdapter extends ArrayAdapter<ListModel> {

    /**
     * The constructor replaces this with the same list it hands to ArrayAdapter, so the row count
     * and these indices agree.
     */
    ArrayList<ListModel> qlist = new ArrayList<>();
    /**
     * Parallel lists indexed by row position. Each should have at least as many items as qlist, or
     * the bind below stops partway.
     */
    ArrayList<String> listA, listB, listC, listD, listAns;
    Context mContext;
    String language,share_date;
    public ListViewAdapter(Context mContext, ArrayList<ListModel> list, ArrayList<String> A, ArrayList<String> B,
                           ArrayList<String> C, ArrayList<String> D, ArrayList<String> Ans, String share) {
        super(mContext, 0, list);
        this.mContext = mContext;
        this.qlist = list;
        this.listA = A;
        this.listB = B;
        this.listC = C;
        this.listD = D;
        this.listAns = Ans;
        this.share_date = share;

        SharedPreferences language_sp = mContext.getSharedPreferences("language",Context.MODE_PRIVATE);
        // Defaults to an empty string when the preference is unset. In that case neither language
        // branch in getView matches and no verdict text is set.
        this.language = language_sp.getString("language","");
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {

        // Reuses the recycled row when one is given; otherwise it inflates a new one without
        // attaching it, because the list attaches it later.
        View listItem = convertView;
        if (listItem == null)
            listItem = LayoutInflater.from(mContext).inflate(R.layout.list_item, parent, false);

        ListModel current = qlist.get(position);

        TextView question = listItem.findViewById(R.id.text_question);

        TextView yanswer=listItem.findViewById(R.id.your_answer);
        TextView choice1 = listItem.findViewById(R.id.text_choice1);
        TextView choice2 = listItem.findViewById(R.id.text_choice2);
        TextView choice3 = listItem.findViewById(R.id.text_choice3);
        TextView choice4 = listItem.findViewById(R.id.text_choice4);
        TextView answer = listItem.findViewById(R.id.text_answer);

        question.setText(current.getQ());
        // If a list is too short, its get throws and the exception is caught. Example: listD has 3
        // items and position is 3, so A, B and C are set while D and Ans keep whatever text the
        // recycled view held.
        try {
            choice1.setText("A. "+listA.get(position));
            choice2.setText("B. "+listB.get(position));
            choice3.setText("C. "+listC.get(position));
            choice4.setText("D. "+listD.get(position));
            answer.setText("Ans. "+listAns.get(position));
        }catch (Exception e){
            e.printStackTrace();
        }


        // "N" marks a wrong answer, "Y" a correct one and "SKIP" a skipped one, each with its own
        // color. Any other marker leaves the verdict view unchanged, so a recycled row keeps the
        // previous row's verdict.
        if(language.equals("hindi")) {
            if (current.getWr().equals("N")) {
                yanswer.setTextColor(Color.parseColor("#ff5900"));
                yanswer.setText("आपका जवाब :  गलत है ");
            } else if (current.getWr().equals("Y")) {
                yanswer.setTextColor(Color.parseColor("#FF23A50C"));
                yanswer.setText("आपका जवाब :  सही है ");
            } else if (current.getWr().equals("SKIP")) {
                yanswer.setTextColor(Color.parseColor("#FF8505E4"));
                yanswer.setText("आपका जवाब :  आपने जवाब नहीं दिया है");
            }
        }else if (language.equals("english")){
            if (current.getWr().equals("N")) {
                yanswer.setTextColor(Color.parseColor("#ff5900"));
                yanswer.setText("Your Answer :  Wrong ");
            } else if (current.getWr().equals("Y")) {
                yanswer.setTextColor(Color.parseColor("#FF23A50C"));
                yanswer.setText("Your Answer :  Correct ");
            } else if (current.getWr().equals("SKIP")) {
                yanswer.setTextColor(Color.parseColor("#FF8505E4"));
                yanswer.setText("Your Answer :  Skipped");
            }
        }
        return listItem;
    }
}
