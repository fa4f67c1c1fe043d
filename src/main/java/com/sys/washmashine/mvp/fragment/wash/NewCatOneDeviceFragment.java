/*
 * Drives one washing-machine control page. It shows the device's state, lets the user pick a
 * washing mode and a water level, works out the payment line and the start button from global
 * state and the user's cards, and starts a wash over a CateOne Bluetooth broadcast or a socket
 * command. On resume, and on socket event 103, refreshDeviceStatus rebuilds the mode list from the
 * device and constants. refreshCardHistory then fetches the card discount and ends in
 * refreshStrategyType, which sets payType and calls one show*Strategy method. startWash validates
 * the selection, runs checkPayable and a confirm dialog, and only then changes the device and
 * AppState and dispatches. The selected mode and level, payType, cardCount, remainDays and
 * startWashDisabled live on the fragment; the rest comes from AppState.
 */
package com.sys.washmashine.mvp.fragment.wash;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.ad.universal.UniversalAdHelper;
import app.rx.ApiResultHelper;
import app.rx.ApiSubscriber;
import app.rx.SchedulerHelper;

import com.sys.AppState;
import com.sys.washmashine.R;
import com.sys.washmashine.bean.common.Advertise;
import com.sys.washmashine.bean.common.CardHistory;
import com.sys.washmashine.bean.event.BaseEvent;
import com.sys.washmashine.bean.event.WashingMode;
import com.sys.washmashine.bean.event.WaterLevel;
import com.sys.washmashine.mvp.activity.base.HostActivity;
import com.sys.washmashine.mvp.fragment.base.BaseFragment;
import com.sys.washmashine.network.retrofit.api.WashApi;
import com.sys.washmashine.ui.view.DeviceStatusView;
import com.sys.washmashine.ui.view.ScrollTextView;
import com.sys.washmashine.utils.DeviceStateUtils;
import com.sys.washmashine.utils.DialogManager;
import com.sys.washmashine.utils.EventBusUtil;
import com.sys.washmashine.utils.LogUtil2;
import com.sys.washmashine.utils.ObjectUtil;
import com.sys.washmashine.utils.StringUtil2;
import com.sys.washmashine.utils.StringUtils2;
import com.sys.washmashine.utils.TipUtil;
import com.valrirex.protocol.app.cmd.client.CMD08_ControlDevice;
import com.valrirex.protocol.common.device.entity.WashingDevice;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import callback.ButtonCallback;
import callback.ConfirmCallback;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ralnenix.CateOneBleOper;

public class NewCatOneDeviceFragment extends BaseFragment {

    @BindView(R.id.llDevice)
    public LinearLayout llDevice;
    @BindView(R.id.tvDeviceNameOrError)
    public TextView tvDeviceNameOrError;
    @BindView(R.id.tvDeviceMin)
    public TextView tvDeviceMin;
    @BindView(R.id.tvDeviceMinute)
    public TextView tvDeviceMinute;
    @BindView(R.id.tvDeviceWaterLevel)
    public TextView tvDeviceWaterLevel;
    @BindView(R.id.tvDeviceWashingMode)
    public TextView tvDeviceWashingMode;
    @BindView(R.id.btnDeviceWaterLevel)
    public Button btnDeviceWaterLevel;
    @BindView(R.id.btnDeviceWashingMode)
    public Button btnDeviceWashingMode;
    @BindView(R.id.llDeviceSelect)
    public LinearLayout llDeviceSelect;
    @BindView(R.id.llDeviceStatus)
    public DeviceStatusView llDeviceStatus;
    @BindView(R.id.tvDeviceRemain)
    public TextView tvDeviceRemain;
    @BindView(R.id.btnStartWash)
    public Button btnStartWash;
    @BindView(R.id.tvDeviceStrategy)
    public ScrollTextView tvDeviceStrategy;
    @BindView(R.id.llDeviceWaterLevel)
    public LinearLayout llDeviceWaterLevel;
    @BindView(R.id.llDeviceWashingMode)
    public LinearLayout llDeviceWashingMode;
    @BindView(R.id.llDeviceName)
    public LinearLayout llDeviceName;
    @BindView(R.id.iv_public_device)
    public ImageView ivPublicDevice;
    /**
     * Copied from AppState only inside refreshStrategyType, and only when AppState holds a card
     * history. A null value sends refreshCardDiscountStrategy away from the discount branch.
     */
    public CardHistory cardHistory;
    /**
     * Parsed from the user's card-count string in refreshStrategyType. A value above zero sends
     * pricing to refreshCardDiscountStrategy.
     */
    public int cardCount = 0;
    /**
     * Set by refreshStrategyType and read by checkPayable, applyWashingMode and startWash.
     * startWash rejects any value other than 1 or 5 with IllegalArgumentException, and its log
     * maps 1 to per-wash and anything else to monthly.
     */
    public int payType = 1;//支付类型，次洗/包月

    /**
     * refreshDeviceStatus copies it from the start button's current enabled state, and
     * refreshStrategyType resets it to false. Most show*Strategy methods and idle state 0 enable
     * the button as its negation.
     */
    public boolean startWashDisabled = false;//是否禁用开始洗衣按钮

    private static final String TAG = "BlueToothDeviceFragment";
    /**
     * Copied from the device's remaining days in refreshStrategyType. A value above zero selects
     * the remaining-days display with payType 5 in every strategy type that checks it.
     */
    public int remainDays = 0;

    /**
     * 减少余额对话框仍然让用户继续选择，不做限制
     */
    public final boolean checkPayable() {
        // Returns false only for payType 5 when no days remain and the constants from
        // AppState.getAliConstants() are non-null. In that case a dialog has already been shown
        // and startWash must stop. Every other payType and path returns true.
        switch (payType) {
            case 1: {
                // For payType 1 this branch does not change the result, but the mode price is
                // still parsed when cardCount is zero or less. A non-numeric price in the water
                // constants therefore throws NumberFormatException here.
                final Map<String, String> constants = AppState.getWaterConstants();
                if (cardCount <= 0 && constants != null) {
                    String field = constants.get(selectedWashingMode.getFieldName());
                    field = StringUtil2.doubleStringToString(field);
                    AppState.getUser().getRemainMoney().doubleValue();
                    Double.parseDouble(field);
                }
                return true;
            }

            case 5: {
                final Map<String, String> constants = AppState.getAliConstants();
                // Example: payType 5, remainDays 0 and non-null constants from
                // AppState.getAliConstants() show the confirm dialog and return false. With null
                // constants the same case falls through to true.
                if (remainDays <= 0) {
                    if (constants != null) {
                        DialogManager.DialogParams<?> params = new DialogManager.DialogParams<>()
                                .setTitle(getString(R.string.title_tip))
                                .setContent(getString(R.string.content_not_prepaid_card))
                                .setCancelText(getString(R.string.btn_cancel))
                                .setConfirmButton(getString(R.string.btn_ok), new ButtonCallback() {
                                    @Override
                                    public void onButtonClick(Object... args) {
                                        // The dialog can outlive the fragment, so the page is
                                        // opened only while the fragment is still attached and
                                        // getActivity() is non-null.
                                        if (isAdded()) {
                                            HostActivity.startFragment(getActivity(), 107, 11);
                                        }
                                    }
                                });
                        DialogManager.getInstance().showConfirmDialog(params, getFragmentManager());
                        return false;
                    }
                }
                return true;
            }

            default: return true;
        }
    }

