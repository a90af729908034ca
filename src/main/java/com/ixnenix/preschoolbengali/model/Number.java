/*
 * Holds one number entry with a String id, a name, an int picture value, a sound name and an int
 * sound value, filled by one of two constructors.
 */
package com.ixnenix.preschoolbengali.model;

public class Number {

    String id;
    String name;
    int numImage;
    int numPic;
    String romanNumber;
    String soundName;
    int sound;

    public Number(String id, String name, int numImage, int numPic, String soundName, int sound) {
        this.id = id;
        this.name = name;
        this.numPic = numPic;
        this.numImage = numImage;
        this.soundName = soundName;
        this.sound = sound;
    }

    /**
     * This overloads the constructor above on the type of the third argument: a String fills
     * romanNumber and leaves numImage at 0, while the int form sets numImage and leaves
     * romanNumber null.
     */
    public Number(String id, String name, String romanNumber, int numPic, String soundName, int sound) {
        this.id = id;
        this.name = name;
        this.numPic = numPic;
        this.romanNumber = romanNumber;
        this.soundName = soundName;
        this.sound = sound;
    }

    public String getRomanNumber() {
        return romanNumber;
    }

    public int getSound() {
        return sound;
    }

    public String getSoundName() {
        return soundName;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public int getNumPic() {
        return numPic;
    }

    public int getNumImage() {
        return numImage;
    }
}
