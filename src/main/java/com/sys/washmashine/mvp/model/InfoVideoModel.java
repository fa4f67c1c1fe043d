/*
 * Requests a video list and forwards either the list or the error message to InfoVideoView.
 */
package com.sys.washmashine.mvp.model;

import androidx.fragment.app.FragmentActivity;

import com.sys.washmashine.bean.common.InfoVideo;
import com.sys.washmashine.network.retrofit.api.WashApi;

import java.util.List;

import base.BasePresenter;
import app.rx.ApiResultHelper;
import app.rx.ApiSubscriber;
import app.rx.SchedulerHelper;
import view.InfoVideoView;

/**
 * 资讯视频 Model。
 */
public class InfoVideoModel extends BasePresenter<InfoVideoView> {

    /**
     * 加载视频列表。
     * <br>
     * 请求固定使用 1，typeId 参数未被使用。
     */
    public void loadVideos(String typeId) {
        FragmentActivity activity = getView().getFragment().getActivity();
        // The argument is the constant 1 whatever typeId holds, so every call sends the same
        // request.
        WashApi.washApi.getFaqList(1L)
            .compose(ApiResultHelper.resultTransformer(activity))
            .compose(SchedulerHelper.schedulersTransformer())
            .subscribe(new ApiSubscriber<List<InfoVideo>>(activity) {
                @Override
                public void next(List<InfoVideo> videos) {
                    // The list reaches the view exactly as delivered, including when it is empty.
                    getView().onVideosLoaded(videos);
                }

                @Override
                public void error(int code, String message, Object data) {
                    // Only the message is passed on; the code and data are ignored.
                    getView().onVideosFailed(message);
                }
            });
    }
}
