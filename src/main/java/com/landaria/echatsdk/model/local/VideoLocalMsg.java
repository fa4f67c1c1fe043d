/*
 * Adds to LocalMsg the name and path of the video file and of its thumbnail. Each is a plain
 * string with a getter and setter, and all start null.
 */
package com.landaria.echatsdk.model.local;

/** A picked or recorded video waiting for upload (et 162), with its thumbnail. */
public class VideoLocalMsg extends LocalMsg {
    /**
     * Kept apart from LocalMsg's localFile and fileName, which this class does not set.
     */
    private String localVideoName;
    private String localVideoPath;
    private String localThumbnailName;
    private String localThumbnailPath;

    public String getLocalVideoName() {
        return localVideoName;
    }

    public void setLocalVideoName(String localVideoName) {
        this.localVideoName = localVideoName;
    }

    public String getLocalVideoPath() {
        return localVideoPath;
    }

    public void setLocalVideoPath(String localVideoPath) {
        this.localVideoPath = localVideoPath;
    }

    public String getLocalThumbnailName() {
        return localThumbnailName;
    }

    public void setLocalThumbnailName(String localThumbnailName) {
        this.localThumbnailName = localThumbnailName;
    }

    public String getLocalThumbnailPath() {
        return localThumbnailPath;
    }

    public void setLocalThumbnailPath(String localThumbnailPath) {
        this.localThumbnailPath = localThumbnailPath;
    }
}
