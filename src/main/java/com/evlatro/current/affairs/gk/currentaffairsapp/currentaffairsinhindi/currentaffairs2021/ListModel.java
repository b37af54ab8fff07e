/*
 * Holds one question row: the question text, a result marker and, when the longer constructor is
 * used, four choices and an answer. ListViewAdapter reads the question and the marker.
 */
package com.evlatro.current.affairs.gk.currentaffairsapp.currentaffairsinhindi.currentaffairs2021;

public class ListModel {
    private String q;
    private String wr,c1,c2,c3,c4,ans;

    public ListModel(String q, String wr, String c1, String c2, String c3,String c4, String ans) {
        this.q = q;
        this.wr = wr;
        this.c1 = c1;
        this.c2 = c2;
        this.c3 = c3;
        this.c4 = c4;
        this.ans = ans;
    }
    /**
     * Leaves the four choices and the answer null, so their getters return null for objects built
     * this way.
     */
    public ListModel(String q, String wr) {
    this.q = q;
    this.wr = wr;
    }

    public String getQ() {
        return q;
    }

    public String getWr() {
        return wr;
    }
    public String getC1() {
        return c1;
    }
    public String getC2() {
        return c2;
    }
    public String getC3() {
        return c3;
    }
    public String getC4() {
        return c4;
    }

    public String getAns() {
        return ans;
    }
}
