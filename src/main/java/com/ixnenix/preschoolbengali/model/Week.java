/*
 * Holds one weekday entry with a name, int image and sound values and a colour code string, all
 * set by the single constructor.
 */
package com.ixnenix.preschoolbengali.model;

public class Week {

    String name;
    int image;
    String colorCode;
    int sound;

    public Week(String name, int image, int sound, String colorCode) {
        this.name = name;
        this.image = image;
        this.sound =sound;
        this.colorCode =colorCode;
    }


    public int getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getColorCode() {
        return colorCode;
    }

    public int getSound() {
        return sound;
    }
}
