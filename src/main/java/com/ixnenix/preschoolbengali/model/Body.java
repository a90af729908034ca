/*
 * Holds a body-part entry as a name plus either an int image value or a colour code, depending on
 * which of three constructors is used; fields a constructor skips stay 0 or null.
 */
package com.ixnenix.preschoolbengali.model;

public class Body {

    String name;
    int image;
    String engName;
    String colorCode;
    int sound;

    public Body(String name, int image) {
        this.name = name;
        this.image = image;
    }

    public Body(String engName, String name, int image) {
        this.engName = engName;
        this.name = name;
        this.image = image;
    }

    /**
     * This has the same argument count as the constructor above; the type of the third argument,
     * String or int, decides which one runs.
     */
    public Body(String engName, String name, String colorCode) {
        this.engName = engName;
        this.name = name;
        this.colorCode = colorCode;
    }

    public String getEngName() {
        return engName;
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
