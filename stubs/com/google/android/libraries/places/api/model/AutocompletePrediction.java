/*
 * Stand-in for Google Places SDK's AutocompletePrediction: one suggested place for a query, with
 * its id and its name as primary text.
 */
package com.google.android.libraries.places.api.model;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.CharacterStyle;

public final class AutocompletePrediction {

    private final String placeId;
    private final String primaryText;
    private final int matchStart;
    private final int matchEnd;

    private AutocompletePrediction(String placeId, String primaryText, int matchStart, int matchEnd) {
        this.placeId = placeId;
        this.primaryText = primaryText;
        this.matchStart = matchStart;
        this.matchEnd = matchEnd;
    }

    /**
     * matchStart and matchEnd bound the part of the primary text that the query matched.
     */
    public static AutocompletePrediction newInstance(String placeId, String primaryText, int matchStart, int matchEnd) {
        return new AutocompletePrediction(placeId, primaryText, matchStart, matchEnd);
    }

    public String getPlaceId() {
        return placeId;
    }

    /**
     * The place's name; a given style marks the part the query matched.
     */
    public SpannableString getPrimaryText(CharacterStyle matchStyle) {
        SpannableString text = new SpannableString(primaryText);
        if (matchStyle != null) {
            text.setSpan(CharacterStyle.wrap(matchStyle), matchStart, matchEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }
}
