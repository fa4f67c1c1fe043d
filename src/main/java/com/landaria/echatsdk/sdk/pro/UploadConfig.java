/*
 * Keeps two process-wide singletons. Options holds the file size limit and allowed types. Holder
 * is a thread-safe FIFO queue of media messages awaiting upload, and it reads its size limit from
 * Options. Producers enqueue with the add methods, and a consumer drains the queue with pollTask.
 */
package com.landaria.echatsdk.sdk.pro;

import com.landaria.echatsdk.model.local.ImageLocalMsg;
import com.landaria.echatsdk.model.local.LocalMsg;
import com.landaria.echatsdk.model.local.VideoLocalMsg;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Upload settings from the handshake (size limit and allowed types) and the queue of media
 * messages that EChatUploadService uploads.
 */
public final class UploadConfig {
    private UploadConfig() {
    }

    public static final class Holder {
        private static final Holder INSTANCE = new Holder();
        /**
         * A ConcurrentLinkedQueue lets one thread add and another poll without locking; it has no
         * size bound.
         */
        private final ConcurrentLinkedQueue<LocalMsg> tasks = new ConcurrentLinkedQueue<>();

        public static Holder getInstance() {
            return INSTANCE;
        }

        public void addUploadTask(LocalMsg msg) {
            tasks.add(msg);
        }

        public void addImageTask(ImageLocalMsg msg) {
            addUploadTask(msg);
        }

        /**
         * Images and videos share one queue, so they come out in the order they were added,
         * whatever their type.
         */
        public void addVideoTask(VideoLocalMsg msg) {
            addUploadTask(msg);
        }

        /** The next queued upload, or null. */
        public LocalMsg pollTask() {
            return tasks.poll();
        }

        /** The size limit in bytes from the handshake; 0 when none was given. */
        public Long getMaxSize() {
            Long size = Options.getInstance().getFileSize();
            // Before any setFileSize call this returns 0. After setFileSize(1048576L) it returns
            // 1048576.
            return size == null ? 0L : size;
        }
    }

    public static final class Options {
        private static final Options INSTANCE = new Options();
        /**
         * volatile so a value set on one thread is seen by readers on others; the setters return
         * this so they can be chained.
         */
        private volatile Long fileSize;
        private volatile String fileTypes;

        public static Options getInstance() {
            return INSTANCE;
        }

        public Options setFileSize(Long fileSize) {
            this.fileSize = fileSize;
            return this;
        }

        public Options setFileTypes(String fileTypes) {
            this.fileTypes = fileTypes;
            return this;
        }

        public Long getFileSize() {
            return fileSize;
        }

        public String getFileTypes() {
            return fileTypes;
        }
    }
}
