/*
 * Shows the account screen: the logged-in user's masked phone number and round avatar taken from
 * AccountSession, a background image, and menu rows. As an MVPActivity it supplies UserCenterModel
 * and UserCenterPresenter through createModel and createPresenter. It implements
 * UserCenterContract.View, so the presenter can hand back a background to draw through
 * loadTopBackground. Taps on the background and the result of the Matisse image picker go to the
 * presenter. Taps on the avatar and most menu rows pass an integer to HostActivity.start or
 * MenuItemLayout.animateIcon.
 */
package com.sys.washmashine.mvp.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.flaviofaria.kenburnsview.KenBurnsView;
import com.sys.AccountSession;
import com.sys.washmashine.R;
import com.sys.washmashine.bean.common.Userinfo;
import com.sys.washmashine.mvp.activity.base.HostActivity;
import com.sys.washmashine.mvp.activity.base.MVPActivity;
import com.sys.washmashine.mvp.contract.UserCenterContract;
import com.sys.washmashine.mvp.model.UserCenterModel;
import com.sys.washmashine.mvp.model.base.BaseModel;
import com.sys.washmashine.mvp.presenter.UserCenterPresenter;
import com.sys.washmashine.mvp.presenter.base.BasePresenter;
import com.sys.washmashine.ui.view.MenuItemLayout;
import com.sys.washmashine.utils.CircleCropTransformation;
import com.sys.washmashine.utils.WebUtils;
import com.zhihu.matisse.Matisse;

import java.util.List;

