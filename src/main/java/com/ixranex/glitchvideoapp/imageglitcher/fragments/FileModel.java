/*
 * Holds one grid entry: its path, name and checked flag. The tests read getImageFilePath from the
 * adapters' static lists to learn which file sits at each grid position.
 */
package com.ixranex.glitchvideoapp.imageglitcher.fragments;

/**
 * One saved file in a grid: its absolute path, its name and whether it is checked.
 */
public class FileModel {
    private String imageFilePath;
    private String imageFileName;
    /**
     * A Boolean object rather than a primitive, so it stays null until set.
     */
    private Boolean imageChecked;

    public String getImageFilePath() {
        return imageFilePath;
    }

    public void setImageFilePath(String imageFilePath) {
        this.imageFilePath = imageFilePath;
    }

    public String getImageFileName() {
        return imageFileName;
    }

    public void setImageFileName(String imageFileName) {
        this.imageFileName = imageFileName;
    }

    public Boolean getImageChecked() {
        return imageChecked;
    }

    public void setImageChecked(Boolean imageChecked) {
        this.imageChecked = imageChecked;
    }
}