    /**
     * 刷新会员卡打折
     */
    public void refreshCardHistory() {
        // Card data is requested per mode, so it needs both a selected mode and a logged-in user.
        // Without either, the strategy is refreshed at once from whatever card history AppState
        // already holds.
        if (selectedWashingMode != null && AppState.getUser() != null) {
            WashApi.washApi.getCard(String.valueOf(selectedWashingMode.getMode()), AppState.getUser().getUsername(), AppState.getUser().getToken())
                    .compose(ApiResultHelper.<CardHistory>resultTransformer(getActivity()))
                    .compose(SchedulerHelper.<CardHistory>schedulersTransformer())
                    .subscribe(new ApiSubscriber<CardHistory>(getActivity(), false) {
                        @Override
                        public void next(CardHistory cardHistory) {
                            // A null body returns without refreshing the strategy, so the payment
                            // text stays as the previous refresh left it.
                            if (cardHistory == null) {
                                return;
                            }
                            // This must come before refreshStrategyType, because that method reads
                            // the card history from AppState rather than from this callback.
                            AppState.setCardHistory(cardHistory);
                            refreshStrategyType();
                        }

                        @Override
                        public void error(int code, String msg, Object data) {
                            // A failed request still refreshes the strategy, so the button and
                            // text are rebuilt from the older card history instead of staying
                            // disabled.
                            refreshStrategyType();
                        }
                    });
        } else {
            refreshStrategyType();
        }
    }

