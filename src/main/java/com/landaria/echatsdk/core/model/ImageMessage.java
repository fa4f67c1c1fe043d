/*
 * Models a list of images plus an int named current. The nested Image type holds one entry's path
 * and name strings and an int flag. parseObject is a static helper that turns a JSON string into
 * an instance of any requested class through GsonUtils. It short-circuits empty input. None of
 * these types is Parcelable.
 */
package com.landaria.echatsdk.core.model;

import android.text.TextUtils;

import com.landaria.echatsdk.core.utils.GsonUtils;

import java.util.List;

public class ImageMessage {

    private int current;
    private List<Image> urls;

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public List<Image> getUrls() {
        return urls;
    }

    public void setUrls(List<Image> urls) {
        this.urls = urls;
    }

    public static class Image {

        private String bigImg;
        private String smallImg;
        private String sourceImg;
        private String identityKey;
        private String fileName;
        private String localFile;


        /**
         * isOrignal is public while every other field is private. It can therefore be set directly
         * or through setIsOrignal, and toString reports either way.
         */
        public int isOrignal;

        @Override
        public String toString() {
            return "Image{" +
                    "bigImg='" + bigImg + '\'' +
                    ", smallImg='" + smallImg + '\'' +
                    ", sourceImg='" + sourceImg + '\'' +
                    ", identityKey='" + identityKey + '\'' +
                    ", fileName='" + fileName + '\'' +
                    ", localFile='" + localFile + '\'' +
                    ", isOrignal=" + isOrignal +
                    '}';
        }

        public String getBigImg() {
            return bigImg;
        }

        public void setBigImg(String bigImg) {
            this.bigImg = bigImg;
        }

        public String getSourceImg() {
            return sourceImg;
        }

        public void setSourceImg(String sourceImg) {
            this.sourceImg = sourceImg;
        }

        public String getIdentityKey() {
            return identityKey;
        }

        public void setIdentityKey(String identityKey) {
            this.identityKey = identityKey;
        }

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public int getIsOrignal() {
            return isOrignal;
        }

        public void setIsOrignal(int isOrignal) {
            this.isOrignal = isOrignal;
        }

        public String getLocalFile() {
            return localFile;
        }

        public void setLocalFile(String localFile) {
            this.localFile = localFile;
        }

        public String getSmallImg() {
            return smallImg;
        }

        public void setSmallImg(String smallImg) {
            this.smallImg = smallImg;
        }
    }

    /**
     * urls is rendered by List.toString, which calls Image.toString on each element, so the output
     * nests one Image{...} block per entry, or prints null when urls is unset.
     */
    @Override
    public String toString() {
        return "ImageMessage{" +
                "current=" + current +
                ", urls=" + urls +
                '}';
    }

    /**
     * TextUtils.isEmpty is true for null and for a zero-length string, so both return null without
     * calling GsonUtils. A whitespace-only string such as "  " is not empty and is passed on to
     * GsonUtils.
     */
    public static <T> T parseObject(String json, Class<T> pojoClass) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return GsonUtils.fromJson(json, pojoClass);
    }
}
