package com.pribefen.android.core.render.api;

public class YFAdVideoPlayConfig {
    public boolean mute = true;
    public boolean autoPlay = true;
}
