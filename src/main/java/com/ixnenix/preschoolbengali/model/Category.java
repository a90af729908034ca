/*
 * Holds a category with an id, a display name and an int drawable value, all set once by the
 * single constructor and read back through getters.
 */
package com.ixnenix.preschoolbengali.model;

public class Category {
    String name;
    String searchTxt;
    int id;
    int imgDrawable;

    public Category(int id, String name, int imgDrawable) {
        this.id = id;
        this.name = name;
        this.imgDrawable = imgDrawable;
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
