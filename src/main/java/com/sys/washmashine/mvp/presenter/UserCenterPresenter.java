package com.sys.washmashine.mvp.presenter;

import android.app.Activity;
import android.net.Uri;

import com.sys.washmashine.R;
import com.sys.washmashine.mvp.contract.UserCenterContract;
import com.sys.washmashine.mvp.model.UserCenterModel;
import com.sys.washmashine.mvp.presenter.base.BasePresenter;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.util.EnumSet;

/**
 * The user centre's top background: the image the user picked last (kept by the model), else the
 * default picture. Tapping the background opens the image picker (request 0); the picked image
 * is kept and shown.
 */
public class UserCenterPresenter extends BasePresenter<UserCenterContract.View, UserCenterModel> {

    private Activity activity() {
        return (Activity) getView();
    }

    public void loadBackground() {
        String saved = getModel().loadBackground(activity());
        if (saved == null) getView().loadTopBackground(R.drawable.default_user_center_top_bg);
        else getView().loadTopBackground(Uri.parse(saved));
    }

    public void changeBackground() {
        Matisse.from(activity())
                .choose(EnumSet.of(MimeType.JPEG, MimeType.PNG, MimeType.WEBP))
                .maxSelectable(1)
                .forResult(0);
    }

    public void onImagePicked(Uri uri) {
        getModel().saveBackground(activity(), uri.toString());
        getView().loadTopBackground(uri);
    }
}
