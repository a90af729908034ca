package com.ixnenix.preschoolbengali.adapter;

import android.content.Context;

import com.ixnenix.preschoolbengali.model.Alphabet;

import java.util.ArrayList;

/**
 * Typing keys: AlphabetAdapter's tiles, each entry's name as it is, in its own colour and the
 * bundled bold font.
 */
public class TypingAdapter extends AlphabetAdapter {

    public TypingAdapter(ArrayList<Alphabet> alphabetList, Context context) {
        super(alphabetList, context, "typing");
    }
}
