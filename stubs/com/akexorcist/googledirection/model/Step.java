/*
 * Stand-in for the directions library's route step, which no registry serves: only the members
 * that the app calls, built from a step's instruction and its encoded polyline.
 */
package com.akexorcist.googledirection.model;

public class Step {

    private final String htmlInstruction;
    private final Polyline polyline;

    public Step(String htmlInstruction, String encodedPolyline) {
        this.htmlInstruction = htmlInstruction;
        this.polyline = new Polyline(encodedPolyline);
    }

    public String getHtmlInstruction() {
        return htmlInstruction;
    }

    public Polyline getPolyline() {
        return polyline;
    }
}
