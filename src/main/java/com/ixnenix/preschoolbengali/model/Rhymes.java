/*
 * Holds one rhyme with an id, a name and two int values for its picture and audio, all set by the
 * single constructor and exposed through getters.
 */
package com.ixnenix.preschoolbengali.model;

public class Rhymes {

    String name;
    String searchTxt;
    int id;
    int imgDrawable;
    int audioFile;

    public Rhymes(int id, String name, int imgDrawable,int audioFile) {
        this.id = id;
        this.name = name;
        this.imgDrawable = imgDrawable;
        this.audioFile = audioFile;
    }

    public int getAudioFile() {
        return audioFile;
    }

    public String getName() {
        return name;
    }

    public String getSearchTxt() {
        return searchTxt;
    }

    public int getId() {
        return id;
    }

    public int getImgDrawable() {
        return imgDrawable;
    }
}
