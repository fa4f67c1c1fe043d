package com.landaria.echatsdk.model.local;

/** A recorded voice message waiting for upload (et 163); duration in seconds. */
public class VoiceLocalMsg extends LocalMsg {
    private int duration;

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
