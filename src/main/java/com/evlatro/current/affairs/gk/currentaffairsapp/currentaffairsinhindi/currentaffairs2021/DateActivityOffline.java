package com.evlatro.current.affairs.gk.currentaffairsapp.currentaffairsinhindi.currentaffairs2021;

import android.os.Bundle;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Scanner;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the dates of one month on the months screen's layout and bar: the top-level keys, in file
 * order, of the asset named by the JSON extra. A month without an asset shows an empty list.
 */
public class DateActivityOffline extends MonthActivityOffline {
    ArrayList<String> dates = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Title_View.setText(getIntent().getStringExtra("MONTHS"));

        String json = getIntent().getStringExtra("JSON");
        // The extra names the asset without its suffix: "qzmay2021" opens qzmay2021.json. A
        // missing asset lands in the catch and leaves the list empty.
        try (InputStream is = getAssets().open(json + ".json")) {
            // \A matches only at the start of input, so next() returns the whole file as one
            // token.
            String text = new Scanner(is, "UTF-8").useDelimiter("\\A").next();
            Iterator<String> keys = new JSONObject(text).keys();
            while (keys.hasNext()) {
                dates.add(keys.next());
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }

        adapter = new DateOfflineAdapter(dates, Title, json, this);
        recyclerView.setAdapter(adapter);
    }
}
