/*
 * Holds one process-wide Config, which setConfig (package-private) writes and getConfig reads.
 * Config carries the app and server credentials plus a platform id, and it can cross process
 * boundaries as a Parcelable. The Parcel constructor reads the fields in the same order
 * writeToParcel writes them, so the two must always change together.
 */
package com.landaria.echatsdk.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The init parameters of the SDK, handed to the chat process and its services as "echat_init_config".
 */
public final class OnePaces {
    /**
     * Null until setConfig runs; getConfig returns whatever was last set.
     */
    private static Config config;

    private OnePaces() {
    }

    public static Config getConfig() {
        return config;
    }

    static void setConfig(Config c) {
        config = c;
    }

    public static class Config implements Parcelable {
        public String appId;
        public String appSecret;
        public String serverToken;
        public String serverAppId;
        public String serverEncodingKey;
        /**
         * Boxed so it may be null, which is why it is written with writeValue rather than
         * writeLong.
         */
        public Long platformId;

        public Config(String appId, String appSecret, String serverToken, String serverAppId,
                      String serverEncodingKey, Long platformId) {
            this.appId = appId;
            this.appSecret = appSecret;
            this.serverToken = serverToken;
            this.serverAppId = serverAppId;
            this.serverEncodingKey = serverEncodingKey;
            this.platformId = platformId;
        }

        /**
         * Reads the six fields in exactly the order writeToParcel wrote them; a mismatch would
         * shift every later value.
         */
        protected Config(Parcel in) {
            appId = in.readString();
            appSecret = in.readString();
            serverToken = in.readString();
            serverAppId = in.readString();
            serverEncodingKey = in.readString();
            // readValue gives back either null or the Long that writeValue stored.
            platformId = (Long) in.readValue(Long.class.getClassLoader());
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(appId);
            dest.writeString(appSecret);
            dest.writeString(serverToken);
            dest.writeString(serverAppId);
            dest.writeString(serverEncodingKey);
            dest.writeValue(platformId);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Parcelable requires this field so Android can rebuild Config objects and arrays from a
         * Parcel.
         */
        public static final Creator<Config> CREATOR = new Creator<Config>() {
            @Override
            public Config createFromParcel(Parcel in) {
                return new Config(in);
            }

            @Override
            public Config[] newArray(int size) {
                return new Config[size];
            }
        };
    }
}
