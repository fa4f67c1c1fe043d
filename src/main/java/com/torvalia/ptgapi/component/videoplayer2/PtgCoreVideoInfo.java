package com.torvalia.ptgapi.component.videoplayer2;

/** The video a PtgCoreVideo plays: path is what the player opens, orgPath the ad's own url. */
public class PtgCoreVideoInfo {
    private final String path;
    private final String orgPath;
    private final boolean saveProgress;

    public PtgCoreVideoInfo(String path, String orgPath, boolean saveProgress) {
        this.path = path;
        this.orgPath = orgPath;
        this.saveProgress = saveProgress;
    }

    public String getPath() { return path; }

    public String getOrgPath() { return orgPath; }

    public boolean isSaveProgress() { return saveProgress; }
}
