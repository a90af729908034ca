/*
 * Holds one letter entry: a name, a colour code string and several int values. Six constructors
 * each fill a different subset of these fields. Any field a constructor leaves out keeps the Java
 * default, 0 for ints and null for Strings, and the getters return it unchanged. The fields are
 * package-private with no setters, so only code in this package can change them after
 * construction.
 */
package com.ixnenix.preschoolbengali.model;

public class Alphabet {

    String name;
    int sound;
    int id;
    String colorCode;
    int alphaImgDetail;
    int forImage;
    int guessImage;
    String soundTxt;



    public Alphabet(int id, String name, int sound, String colorCode, int alphaImgDetail, int forImage) {
        this.id = id;
        this.name = name;
        this.sound = sound;
        this.colorCode = colorCode;
        this.alphaImgDetail = alphaImgDetail;
        this.forImage = forImage;
    }


    /**
     * This constructor differs from the one above only in the type of the third argument: a String
     * sets soundTxt and leaves sound at 0, while an int does the reverse.
     */
    public Alphabet(int id, String name, String soundTxt, String colorCode, int alphaImgDetail, int forImage) {
        this.id = id;
        this.name = name;
        this.soundTxt = soundTxt;
        this.colorCode = colorCode;
        this.alphaImgDetail = alphaImgDetail;
        this.forImage = forImage;
    }

    public String getSoundTxt() {
        return soundTxt;
    }

    public Alphabet(int id, String name, int sound, String colorCode) {
        this.id = id;
        this.name = name;
        this.sound = sound;
        this.colorCode = colorCode;
    }

    /**
     * The argument order differs from the other constructors, with sound first and name last; only
     * this constructor sets guessImage.
     */
    public Alphabet(int sound, int id,int guessImage,  int alphaImgDetail, int forImage, String colorCode, String name) {
        this.id = id;
        this.alphaImgDetail = alphaImgDetail;
        this.sound = sound;
        this.colorCode = colorCode;
        this.forImage = forImage;
        this.guessImage = guessImage;
        this.name = name;
    }

    public Alphabet(String name, int sound, String colorCode) {
        this.name = name;
        this.sound = sound;
        this.colorCode = colorCode;
    }


    public Alphabet(String name, String colorCode) {
        this.name = name;
        this.colorCode = colorCode;
    }

    public int getGuessImage() {
        return guessImage;
    }

    public int getForImage() {
        return forImage;
    }

    public int getAlphaImgDetail() {
        return alphaImgDetail;
    }

    public String getColorCode() {
        return colorCode;
    }

    public String getName() {
        return name;
    }

    public int getSound() {
        return sound;
    }

    public int getId() {
        return id;
    }
}