public class UserCenterActivity extends MVPActivity
                                implements UserCenterContract.View {


    /**
     * Filled by ButterKnife.bind in onCreate and cleared by the binding's unbind, so these fields
     * are null before binding and after unbinding.
     */
    @BindView(R.id.closeIV)
    ImageView closeIV;
    @BindView(R.id.phoneTV)
    TextView phoneTV;
    @BindView(R.id.userHeadImgIV)
    ImageView userHeadImgIV;
    @BindView(R.id.walletLayout)
    MenuItemLayout walletLayout;
    @BindView(R.id.recordLayout)
    MenuItemLayout recordLayout;
    @BindView(R.id.messageLayout)
    MenuItemLayout messageLayout;
    @BindView(R.id.userGuideLayout)
    MenuItemLayout userGuideLayout;
    @BindView(R.id.settingLayout)
    MenuItemLayout settingLayout;
    @BindView(R.id.topBgIV)
    KenBurnsView topBgIV;
    @BindView(R.id.receiveAddress)
    MenuItemLayout receiveAddress;


    @Override
    public int getLayoutId() {
        return R.layout.activity_user_center;
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife looks the views up by id in this activity's window, so the layout must
        // already be in place. Any use of the fields above before this line sees null.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {

        // Starts the close button animation, asks the presenter for the background, then fills the
        // user header. The background comes back through loadTopBackground.
        this.startCloseAnimation();
        ((UserCenterPresenter)getPresenter()).loadBackground();
        this.loadUserInfo();
        // The address row is shown only when a config exists and its is_shop_open entry is present
        // with a string form other than "0". A missing config or entry, or a value of 0 as number
        // or text, hides the row; a value of 1 shows it.
        if (AccountSession.getConfig() == null || AccountSession.getConfig().get("is_shop_open") == null ||"0".equals(AccountSession.getConfig().get("is_shop_open").toString())){

            receiveAddress.setVisibility(View.GONE);
        }else {

            receiveAddress.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public <T> void loadTopBackground(T model) {

        // Takes whatever model type the presenter passes and leaves its handling to Glide's load.
        // The result is center-cropped into the Ken Burns view, with a default image shown while
        // loading.
        Glide.with(this).load(model).centerCrop().placeholder(R.drawable.default_user_center_top_bg).into(topBgIV);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 0 is treated as a picker result, and a cancelled or failed pick is
        // ignored. If several images are chosen, only the first is forwarded.
        if (requestCode == 0) {

            if (resultCode == Activity.RESULT_OK) {

                List<Uri> result = Matisse.obtainResult(data);
                if (!result.isEmpty()) ((UserCenterPresenter) getPresenter()).onImagePicked(result.get(0));
            }
        }
    }


    @OnClick({R.id.closeIV, R.id.userHeadImgIV, R.id.walletLayout, R.id.recordLayout,
            R.id.messageLayout, R.id.receiveAddress,R.id.userGuideLayout,R.id.settingLayout,R.id.topBgIV})
    public void onViewClicked(View view) {

        // Each view bound with this method lands here. The integers passed to HostActivity.start
        // and animateIcon are handed on unchanged; their meaning lies in those methods.
        switch (view.getId()) {

            //修改头像
            case R.id.userHeadImgIV:

                HostActivity.start(this,112);
                break;
            //关闭界面
            case R.id.closeIV:
                UserCenterActivity.this.finish();
                break;
            case R.id.walletLayout:
                walletLayout.animateIcon(this,105);
                break;
            case R.id.recordLayout:
                recordLayout.animateIcon(this,114);
                break;
            case R.id.messageLayout:
                messageLayout.animateIcon(this,115);
                break;
            case R.id.receiveAddress:
                receiveAddress.animateIcon(this,119);
                break;
            case R.id.userGuideLayout:
                // Opens a fixed page through WebUtils directly, with no icon animation, unlike the
                // other rows.
                WebUtils.openUrl("www.laundry-app.example/ueditor/html/user_guide.html");
                break;
            case R.id.settingLayout:
                settingLayout.animateIcon(this,110);
                break;
            //更换背景图片
            case R.id.topBgIV:

                ((UserCenterPresenter)getPresenter()).changeBackground();
                break;
        }
    }

    @Override
    protected BaseModel createModel() {return createModelImpl();
    }

    /**
     * Returns the concrete type while createModel returns the base one, so overriding this method
     * in a subclass changes the model the base class receives.
     */
    protected UserCenterModel createModelImpl() {return new UserCenterModel();}

    @Override
    protected BasePresenter createPresenter() {return createPresenterImpl();
    }

    protected UserCenterPresenter createPresenterImpl() {return new UserCenterPresenter();}

    /**
     * Spins the close button from its current rotation to 360 degrees while sliding it from 100
     * pixels right back to 0, both over 700 ms. Only the end rotation is given, so a second run
     * after the first has finished starts at 360 and does not spin.
     */
    public void startCloseAnimation() {

        ObjectAnimator animator = ObjectAnimator.ofFloat(closeIV, "rotation", 360);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(closeIV, "translationX", 100, 0);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animator, animator2);
        animatorSet.setDuration(700);
        animatorSet.start();
    }

    public void loadUserInfo () {

        Userinfo userInfo = AccountSession.getUserinfo();

        // Without a logged-in user, the phone text and avatar stay as the layout defines them.
        if (userInfo == null) return;

        String phone = userInfo.getUsername();

        // An empty or missing username leaves the phone text untouched.
        if (!TextUtils.isEmpty(phone)) {

            // Keeps the first 3 and last 4 of 11 characters, e.g. "13812345678" becomes
            // "138****5678". A username shorter than 11 characters is shown as it is, and anything
            // after the eleventh is dropped.
            String splitPhone = phone.length() >= 11
                    ? phone.substring(0, 3) + "****" + phone.substring(7, 11) : phone;
            phoneTV.setText(splitPhone);
        }

        RequestBuilder<Drawable> builder = null;

        // Without an icon URL, the avatar is a local default chosen by sex: the girl image only
        // for exactly "女", and the boy image for anything else, including null. Both paths crop
        // the image to a circle.
        if (TextUtils.isEmpty(userInfo.getIconUrl())) {

            Integer tempObject = ("女".equals(userInfo.getSex()) ?
                    R.drawable.default_girl : R.drawable.default_boy);

            builder = Glide.with(this).load(tempObject).transform(new CircleCropTransformation(this));


        } else {

            // A remote avatar shows the boy image while loading, whatever the user's sex.
            builder = Glide.with(this).load(userInfo.getIconUrl()).
                    transform(new CircleCropTransformation(this)).placeholder(R.drawable.default_boy);
        }

        // builder is set on both branches, so it is never null here.
        builder.into(userHeadImgIV);
    }
}
