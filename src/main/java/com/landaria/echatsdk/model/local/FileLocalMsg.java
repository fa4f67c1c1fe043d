package com.landaria.echatsdk.model.local;

/** A file message (et 164, or a download 642). */
public class FileLocalMsg extends LocalMsg {
}