    /**
     * Reloads the device from AppState, rebuilds the mode list, then picks a status view and its
     * title. A missing device returns at once, leaving every view untouched. Later steps
     * dereference washingDevice without further checks.
     */
    public void refreshDeviceStatus() {
        washingDevice = AppState.getWashingDevice();
        if (washingDevice == null) {
            return;
        }
        // Writes the strong-program time into slot 0 of the current selection before
        // buildWashingModes, which may replace selectedWashingMode with a new list entry.
        selectedWashingMode.setDurationArray(0, String.valueOf(washingDevice.getStrongTime()));
        buildWashingModes();
        if (btnStartWash != null && isAdded()) {
            // Captures whether the button is currently disabled, so later calls that enable it as
            // !startWashDisabled keep a disabled button off.
            startWashDisabled = !btnStartWash.isEnabled();
        }
        // The control-started flag is consumed here, so this branch runs once per start. A zero
        // countdown is treated as finished: the page goes back to idle, and the mode is
        // re-applied, which also resets the water level and re-requests card data.
        if (AppState.isControlStarted()) {
            AppState.setControlStarted(false);
            if (AppState.getCountdownMinutes() == 0) {
                setDeviceStatusView(0);
                applyWashingMode(selectedWashingMode);
                setTitle("小树洗衣");
            } else {
                if (isAdded()) {
                    tvDeviceMinute.setText(Integer.toString(AppState.getCountdownMinutes()));
                }
                // Any of these five error statuses selects error view 4. Every other status
                // selects running view 2, and in view 2 the minute text just set is replaced by
                // the device's left minutes.
                if (washingDevice.getStatus() == WashingDevice.Status.UP_STATUS_INLET_ERROR
                        || washingDevice.getStatus() == WashingDevice.Status.UP_STATUS_DRAIN_ERROR
                        || washingDevice.getStatus() == WashingDevice.Status.UP_STATUS_SPIN_ERROR
                        || washingDevice.getStatus() == WashingDevice.Status.UP_STATUS_OPEN_ERROR
                        || washingDevice.getStatus() == WashingDevice.Status.UP_STATUS_WATER_ERROR) {
                    setDeviceStatusView(4);
                } else {
                    setDeviceStatusView(2);
                }
            }
        } else {
            if (selectedWashingMode != null) {
                if (isAdded()) {
                    tvDeviceWashingMode.setText(selectedWashingMode.getName());
                }
                if (isAdded()) {
                    tvDeviceMinute.setText(selectedWashingMode.getDuration());
                }
            }
            // Status value 0 is the only status treated as idle here. Non-error, non-zero statuses
            // fall to running view 2.
            if (washingDevice.getStatus().value() == 0) {
                setDeviceStatusView(0);
                setTitle("小树洗衣");
            } else {
                if (washingDevice.getStatus() == WashingDevice.Status.UP_STATUS_INLET_ERROR
                        || washingDevice.getStatus() == WashingDevice.Status.UP_STATUS_DRAIN_ERROR
                        || washingDevice.getStatus() == WashingDevice.Status.UP_STATUS_SPIN_ERROR
                        || washingDevice.getStatus() == WashingDevice.Status.UP_STATUS_OPEN_ERROR
                        || washingDevice.getStatus() == WashingDevice.Status.UP_STATUS_WATER_ERROR) {
                    setDeviceStatusView(4);
                } else {
                    setDeviceStatusView(2);
                }
            }
        }

        if (isAdded()) {
            tvDeviceNameOrError.setText(getText(R.string.device_name) + washingDevice.getName());
        }
        if (isAdded()) {
            // The public-device flag drives both the badge visibility below and whether tapping
            // the device name in onClick opens another page.
            isPublicDevice = DeviceStateUtils.isHardType10(washingDevice);
        }
        if (isAdded()) {
            ivPublicDevice.setVisibility(isPublicDevice ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Called only after washingDevice has been set by refreshDeviceStatus, because the mode
     * durations are read from it.
     */
    public void buildWashingModes() {
        final Map<String, String> constants = AppState.getWaterConstants();
        if (constants != null) {
            // The list is cleared only when water constants exist. Without them, the five default
            // modes from the constructor stay in place.
            washingModes.clear();

            // Only the exact string "true" shows a mode; null or any other value hides it.
            // Example: strong "true", standard "false", fast "true", the rest absent gives modes
            // [1, 3].
            if ("true".equals(constants.get("strongShowIf"))) {
                WashingMode washingMode = new WashingMode(1);
                washingMode.setDurationArray(0, String.valueOf(washingDevice.getStrongTime()));
                washingMode.setDuration(String.valueOf(washingDevice.getStrongTime()));
                washingMode.setWashTime(washingDevice.getStrongTime());
                washingModes.add(washingMode);
            }

            if ("true".equals(constants.get("standardShowIf"))) {
                WashingMode washingMode = new WashingMode(2);
                washingMode.setDurationArray(1, String.valueOf(washingDevice.getStandTime()));
                washingMode.setDuration(String.valueOf(washingDevice.getStandTime()));
                washingMode.setWashTime(washingDevice.getStandTime());
                washingModes.add(washingMode);
            }

            if ("true".equals(constants.get("fastShowIf"))) {
                WashingMode washingMode = new WashingMode(3);
                washingMode.setDurationArray(2, String.valueOf(washingDevice.getFastTime()));
                washingMode.setDuration(String.valueOf(washingDevice.getFastTime()));
                washingMode.setWashTime(washingDevice.getFastTime());
                washingModes.add(washingMode);
            }
            if ("true".equals(constants.get("drainShowIf"))) {
                WashingMode washingMode = new WashingMode(4);
                washingMode.setDurationArray(3, String.valueOf(washingDevice.getDryerTime()));
                washingMode.setDuration(String.valueOf(washingDevice.getDryerTime()));
                washingMode.setWashTime(washingDevice.getDryerTime());
                washingModes.add(washingMode);
            }
            // Mode 8 is added without any duration or wash time, unlike modes 1 to 4.
            if ("true".equals(constants.get("cleanShowIf"))) {
                WashingMode washingMode = new WashingMode(8);
                washingModes.add(washingMode);
            }
        }
        // With every mode hidden, selection logic is skipped and selectedWashingMode keeps its
        // previous object.
        if (washingModes == null || washingModes.size() == 0) {
            return;
        }
        // Without a saved mode, the entry whose number as text equals "defaultWash" is selected
        // and marked. Example: defaultWash "2" selects mode 2. If nothing matches, the selection
        // is unchanged.
        if (!AppState.isWashModeSaved()) {
            if (constants != null) {
                for (int i = 0; i < washingModes.size(); i++) {
                    if (TextUtils.equals(washingModes.get(i).getMode() + "", constants.get("defaultWash"))) {
                        selectedWashingMode = washingModes.get(i);
                        washingModes.get(i).setSelected(true);
                        break;
                    }
                }
            }
        } else {
            // With a saved mode, the matching list entry is marked selected. selectedWashingMode
            // is then set to AppState's stored mode object rather than that list entry.
            int mode = 0;
            boolean isChecked = false;

            if (AppState.getLastWashingMode() != null) {
                mode = AppState.getLastWashingMode().getMode();
                for (int i = 0; i < washingModes.size(); i++) {
                    if (washingModes.get(i).getMode() == mode) {
                        washingModes.get(i).setSelected(true);
                        isChecked = true;
                        break;
                    }
                }
            }
            if (!isChecked) {
                if (constants != null) {
                    for (int i = 0; i < washingModes.size(); i++) {
                        // Unlike the lookup above, this calls toString() on the value, so a
                        // missing "defaultWash" key throws NullPointerException here.
                        if (TextUtils.equals(washingModes.get(i).getMode() + "", constants.get("defaultWash").toString())) {
                            selectedWashingMode = washingModes.get(i);
                            break;
                        }
                    }
                }
            } else {
                selectedWashingMode = AppState.getLastWashingMode();
            }
        }

    }

    /**
     * Boxed Boolean, so its default of false matters: onClick unboxes it when the device name is
     * tapped.
     */
    public Boolean isPublicDevice = false;
    public WashingDevice washingDevice;
    /**
     * Filled only in the constructor with three levels. resetWaterLevel and applyWashingMode read
     * fixed indexes 1 and 0 from it.
     */
    public List<WaterLevel> waterLevels = new ArrayList<WaterLevel>();
    /**
     * Starts with the constructor's five modes and is rebuilt by buildWashingModes whenever water
     * constants exist.
     */
    public List<WashingMode> washingModes = new ArrayList<WashingMode>();
    /**
     * Starts as a separate WaterLevel(2) object, not the list entry, until resetWaterLevel or a
     * dialog choice replaces it.
     */
    public WaterLevel selectedWaterLevel;
    public WashingMode selectedWashingMode;

    /**
     * Index 1 is WaterLevel(2) because the list is only filled in the constructor. All marks are
     * cleared first, so exactly one level shows as selected.
     */
    public final void resetWaterLevel() {
        selectedWaterLevel = waterLevels.get(1);
        for (WaterLevel waterLevel : waterLevels) {
            waterLevel.setSelected(false);
        }
        waterLevels.get(1).setSelected(true);
    }

    /**
     * Seeds defaults before any device data arrives: three levels with the middle one marked, five
     * modes with mode 1 marked, and separate selected objects for level 2 and mode 1.
     */
    public NewCatOneDeviceFragment() {
        waterLevels.add(new WaterLevel(3));
        waterLevels.add(new WaterLevel(2).setSelected(true));
        waterLevels.add(new WaterLevel(1));

        washingModes.add(new WashingMode(1).setSelected(true));
        washingModes.add(new WashingMode(2));
        washingModes.add(new WashingMode(3));
        washingModes.add(new WashingMode(4));
        washingModes.add(new WashingMode(8));

        selectedWaterLevel = new WaterLevel(2);
        selectedWashingMode = new WashingMode(1);
    }

    public void refreshCardDiscountStrategy() {
        // A discount counts only when it is non-empty and not the string "0". Example: "8"
        // qualifies; "" and "0" do not.
        boolean hasPrivilege = cardHistory != null && !TextUtils.isEmpty(cardHistory.getCardDiscount()) && !TextUtils.equals(cardHistory != null ? cardHistory.getCardDiscount() : "", "0");

        // The discount text is hidden only while the device is both running and reporting the
        // washing status.
        if (hasPrivilege) {
            if (DeviceStateUtils.isDeviceRunning(washingDevice) && washingDevice.getStatus() == WashingDevice.Status.UP_STATUS_WASHING) {
                tvDeviceStrategy.setVisibility(View.INVISIBLE);
            } else {
                tvDeviceStrategy.setVisibility(View.VISIBLE);
                showDiscountPrice();
            }
        } else {
            // With cards but no usable discount, an empty discount falls back to the mode price. A
            // "0" discount or a null cardHistory shows the fixed zero price instead.
            if (cardCount > 0) {
                if (cardHistory != null && TextUtils.isEmpty(cardHistory.getCardDiscount())) {
                    showModeStrategy();
                } else {
                    showZeroDiscountStrategy();
                }
            } else {
                showModeStrategy();
            }
        }
    }

    @SuppressLint("SetTextI18n")
    public void showDiscountPrice() {
        final Map<String, String> constants = AppState.getWaterConstants();
        if (selectedWashingMode != null && cardHistory != null && !TextUtils.isEmpty(cardHistory.getCardDiscount()) && constants != null) {
            String field = constants.get(selectedWashingMode.getFieldName());
            field = StringUtil2.doubleStringToString(field);
            // Parsing happens before the mode-8 check, so even mode 8 needs a numeric price. The
            // discount goes through Integer.parseInt, so a value like "8.5" throws
            // NumberFormatException.
            float amount = Float.parseFloat(field);
            amount = amount * Integer.parseInt(cardHistory.getCardDiscount());
            // Mode 8 always shows a zero price, whatever the discount.
            if (selectedWashingMode.getMode() == 8) {
                tvDeviceStrategy.setText(getText(R.string.pay) + " 0" + getText(R.string.yuan_unit));
            } else {
                if (isAdded()) {
                    tvDeviceStrategy.setText("支付|用券后" + StringUtil2.formatPrice(amount * 0.1) + "元");
                }
            }
            // Nothing is enabled when any precondition above fails, so the button keeps the
            // disabled default set by refreshStrategyType.
            if (isAdded()) {
                btnStartWash.setEnabled(!startWashDisabled);
            }
        }
    }

    /**
     * Shows a fixed zero price after discount and enables the button per startWashDisabled. The
     * text is hidden only while the device is running and washing.
     */
    public void showZeroDiscountStrategy() {
        if (isAdded()) {
            tvDeviceStrategy.setText("支付|用券后0.00元");
        }
        if (isAdded()) {
            btnStartWash.setEnabled(!startWashDisabled);
        }
        if (DeviceStateUtils.isDeviceRunning(washingDevice) && washingDevice.getStatus() == WashingDevice.Status.UP_STATUS_WASHING) {
            if (isAdded()) {
                tvDeviceStrategy.setVisibility(View.INVISIBLE);
            }
        } else {
            if (isAdded()) {
                tvDeviceStrategy.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Shows the washing wait dialog. The dialog is closed again by dismissWashingWaitDialog when
     * event 305 arrives. Any exception is printed and swallowed, so the start sequence that calls
     * this keeps going.
     */
    public void dismissLoading() {
        try {
            DialogManager.getInstance().showWashingWaitDialog(getFragmentManager());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the plain start label.
     */
    public void showDefaultStrategy() {
        if (isAdded()) {
            tvDeviceStrategy.setText(getText(R.string.start_wash));
        }
        if (isAdded()) {
            // Unlike the sibling strategies, this enables the button unconditionally and ignores
            // startWashDisabled.
            btnStartWash.setEnabled(true);
        }
        if (DeviceStateUtils.isDeviceRunning(washingDevice) && washingDevice.getStatus() == WashingDevice.Status.UP_STATUS_WASHING) {
            tvDeviceStrategy.setVisibility(View.INVISIBLE);
        } else {
            tvDeviceStrategy.setVisibility(View.VISIBLE);
        }
    }

    public void showRemainCountStrategy() {
        if (isAdded()) {
            // Example: remainDays 12 renders the remain label, a space, "12" and the days suffix.
            tvDeviceStrategy.setText(getText(R.string.remain) + " " + Integer.toString(remainDays) + getText(R.string.days));
        }
        if (isAdded()) {
            btnStartWash.setEnabled(!startWashDisabled);
        }
        if (isAdded() && DeviceStateUtils.isDeviceRunning(washingDevice) && washingDevice.getStatus() == WashingDevice.Status.UP_STATUS_WASHING) {
            tvDeviceStrategy.setVisibility(View.INVISIBLE);
        } else {
            if (isAdded()) {
                tvDeviceStrategy.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Only changes the text. The button stays disabled from the default set in
     * refreshStrategyType, so the user cannot start a wash on this path.
     */
    public void showDepositStrategy() {
        if (isAdded()) {
            tvDeviceStrategy.setText(getText(R.string.need) + AppState.getAliConstants().get("deposit") + getText(R.string.deposit));
        }
    }

    public void showModeStrategy() {
        final Map<String, String> constants = AppState.getWaterConstants();
        if (selectedWashingMode != null && constants != null) {
            // The price comes from the water constants keyed by the mode's field name and is
            // reformatted by doubleStringToString before display.
            String field = constants.get(selectedWashingMode.getFieldName());
            field = StringUtil2.doubleStringToString(field);
            if (isAdded()) {
                tvDeviceStrategy.setText(getText(R.string.pay) + " " + field + getText(R.string.yuan_unit));
            }
        }
        // The button and visibility are still updated when the mode or constants are null; in that
        // case only the price text is left unchanged.
        if (isAdded()) {
            btnStartWash.setEnabled(!startWashDisabled);
        }
        if (DeviceStateUtils.isDeviceRunning(washingDevice) && washingDevice.getStatus() == WashingDevice.Status.UP_STATUS_WASHING) {
            if (tvDeviceStrategy != null) {
                tvDeviceStrategy.setVisibility(View.INVISIBLE);
            }
        } else {
            if (tvDeviceStrategy != null) {
                tvDeviceStrategy.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Dispatches the four clickable views by id. The choice dialogs open only when their lists are
     * non-empty.
     */
    @OnClick({R.id.btnDeviceWashingMode, R.id.btnDeviceWaterLevel, R.id.btnStartWash, R.id.llDeviceName})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnDeviceWaterLevel:
                if (isAdded() && waterLevels != null && waterLevels.size() != 0) {
                    showWaterLevelDialog();
                }
                break;
            case R.id.btnDeviceWashingMode:
                if (isAdded() && washingModes != null && washingModes.size() != 0) {
                    showWashingModeDialog();
                }
                break;
            case R.id.btnStartWash:
                if (isAdded()) {
                    // The wash-starting flag is cleared before the start sequence. startWash may
                    // still stop early on validation, payment or the confirm dialog.
                    AppState.setWashStarting(false);
                    startWash();
                }
                break;
            case R.id.llDeviceName:
                // The page behind ids 122 and 13 opens only for a public device, as set in
                // refreshDeviceStatus.
                if (isPublicDevice) {
                    if (isAdded()) {
                        HostActivity.startFragment(getActivity(), 122, 13);
                    }
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil2.info(TAG, "onCreate");
        // Marks selected type 5 in global state and sets this page's id to 110. Before any device
        // data arrives, the toolbar shows the black icon that idle state 0 also uses.
        AppState.setSelectedType(5);
        setTitle("小树洗衣");
        initToolbar();
        setToolbarIcon(R.drawable.black_device);
        setFragmentId(110);
        // Registration is what lets receiveSocketEvent get events 103 and 305.
        registerEventBus();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must happen here so the @BindView fields exist before onViewCreated and onResume
        // use them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * After releasing resources, clears the global mode-changed flag, cached mode and auto-wash
     * flag so they do not outlive this page.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseResources();
        AppState.setWashModeChanged(false);
        AppState.setCachedWashingMode(null);
        AppState.setAutoWash(false);
    }

    /**
     * Device status runs first, so buildWashingModes has settled selectedWashingMode before
     * refreshCardHistory requests card data for that mode.
     */
    @Override
    public void onResume() {
        super.onResume();
        AppState.setUserPlaying(false);
        refreshDeviceStatus();
        refreshCardHistory();
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The CateOne session reports to this page and registers the start broadcast's receiver.
        CateOneBleOper.getInstance().init(requireActivity().getApplication(), getActivity(), this);
        // Copies the strong-program time into the current selection, which starts out as mode 1.
        // These first texts are replaced by refreshDeviceStatus in onResume.
        washingDevice = AppState.getWashingDevice();
        if (washingDevice != null) {
            selectedWashingMode.setDurationArray(0, String.valueOf(washingDevice.getStrongTime()));
            selectedWashingMode.setDuration(String.valueOf(washingDevice.getStrongTime()));
            selectedWashingMode.setWashTime(washingDevice.getStrongTime());
        }
        if (tvDeviceWaterLevel != null && selectedWaterLevel != null) {
            tvDeviceWaterLevel.setText(selectedWaterLevel.getLevelName());
        }
        if (tvDeviceWashingMode != null && selectedWashingMode != null) {
            tvDeviceWashingMode.setText(selectedWashingMode.getName());
        }
        if (tvDeviceMinute != null && selectedWashingMode != null) {
            tvDeviceMinute.setText(selectedWashingMode.getDuration());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * 判断当前设置需要使用的显示方式
     * 次洗 or 包月
     */
    public void refreshStrategyType() {
        // Picks payType and one display method from the strategy type, the remaining days, the
        // card count, prepaid status and card ownership. A missing device returns before any of
        // this runs.
        final WashingDevice device = AppState.getWashingDevice();
        if (device == null) {
            return;
        }
        remainDays = device.getRemainDays();
        String cardCounts = AppState.getUser() != null ? AppState.getUser().getCardCounts() : "0";
        // The card-count text defaults to "0" without a user. A non-numeric value throws
        // NumberFormatException.
        cardCount = Integer.parseInt(cardCounts);
        // startWashDisabled is reset and the button disabled first. Each branch then re-enables
        // the button through its show* method, and a branch that shows nothing leaves it off.
        startWashDisabled = false;//重置
        if (btnStartWash != null) {
            btnStartWash.setEnabled(false);//默认值，后面会根据情况刷新这个值
        }
        if (AppState.getCardHistory() != null) {
            cardHistory = AppState.getCardHistory();
        }

        TipUtil.log(TAG, "strategyType:" + AppState.getStrategyType());
        switch (AppState.getStrategyType()) {
            // Starts from payType 5. For a prepaid user with a card, remaining days come first,
            // then cards with payType 1, then the default label. A prepaid user without a card
            // sees the deposit text.
            case 0:
                payType = 5;
                if (AppState.isPrepaid()) {
                    if (AppState.hasCard()) {
                        if (remainDays > 0) {
                            showRemainCountStrategy();
                        } else if (cardCount > 0) {
                            payType = 1;
                            refreshCardDiscountStrategy();
                        } else {
                            showDefaultStrategy();
                        }
                    } else {
                        showDepositStrategy();
                    }
                } else {
                    // Not prepaid with no remaining days shows nothing here, so the button stays
                    // disabled.
                    if (remainDays > 0) {
                        showRemainCountStrategy();
                    }
                }
                break;

            // Same as case 0, except that a non-prepaid user with no remaining days gets the
            // default label and an enabled button.
            case 1:
                payType = 5;
                if (AppState.isPrepaid()) {
                    if (AppState.hasCard()) {
                        if (remainDays > 0) {
                            payType = 5;
                            showRemainCountStrategy();
                        } else if (cardCount > 0) {
                            payType = 1;
                            refreshCardDiscountStrategy();
                        } else {
                            showDefaultStrategy();
                        }
                    } else {
                        showDepositStrategy();
                    }
                } else {
                    if (remainDays > 0) {
                        showRemainCountStrategy();
                    } else {
                        showDefaultStrategy();
                    }
                }
                break;

            case 2:
                // Remaining days are checked before prepaid status. Example: remainDays 0, not
                // prepaid and cardCount 3 give payType 1 and the discount strategy.
                if (remainDays > 0) {
                    payType = 5;
                    if (AppState.isPrepaid()) {
                        if (AppState.hasCard()) {
                            showRemainCountStrategy();
                        } else {
                            showDepositStrategy();
                        }
                    } else {
                        showRemainCountStrategy();
                    }
                } else {
                    payType = 1;
                    if (AppState.isPrepaid()) {
                        if (AppState.hasCard()) {
                            if (cardCount > 0) {
                                refreshCardDiscountStrategy();
                            } else {
                                showModeStrategy();
                            }
                        } else {
                            showDepositStrategy();
                        }
                    } else {
                        if (cardCount > 0) {
                            refreshCardDiscountStrategy();
                        } else {
                            showModeStrategy();
                        }
                    }
                }
                break;

            // The card and no-card branches run the same chain: days give payType 5, cards give
            // payType 1 with the discount strategy, and anything else gives payType 1 with the
            // mode price.
            case 3:
                payType = 1;
                if (AppState.hasCard()) {
                    if (remainDays > 0) {
                        payType = 5;
                        showRemainCountStrategy();
                    } else if (cardCount > 0) {
                        payType = 1;
                        refreshCardDiscountStrategy();
                    } else {
                        showModeStrategy();
                    }
                } else {
                    if (remainDays > 0) {
                        payType = 5;
                        showRemainCountStrategy();
                    } else if (cardCount > 0) {
                        payType = 1;
                        refreshCardDiscountStrategy();
                    } else {
                        showModeStrategy();
                    }
                }
                break;

            // With a card this matches case 3. Without a card the default label is shown with
            // payType 5.
            case 4:
                if (AppState.hasCard()) {
                    if (remainDays > 0) {
                        payType = 5;
                        showRemainCountStrategy();
                    } else if (cardCount > 0) {
                        payType = 1;
                        refreshCardDiscountStrategy();
                    } else {
                        payType = 1;
                        showModeStrategy();
                    }
                } else {
                    showDefaultStrategy();
                    payType = 5;
                }
                break;

            case 5:
                // A prepaid user without a card gets the deposit text, and payType keeps whatever
                // value it had before this call.
                if (AppState.isPrepaid()) {
                    if (AppState.hasCard()) {
                        if (remainDays > 0) {
                            payType = 5;
                            showRemainCountStrategy();
                        } else if (cardCount > 0) {
                            payType = 1;
                            refreshCardDiscountStrategy();
                        } else {
                            payType = 1;
                            showModeStrategy();
                        }
                    } else {
                        showDepositStrategy();
                    }
                } else {
                    if (remainDays > 0) {
                        payType = 5;
                        showRemainCountStrategy();
                    } else if (cardCount > 0) {
                        payType = 1;
                        refreshCardDiscountStrategy();
                    } else {
                        payType = 1;
                        showModeStrategy();
                    }
                }
                break;

            // The connecting state disables start but leaves the mode and level buttons usable.
            case -1:
                tvDeviceStrategy.setText(getText(R.string.device_connecting));
                if (btnStartWash != null) {
                    btnStartWash.setEnabled(false);
                }
                if (btnDeviceWashingMode != null) {
                    btnDeviceWashingMode.setEnabled(true);
                }
                if (btnDeviceWaterLevel != null) {
                    btnDeviceWaterLevel.setEnabled(true);
                }
                break;

            // Unknown strategy types change nothing beyond the reset above, so the button stays
            // disabled.
            default:
                break;
        }
    }

    public void showWaterLevelDialog() {

        // Offers the three levels with WaterLevel's description array. The chosen WaterLevel
        // arrives as args[0].
        DialogManager.DialogParams<?> params = new DialogManager.DialogParams<>()
                .setCancelable(true)
                .setItems(waterLevels)
                .setDescriptions(Arrays.asList(WaterLevel.descriptionArray), -1)
                .setItemCallback("   ", new ConfirmCallback() {
                    @Override
                    public void onConfirm(Object... args) {
                        if (isAdded()) {
                            // Only the field and its text change. The price and the mode are
                            // untouched by a level choice.
                            selectedWaterLevel = (WaterLevel) args[0];

                            if (tvDeviceWaterLevel != null && selectedWaterLevel != null) {
                                tvDeviceWaterLevel.setText(selectedWaterLevel.getLevelName());
                            }
                        }
                        LogUtil2.info(TAG, "select water level is:" + selectedWaterLevel.getLevel());
                    }
                });
        DialogManager.getInstance().showWaterLevelDialog(params, getFragmentManager());
    }

    public final void showWashingModeDialog() {
        DialogManager.DialogParams<?> params = new DialogManager.DialogParams<>()
                .setCancelable(true)
                .setItems(washingModes)
                .setItemCallback("", new ConfirmCallback() {
                    @Override
                    public void onConfirm(Object... args) {
                        if (isAdded()) {
                            // A chosen mode goes through applyWashingMode so the water level,
                            // price text and card data follow the new mode.
                            applyWashingMode((WashingMode) args[0]);
                        }
                    }
                });
        DialogManager.getInstance().showWashingModeDialog(params, getFragmentManager());
    }

    /**
     * Makes the given mode current, caches it in AppState, resets the level to index 1, updates
     * the texts and price, then re-requests card data, which ends in refreshStrategyType.
     */
    public final void applyWashingMode(WashingMode mode) {
        selectedWashingMode = mode;
        LogUtil2.info(TAG, "select wash mode is:" + selectedWashingMode.getMode());
        AppState.setCachedWashingMode(selectedWashingMode);
        resetWaterLevel();
        AppState.setWashModeChanged(true);

        if (tvDeviceWaterLevel != null && selectedWaterLevel != null) {
            tvDeviceWaterLevel.setText(selectedWaterLevel.getLevelName());
        }
        if (tvDeviceWashingMode != null && selectedWashingMode != null) {
            tvDeviceWashingMode.setText(selectedWashingMode.getName());
        }
        if (tvDeviceMinute != null && selectedWashingMode != null) {
            tvDeviceMinute.setText(selectedWashingMode.getDuration());
        }
        // The price text is only pre-set here for payType 1. The refreshCardHistory call at the
        // end rebuilds it again in any case.
        if (payType == 1) {
            // Matches by the mode's display name, not its number, and shows a zero price for that
            // name.
            if ("洁桶".equals(selectedWashingMode.getName())) {
                tvDeviceStrategy.setText(getText(R.string.pay) + " 0" + getText(R.string.yuan_unit));
            } else if (AppState.getUser() != null && AppState.getUser().getCardList() != null) {
                // Requires the user's card list to be non-null, and parses the card-count text, so
                // a non-numeric value throws NumberFormatException.
                int countCardNum = Integer.parseInt(AppState.getUser().getCardCounts());
                if (countCardNum == 0) {
                    final Map<String, String> constants = AppState.getWaterConstants();
                    // && binds tighter than ||, so this reads (prepaid and has a card) or not
                    // prepaid.
                    if (AppState.isPrepaid() && AppState.hasCard() || !AppState.isPrepaid()) {
                        if (constants != null && !constants.isEmpty() && !StringUtils2.isEmpty(constants.get(selectedWashingMode.getFieldName()))) {
                            String modePrice = constants.get(selectedWashingMode.getFieldName());
                            modePrice = StringUtil2.doubleStringToString(modePrice);
                            if (tvDeviceStrategy != null) {
                                tvDeviceStrategy.setText(getText(R.string.pay) + " " + modePrice + getText(R.string.yuan_unit));
                            }
                        }
                    }
                } else {
                    if (tvDeviceStrategy != null) {
                        refreshCardDiscountStrategy();
                    }
                }
            }
        }
        // Modes above 3, which are 4 and 8 in the built list, lock the level button and force
        // level index 0. Example: choosing mode 4 after level 2 shows the first list level
        // instead.
        if (selectedWashingMode != null && selectedWashingMode.getMode() > 3) {
            btnDeviceWaterLevel.setEnabled(false);
            selectedWaterLevel = waterLevels.get(0);
            if (tvDeviceWaterLevel != null && selectedWaterLevel != null) {
                tvDeviceWaterLevel.setText(selectedWaterLevel.getLevelName());
            }
        } else {
            if (btnDeviceWaterLevel != null) {
                btnDeviceWaterLevel.setEnabled(true);
            }
        }
        LogUtil2.info(TAG, "select wash mode last is:" + selectedWashingMode.getMode());
        resetState();
        refreshCardHistory();
    }

    /**
     * Applies one of three view states: 2 running, 0 idle and 4 error. Any other value leaves the
     * views unchanged.
     */
    public void setDeviceStatusView(int state) {
        switch (state) {
            // Running disables all three buttons and hides start, then shows the device's left
            // minutes with the remain label.
            case 2:
                llDeviceStatus.setStatus(state);

                if (btnDeviceWashingMode != null) {
                    btnDeviceWashingMode.setEnabled(false);
                }
                if (btnDeviceWaterLevel != null) {
                    btnDeviceWaterLevel.setEnabled(false);
                }
                if (btnStartWash != null) {
                    btnStartWash.setEnabled(false);
                }
                btnStartWash.setVisibility(View.GONE);

                int remainMinutes = washingDevice.getLeftMinutes();
                tvDeviceMinute.setText(Integer.toString(remainMinutes));
                tvDeviceRemain.setVisibility(View.VISIBLE);

                llDevice.setBackgroundResource(R.drawable.washing_device);
                setToolbarIcon(R.drawable.white_device);
                break;

            // Idle re-enables mode and level, and start only per startWashDisabled.
            case 0:
                llDeviceStatus.setStatus(state);

                if (btnDeviceWashingMode != null) {
                    btnDeviceWashingMode.setEnabled(true);
                }
                if (btnDeviceWaterLevel != null) {
                    btnDeviceWaterLevel.setEnabled(true);
                }
                if (btnStartWash != null) {
                    btnStartWash.setEnabled(!startWashDisabled);
                }
                llDevice.setBackgroundResource(R.drawable.idle_device);
                setToolbarIcon(R.drawable.black_device);
                break;

            // The error state keeps mode and level usable but always disables start.
            case 4:
                llDeviceStatus.setStatus(state);

                if (btnDeviceWashingMode != null) {
                    btnDeviceWashingMode.setEnabled(true);
                }
                if (btnDeviceWaterLevel != null) {
                    btnDeviceWaterLevel.setEnabled(true);
                }
                if (btnStartWash != null) {
                    btnStartWash.setEnabled(false);
                }
                llDevice.setBackgroundResource(R.drawable.idle_device);
                setToolbarIcon(R.drawable.white_device);
                break;
        }
    }

    /**
     * Runs on the main thread, so the view updates below are made from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveSocketEvent(BaseEvent<Object> event) {
        switch (event.getCode()) {
            // Event 305 shows a distance tip only while a connection is pending and the device
            // status is 0. The wait dialog from dismissLoading is closed either way.
            case 305:
                LogUtil2.info(TAG, "蓝牙扫描: 2次扫描未发现设备，蓝牙连接失败，关闭dialog");
                if (AppState.isPendingConnect() &&
                        AppState.getWashingDevice().getStatus().value() == 0) {
                    DialogManager.DialogParams<?> params = new DialogManager.DialogParams<>()
                            .setTitle("温馨提示")
                            .setContent("若设备灯常亮，请直接控制，否则请距离洗衣机10米以内控制。")
                            .setCancelText(getString(R.string.btn_cancel))
                            .setConfirmButton(getString(R.string.btn_know), new ButtonCallback() {
                                @Override
                                public void onButtonClick(Object... args) {
                                    DialogManager.getInstance().dismissConfirmDialog();
                                }
                            });
                    DialogManager.getInstance().showConfirmDialog(params, getFragmentManager());
                }
                DialogManager.getInstance().dismissWashingWaitDialog();
                break;
            // Event 103 rebuilds the device state and status view and then the strategy.
            // refreshCardHistory runs refreshStrategyType once more when its request finishes.
            case 103:
                DeviceStateUtils.updateDeviceState(AppState.getWashingDevice());
                refreshDeviceStatus();
                Log.i(TAG, "更新UI状态: 刷新");
                refreshStrategyType();
                refreshCardHistory();
                break;
        }
    }

    /**
     * Validates the selection, checks payment, then asks for confirmation. The device and global
     * state are changed only inside the confirm callback.
     */
    public final void startWash() {

        final WashingDevice device = AppState.getWashingDevice();
        ObjectUtil.requireNonNull(device, "device is null");
        ObjectUtil.requireNonNull(selectedWashingMode, "mSelectedWashingMode is null");
        ObjectUtil.requireNonNull(selectedWaterLevel, "mSelectedWaterLevel is null");
        // payType is an int, so it is boxed here and never null. The range check below is the test
        // that can fail.
        ObjectUtil.requireNonNull(payType, "mPayType is null");

        if (payType != 1 && payType != 5) {
            throw new IllegalArgumentException("mPayType is invalid");
        }
        // An invalid mode or level shows a toast and returns without a dialog.
        if (!WashingMode.isValid(selectedWashingMode.getMode())) {
            showToast("洗衣模式异常");
            return;
        }
        if (!WaterLevel.isValid(selectedWaterLevel.getLevel())) {
            showToast("洗衣水位异常");
            return;
        }
        // checkPayable has already shown its own dialog when it returns false.
        if (!checkPayable()) {
            return;
        }
        final String tip = (String) getText(R.string.start_wash_tip_3);
        DialogManager.DialogParams<?> params = new DialogManager.DialogParams<>()
                .setCancelable(true)
                .setTitle(getText(R.string.confirm_msg))
                .setContent(tip)
                .setCancelText(getText(R.string.btn_cancel))
                .setConfirmButton(getText(R.string.btn_start_wash_confirm), new ButtonCallback() {

                    @Override
                    public void onButtonClick(Object... args) {
                        // The button is disabled right away and the wait dialog shown, so the
                        // start cannot be confirmed twice while dispatch runs.
                        AppState.setWashInProgress(false);
                        if (btnStartWash != null) {
                            btnStartWash.setEnabled(false);
                        }
                        dismissLoading();
                        LogUtil2.debug(TAG, "点击开始洗衣");
                        // The user's card count is recorded as the consume count before dispatch.
                        // This parse needs a logged-in user with numeric card-count text.
                        int cardCounts = Integer.parseInt(AppState.getUser().getCardCounts());
                        AppState.setConsumeCount(cardCounts);
                        AppState.setWashStarting(false);
                        AppState.setWashFlag(true);
                        CateOneBleOper.getInstance().setResponseFlag(false);
                        // The mode, level and control-start status are written into the device
                        // before saveWashingDevice, so the saved device carries them.
                        device.setStatus(WashingDevice.Status.CONTROL_START);
                        device.setWashMode(selectedWashingMode.getMode());
                        device.setWaterLevel(selectedWaterLevel.getLevel());
                        TipUtil.log("NewDeviceFragment", "洗衣模式:" + selectedWashingMode.getName() + ",洗衣水位:" + selectedWaterLevel.getLevelName() + ",支付类型:" + (payType == 1 ? "按次洗衣" : "包月洗衣"));
                        Calendar curDate = Calendar.getInstance();//获得当前时间
                        // The ready time uses the wash time of a fresh WashingMode built from the
                        // mode number, not the device-derived time held by selectedWashingMode.
                        // Example: 10:20:00 plus 40 minutes gives 11:00:00.
                        WashingMode washingMode = new WashingMode(device.getWashMode());
                        curDate.add(Calendar.MINUTE, washingMode.getWashTime());
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        String time = simpleDateFormat.format(curDate.getTime());
                        device.setReadyTime(time);
                        AppState.saveWashingDevice(device);
                        LogUtil2.info("checkMode","set false");
                        LogUtil2.info("isUserPlay设置：", AppState.isUserPlay() + "");
                        AppState.setSocketMode(true);

                        AppState.setUserPlaying(false);
                        AppState.setRewashFlag(true);
                        // A connected CateOne session gets the start broadcast. Without a
                        // connection, a socket control command is sent instead.
                        if(CateOneBleOper.getInstance().isConnected())
                        {
                            // When the session is connected but not ready, check mode is turned
                            // off and the control flag raised before the same broadcast.
                            if(CateOneBleOper.getInstance().isReady())
                            {
                                LogUtil2.info("washCateOneBle：","true111");
                                AppState.setWashInProgress(true);
                                Intent intent = new Intent( "com.qtx.START_CATEONE_BLUETOOTH");
                                intent.putExtra("payType",payType);
                                intent.putExtra("washMode",selectedWashingMode.getMode());
                                intent.putExtra("waterLevel",selectedWaterLevel.getLevel());
                                if (getActivity() != null) {
                                    Activity activity = getActivity();
                                    Objects.requireNonNull(activity);
                                    activity.sendBroadcast(intent);
                                }
                                Log.i(TAG,"默认使用蓝牙洗衣，蓝牙设备可用，不知道是否连接？发送广播");
                            }
                            else
                            {
                                CateOneBleOper.getInstance().setCheckMode(false);
                                CateOneBleOper.getInstance().setControlFlag(true);
                                LogUtil2.info("washCateOneBle：","true");
                                AppState.setWashInProgress(true);
                                LogUtil2.info("controlFlag","set true");
                                Intent intent = new Intent( "com.qtx.START_CATEONE_BLUETOOTH");
                                intent.putExtra("payType",payType);
                                intent.putExtra("washMode",selectedWashingMode.getMode());
                                intent.putExtra("waterLevel",selectedWaterLevel.getLevel());
                                if (getActivity() != null) {
                                    Activity activity = getActivity();
                                    Objects.requireNonNull(activity);
                                    activity.sendBroadcast(intent);
                                }
                            }
                        }
                        else
                        {
                            // Socket path, used only when no CateOne Bluetooth connection exists.
                            sendCommand(new CMD08_ControlDevice(device, "xiaoyi", payType));
                            Log.i(TAG,"蓝牙设备不可用，青禾洗衣发送socket消息");
                        }
                        // The rewash broadcast carries the same three extras and is sent on every
                        // path, after either the Bluetooth broadcast or the socket command.
                        Intent rewashCate1 = new Intent("com.qtx.START_REWASH_CATE1");
                        rewashCate1.putExtra("payType",payType);
                        rewashCate1.putExtra("washMode",selectedWashingMode.getMode());
                        rewashCate1.putExtra("waterLevel",selectedWaterLevel.getLevel());
                        if (getActivity() != null) {
                            Activity activity = getActivity();
                            Objects.requireNonNull(activity);
                            activity.sendBroadcast(rewashCate1);
                        }
                        Log.i(TAG,"无论蓝牙是否可用，发送--青禾洗衣： 发送广播");
                        AppState.setBroadcastSent(true);
                        // 延迟检查是否有广告数据，有则发送事件 2003
                        new Handler().postDelayed(() -> {
                            // The loop's test does not depend on the advertisement itself. With ad
                            // data present, advertise ends as the last list entry. With an empty
                            // list or no ad data it stays null and no event is posted.
                            Advertise advertise = null;
                            for (Advertise ad : AppState.getAdvertises()) {
                                if (UniversalAdHelper.INSTANCE.getAdData() != null) {
                                    advertise = ad;
                                }
                            }
                            if (advertise != null) {
                                EventBusUtil.postEvent(Boolean.FALSE, new BaseEvent<>(2003, ""));
                            }
                        }, 7000L);

                    }
                });
        DialogManager.getInstance().showConfirmDialog(params, getFragmentManager());
    }

    public final void resetState() {

    }

    /**
     * Layout resource for this page.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_cat_one_device;
    }

}
