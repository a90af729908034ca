/*
 * Holds a wallpaper category: an id, a display name, an image folder name and a search text, all
 * set by the single constructor and read through getters.
 */
package com.ixnenix.preschoolbengali.model;

public class WallpaperCategory {

    String name;
    String imgFolderName;
    String searchTxt;
    int id;

    public WallpaperCategory(int id, String name, String imgFolderName, String searchTxt) {
        this.id = id;
        this.name = name;
        this.imgFolderName = imgFolderName;
        this.searchTxt = searchTxt;
    }

    public String getImgFolderName() {
        return imgFolderName;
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
}
