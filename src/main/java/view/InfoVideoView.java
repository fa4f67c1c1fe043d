/*
 * Callbacks for a loaded video list or the failure message.
 */
package view;

import com.sys.washmashine.bean.common.InfoVideo;
import java.util.List;

public interface InfoVideoView extends BaseView {
    void onVideosLoaded(List<InfoVideo> videos);
    void onVideosFailed(String message);
}
