/*
 * Lets the user buy a UnionPay-backed laundry-voucher offer, and shows the remaining voucher count
 * and an advertising image. The offer is the first TUnionpay in the session's Userinfo, kept in
 * userUnionpay. refreshCardCount and loadAdImage set that field, and the buy button, the apply
 * button and the background image download all read it. Confirming a purchase hands an order to
 * the presenter and disables the buy button. A Handler message with arg1 1 carries the transaction
 * number into startUnionPay, and the payment outcome is read in onActivityResult. A message with
 * arg1 2 replaces the session Userinfo, refreshes the count and re-enables buying.
 */
package com.sys.washmashine.mvp.fragment.wallet;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.sys.AccountSession;
import com.sys.washmashine.R;
import com.sys.washmashine.bean.common.TCard;
import com.sys.washmashine.bean.common.TUnionpay;
import com.sys.washmashine.bean.common.Userinfo;
import com.sys.washmashine.bean.database.Equipment;
import com.sys.washmashine.mvp.contract.BuyUnionContract;
import com.sys.washmashine.mvp.fragment.base.MVPFragment;
import com.sys.washmashine.mvp.model.base.BaseModel;
import com.sys.washmashine.mvp.presenter.BuyUnionPresenter;
import com.sys.washmashine.mvp.presenter.base.BasePresenter;
import com.sys.washmashine.security.SignVerifier;
import com.sys.washmashine.ui.dialogFragment.base.BaseDialogFragment;
import com.sys.washmashine.utils.DialogManager;
import com.sys.washmashine.utils.PackageUtils;
import com.sys.washmashine.utils.PayParamUtils;
import com.sys.washmashine.utils.WebUtils;
import com.unionpay.UPPayAssistEx;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BuyByUnionFragment extends MVPFragment implements Handler.Callback, BuyUnionContract.View {

    private final String payMode = "00";
    @BindView(R.id.buyUnionNow)
    TextView buyUnionNow;
    @BindView(R.id.btn_tv_apply)
    TextView btnTvApply;
    /**
     * Replaced from the session in refreshCardCount; only its size is displayed.
     */
    List<TCard> cardList = new ArrayList<>();
    @BindView(R.id.restQuanTV)
    TextView restQuanTV;
    @BindView(R.id.iv_ad_introduce)
    ImageView ivAdIntroduce;
    /**
     * Current offer, or null when the user has none; in that case buyUnionCard does nothing and
     * the ad task skips its download. It is also read on the AsyncTask worker thread.
     */
    TUnionpay userUnionpay = null;
    @BindView(R.id.userWalletLayout)
    LinearLayout userWalletLayout;
    @BindView(R.id.rechargeAgreementTV)
    TextView rechargeAgreementTV;
    private ProgressDialog progressDialog = null;
    /**
     * Created along with the fragment, so it posts to the looper of the thread that constructed
     * it; the download thread hands the bitmap over through it.
     */
    private AdImageHandler adImageHandler = new AdImageHandler();
    Unbinder unbinder;

    public BuyByUnionFragment() {
    }

    /** The area's UnionPay offer: the first of the user's list, or none. */
    private static TUnionpay firstUnionpay(Userinfo userinfo) {
        List<TUnionpay> unionpays = userinfo.getUnionpay();
        return unionpays == null || unionpays.isEmpty() ? null : unionpays.get(0);
    }

    /**
     * Blocking fetch over a URLConnection, so it must run off the main thread, where Android
     * rejects network I/O; in this code it is called from BitmapLoadTask's background work. It
     * returns null for a malformed URL, an I/O error, or data BitmapFactory cannot decode, so
     * callers must accept null.
     */
    public static Bitmap downloadBitmap(String url) {
        Bitmap bitmap = null;
        try {
            URL httpUrl = new URL(url);
            URLConnection connection = httpUrl.openConnection();
            connection.connect();
            InputStream inputStream = connection.getInputStream();
            bitmap = BitmapFactory.decodeStream(inputStream);

        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    @Override
    public boolean shouldShowTitleBar() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @BindView fields and @OnClick routing from the view returned by the base
        // class; the Unbinder kept here is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    protected BuyUnionPresenter newPresenter() {
        return new BuyUnionPresenter();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null Intent returns without showing either a success or an error.
        if (data == null) {
            return;
        }
        // pay_result selects the outcome: success, fail and cancel are matched ignoring case, and
        // any other value returns silently.
        String rst = data.getExtras().getString("pay_result");
        String msg = "";
        if (rst.equalsIgnoreCase("success")) {
            // 校验返回的签名串
            if (data.hasExtra("result_data")) {
                // result_data is JSON holding data and sign; text that does not parse leaves
                // jsonObject null, and the signature step is skipped.
                String result = data.getExtras().getString("result_data");
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(result);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (jsonObject != null) {
                    try {
                        String sign = jsonObject.getString("sign");
                        SignVerifier.verify(jsonObject.getString("data"), sign, "");
                    } catch (JSONException e) {
                        // 缺少签名字段时不做处理
                    }
                }
            }
            // Success ends here and never reaches showError.
            showBuySuccess();
            return;
        } else if (rst.equalsIgnoreCase("fail")) {
            // A failed payment reports an empty message through showError, while cancel shows the
            // cancellation text.
            msg = "";
        } else if (rst.equalsIgnoreCase("cancel")) {
            msg = "您取消了支付";
        } else {
            return;
        }

        // Only the fail and cancel branches reach this call.
        showError(msg);
    }

    /**
     * The offer's getMobileControls value picks how payment starts. "2" uses the given context as
     * is. "1" requires the com.unionpay package; if it is missing, a download prompt is shown and
     * the method returns. Any other value falls through to startPay with the given context.
     */
    public void startUnionPay(Activity context, String tn, String payMode) {
        TUnionpay unionpay = firstUnionpay(AccountSession.getUserinfo());
        if ("2".equals(unionpay.getMobileControls())) {
            // 直接使用传入的页面调起支付
        } else if ("1".equals(unionpay.getMobileControls())) {
            if (!PackageUtils.isAppInstalled(getActivity(), "com.unionpay")) {
                // Re-enabled because the purchase stops here, after the confirm handler in
                // buyUnionCard disabled the button.
                setBuyEnabled(true);
                // 未安装云闪付时提示下载
                DialogManager.DialogBuilder builder = new DialogManager.DialogBuilder<>()
                        .setTitle("").setCancelable(true)
                        .setContent("完成购买需要安装银联-云闪付APP，请先进行下载！")
                        .setButton("", new BaseDialogFragment.OnButtonClickListener() {
                            @Override
                            public void onClick(Object... param) {
                            }
                        });
                DialogManager.getInstance().showTipDialog(builder, getFragmentManager());
                return;
            } else {
                // With the app installed, the hosting activity replaces the passed context.
                context = getActivity();
            }
        }
        // Hands the transaction number tn and the payMode argument unchanged to the UnionPay SDK.
        UPPayAssistEx.startPay(context, null, null, tn, payMode);
    }

    @Override
    public void setBuyEnabled(final boolean enabled) {
        // Skipped once the fragment is detached and getActivity() returns null. Otherwise the
        // change is posted to the UI thread, so callers on any thread can use this method.
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                buyUnionNow.setEnabled(enabled);
            }
        });
    }

    @Override
    public void initData() {
        setTitle("");
        initTitleBar();
        initBackButton();
        // Runs before loadAdImage; loadAdImage then sets userUnionpay again before starting the
        // download that reads it.
        refreshCardCount();
        loadAdImage();
    }

    public void refreshCardCount() {
        Userinfo userinfo = AccountSession.userinfo;
        // Reads the session Userinfo afresh, so calling this after AccountSession.setUserinfo
        // shows the new count. For example, three cards show "3", and a null or empty list clears
        // the text.
        cardList = AccountSession.getUserinfo().getCardList();
        // Also refreshes userUnionpay, which the buy and apply buttons use.
        userUnionpay = firstUnionpay(AccountSession.getUserinfo());
        if (cardList != null && cardList.size() != 0) {
            restQuanTV.setText("" + cardList.size() + "");
        } else {
            restQuanTV.setText("");
        }
    }

    /**
     * 加载广告图片 和进入页面信息
     */
    public void loadAdImage() {
        // With no session user or no offer, the apply button keeps its current visibility, but the
        // download task still starts and returns false.
        if (AccountSession.userinfo != null) {
            userUnionpay = firstUnionpay(AccountSession.userinfo);
            if (userUnionpay != null) {
                // The apply button is shown only when jumpUrl is non-empty, since its click opens
                // that URL; its label is taken from getSmallIconUrl.
                if ("".equals(userUnionpay.getJumpUrl()) || userUnionpay.getJumpUrl() == null || userUnionpay.getJumpUrl() == null || "".equals(userUnionpay.getJumpUrl())) {
                    btnTvApply.setVisibility(View.GONE);
                } else {
                    btnTvApply.setVisibility(View.VISIBLE);
                    btnTvApply.setText(userUnionpay.getSmallIconUrl());
                }
            }
        }
        // AsyncTask.execute must be called on the main thread; the task then reads userUnionpay on
        // a worker thread.
        new BitmapLoadTask().execute();
    }

    public void buyUnionCard() {
        if (userUnionpay == null) {
            return;
        }
        DialogManager.DialogBuilder builder = new DialogManager.DialogBuilder<>()
                .setTitle("").setCancelable(true)
                .setContent("").setSubContent("")
                .setButton("", new BaseDialogFragment.OnButtonClickListener() {
                    @Override
                    public void onClick(Object... param) {
                        // Disabled before the order is sent so it cannot be resubmitted. In this
                        // code it is re-enabled by an arg1 2 message, or when startUnionPay stops
                        // because the app is missing.
                        setBuyEnabled(false);
                        // Builds a one-unit order with no deposit, priced at payMoney parsed as a
                        // double. For example, "9.9" gives subject "9.9" and setMoney(9.9);
                        // payMoney must hold a decimal number, or parseDouble throws
                        // NumberFormatException.
                        PayParamUtils.PayParamBuilder builder = new PayParamUtils.PayParamBuilder().setDeposit(0.0)
                                .setCount(1).setSubject("" + userUnionpay.getPayMoney() + "").setMoney(Double.parseDouble(userUnionpay.getPayMoney())).setDealTerm(15).setPayType(2)
                                .setStrategyId(-1).setDealType(-1);
                        ((BuyUnionPresenter) getPresenterInstance()).pay(builder);
                    }
                });
        DialogManager.getInstance().showConfirmDialog(builder, getFragmentManager());
    }

    public void showBuySuccess() {
        Bundle bundle = new Bundle();
        bundle.putString("info", "购买洗衣券成功");
        showTip("购买洗衣券成功");
    }

    @Override
    protected BaseModel createModel() {
        return newModel();
    }

    /**
     * getPresenterInstance casts to BuyUnionPresenter elsewhere in this class, which holds only
     * because this returns newPresenter().
     */
    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    protected com.sys.washmashine.mvp.model.BuyUnionModel newModel() {
        return new com.sys.washmashine.mvp.model.BuyUnionModel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_buy_union;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, the bound views are null; the ad handler checks ivAdIntroduce for that
        // reason, since a download can finish later.
        unbinder.unbind();
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.arg1 == 1) {
            // arg1 1 carries the transaction number as msg.obj; String.valueOf and trim turn it
            // into the tn passed to the SDK.
            startUnionPay(getActivity(), String.valueOf(msg.obj).trim(), "00");
        }
        else if (msg.arg1 == 2) {
            // msg.obj must be a Userinfo. It becomes the session user before the count is reread
            // from the session.
            AccountSession.setUserinfo((Userinfo) msg.obj);
            refreshCardCount();
            setBuyEnabled(true);
        }
        // Returning false lets the Handler also run its own handleMessage after this callback.
        return false;
    }

    @OnClick({R.id.buyUnionNow, R.id.rechargeAgreementTV, R.id.btn_tv_apply})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.buyUnionNow:
                buyUnionCard();
                break;
            case R.id.rechargeAgreementTV:
                String agreementUrl = "www.washer-service.example/ueditor/html/wallet_recharge.html";
                WebUtils.openUrl(agreementUrl);
                break;
            case R.id.btn_tv_apply:
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                // Reachable only while the button is visible, that is, when loadAdImage found a
                // non-empty jumpUrl; the URL opens in whichever activity handles ACTION_VIEW.
                Uri content_url = Uri.parse(userUnionpay.getJumpUrl());
                intent.setData(content_url);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        // The area code comes from the first stored Equipment record, or "" when none is stored,
        // and is sent with the session phone and token to load the user's info.
        List<Equipment> equipmentList = Equipment.listAll(Equipment.class);
        String areaCode = equipmentList.isEmpty() ? "" : equipmentList.get(0).getAreacode();
        ((BuyUnionPresenter) getPresenterInstance()).loadUserInfo(areaCode, AccountSession.getUserinfo().getPhone(), AccountSession.getUserinfo().getToken());
    }

    /* 处理广告图片消息 */
    class AdImageHandler extends Handler {
        public AdImageHandler() {
        }

        /**
         * Subclasses must implement this to receive messages.
         *
         * @param msg 消息
         */
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            //判断消息ID
            if (msg.arg1 == 3) {
                Bitmap userAdImage = (Bitmap) msg.obj;
                // Either can be null: the download may fail, and the view is unbound after
                // onDestroyView.
                if (userAdImage != null && ivAdIntroduce != null) {
                    ivAdIntroduce.setImageBitmap(userAdImage);
                }
            }
        }
    }

    class BitmapLoadTask extends AsyncTask<Void, Integer, Boolean> {
        /**
         * Override this method to perform a computation on a background thread. The
         * specified parameters are the parameters passed to {@link #execute}
         * by the caller of this task.
         * <p>
         * This method can call {@link #publishProgress} to publish updates
         * on the UI thread.
         *
         * @param params The parameters of the task.
         * @return A result, defined by the subclass of this task.
         * @see #onPreExecute()
         * @see #onPostExecute
         * @see #publishProgress
         */
        @Override
        protected Boolean doInBackground(Void... params) {
            return loadAdBitmap(params);
        }

        private Boolean loadAdBitmap(Void[] params) {
            // Returns false without downloading when there is no offer. Otherwise it returns true
            // even if the fetch failed, because a null bitmap is still posted and the handler
            // ignores it.
            if (userUnionpay == null) {
                return false;
            }
            String adurl = userUnionpay.getPictureUrl();
            Bitmap bp = downloadBitmap(adurl);
            Message msg = new Message();
            msg.arg1 = 3;
            msg.obj = bp;
            // Posting through the handler applies the bitmap on the handler's thread instead of
            // this worker thread.
            adImageHandler.sendMessage(msg);
            return true;
        }

        /**
         * <p>Runs on the UI thread before {@link #doInBackground}.
         *
         * @see #onPostExecute
         * @see #doInBackground
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * <p>Runs on the UI thread after {@link #doInBackground}. The
         * specified result is the value returned by {@link #doInBackground}.</p>
         * <p>
         * <p>This method won't be invoked if the task was cancelled.</p>
         *
         * @param result The result of the operation computed by {@link #doInBackground}.
         * @see #onPreExecute
         * @see #doInBackground
         */
        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            // onBitmapLoaded and onBitmapProgress are empty hooks; result is true whenever a
            // download was attempted.
            onBitmapLoaded(result);
        }

        protected void onBitmapLoaded(Boolean result) {

        }

        /**
         * 相应progress
         *
         * @param values Runs on the UI thread after {@link #publishProgress} is invoked.
         *               The specified values are the values passed to {@link #publishProgress}.
         * @see #publishProgress
         * @see #doInBackground
         */
        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            onBitmapProgress(values);
        }

        protected void onBitmapProgress(Integer... values) {

        }
    }

}
