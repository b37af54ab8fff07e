package com.evlatro.current.affairs.gk.currentaffairsapp.currentaffairsinhindi.currentaffairs2021;

import android.os.Bundle;

/**
 * Shows the Top Updates of one date: the same asset layout as Q & A (headline "s"/"es", detail
 * "d"/"ed"), read and shown as QandAActivityOffline does; the bar shows only the date.
 */
public class DailyCFActivityOffline extends QandAActivityOffline {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set after super.onCreate, so the date replaces any title the parent put in the bar.
        Title_View.setText(date);
    }
}
