/*
 * Keeps one shared manager that makes each dialog fragment through FragmentFactory, hands it a
 * DialogParams settings object and shows it on the caller's FragmentManager. Some fragments are
 * kept in fields so a later dismiss call can close them, and the loading, washing-wait and
 * BLE-connect dialogs close any earlier copy before a new one is shown. DialogBuilder is a second
 * way to fill the settings: toParams turns it into DialogParams, which show, showPayDialog and the
 * builder overloads pass on.
 */
package com.sys.washmashine.utils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.sys.SingletonFactory;
import app.fragment.FragmentFactory;
import com.sys.washmashine.ui.dialogFragment.AfterControlCardDialogFragment;
import com.sys.washmashine.ui.dialogFragment.CheckPolicyDialogFragment;
import com.sys.washmashine.ui.dialogFragment.ConfirmDialogFragment;
import com.sys.washmashine.ui.dialogFragment.ConfirmUnitaryWashDialogFragment;
import com.sys.washmashine.ui.dialogFragment.ConnectBleDialogFragment;
import com.sys.washmashine.ui.dialogFragment.CustomerServiceDialogFragment;
import com.sys.washmashine.ui.dialogFragment.CustomerShoseServiceDialogFragment;
import com.sys.washmashine.ui.dialogFragment.DateWheelPickerFragment;
import com.sys.washmashine.ui.dialogFragment.DryerStealDialogFragment;
import com.sys.washmashine.ui.dialogFragment.DryerTimeDialogFragment;
import com.sys.washmashine.ui.dialogFragment.InputDialogFragment;
import com.sys.washmashine.ui.view.LoadingDialogFragment;
import com.sys.washmashine.ui.dialogFragment.MallPayTypeDialogFragment;
import com.sys.washmashine.ui.dialogFragment.RechargeInfoDialogFragment;
import com.sys.washmashine.ui.dialogFragment.SendCardDialogFragment;
import com.sys.washmashine.ui.dialogFragment.SingleButtonFragment;
import com.sys.washmashine.ui.dialogFragment.SingleSelectionDialogFragment;
import com.sys.washmashine.ui.dialogFragment.WashingModeDialogFragment;
import com.sys.washmashine.ui.dialogFragment.WashingWaitDialogFragment;
import com.sys.washmashine.ui.dialogFragment.WaterLevelDialogFragment;
import com.sys.washmashine.ui.dialogFragment.WheelPickerFragment;
import com.sys.washmashine.ui.dialogFragment.base.BaseDialogFragment;
import com.sys.washmashine.ui.dialogFragment.PayDialogFragment;
import com.sys.washmashine.ui.dialogFragment.base.BluetoothOpenDialogFragment;

import java.util.List;

public class DialogManager {
    /**
     * Static, unlike the instance fields below, so these two fragments can be reached without
     * getInstance; showSingleButtonDialog and showConnectBleDialog overwrite them on each call.
     */
    public static SingleButtonFragment singleButtonFragment;
    public static ConnectBleDialogFragment connectBleFragment;

    /**
     * The SingletonFactory subclass supplies the DialogManager that getInstance hands out through
     * get().
     */
    public static SingletonFactory<DialogManager> instanceHolder = new SingletonFactory<DialogManager>() {
        @Override
        public DialogManager instance() {
            return new DialogManager();
        }
    };

    public static DialogManager getInstance() {
        return instanceHolder.get();
    }

    /**
     * Each field holds the fragment last shown of its kind so the matching dismiss method can
     * reach it; the dismiss methods here do not clear it.
     */
    public ConfirmDialogFragment confirmFragment;
    public LoadingDialogFragment loadingFragment;
    public WashingWaitDialogFragment washingWaitFragment;
    public ConfirmUnitaryWashDialogFragment confirmUnitaryWashFragment;
    public BluetoothOpenDialogFragment bluetoothOpenFragment;
    public SendCardDialogFragment sendCardFragment;
    public AfterControlCardDialogFragment afterControlCardFragment;
    public CheckPolicyDialogFragment checkPolicyFragment;

    /**
     * Like most show methods here, a fresh fragment is made per call and kept only in a local, so
     * no method of this class can dismiss it later.
     */
    public void showWaterLevelDialog(DialogParams params, FragmentManager fragmentManager) {
        WaterLevelDialogFragment fragment = FragmentFactory.getInstance().create(WaterLevelDialogFragment.class);
        fragment.setParams(params);
        fragment.showDialog(fragmentManager);
    }

    public void dismissCheckPolicyDialog(){
        // Unlike the other dismiss methods, this one checks only for null, not for a detached or
        // hidden fragment.
        if (checkPolicyFragment != null){
            checkPolicyFragment.dismissAllowingStateLoss();
        }
    }
    public void dismissConfirmDialog() {
        // Closes the held fragment only if it exists, is not detached and is not hidden;
        // dismissAllowingStateLoss also works after the activity has saved its state, where plain
        // dismiss would throw.
        if (confirmFragment != null && !confirmFragment.isDetached() && !confirmFragment.isHidden()) {
            confirmFragment.dismissAllowingStateLoss();
        }
    }

    public void dismissConnectBleDialog() {
        // The same three checks guard the BLE-connect dialog, and showConnectBleDialog runs this
        // before making a new one.
        if (connectBleFragment != null && !connectBleFragment.isDetached() && !connectBleFragment.isHidden()) {
            connectBleFragment.dismissAllowingStateLoss();
        }
    }
    public void dismissLoadingDialog() {
        // Called first by showLoadingDialog, so the earlier loading dialog is closed before the
        // next one is made.
        if (loadingFragment != null && !loadingFragment.isDetached() && !loadingFragment.isHidden()) {
            loadingFragment.dismissAllowingStateLoss();
        }
    }

    public void dismissConfirmUnitaryWashDialog() {
        if (confirmUnitaryWashFragment != null && !confirmUnitaryWashFragment.isDetached() && !confirmUnitaryWashFragment.isHidden()) {
            confirmUnitaryWashFragment.dismissAllowingStateLoss();
        }
    }

    public void dismissWashingWaitDialog() {
        if (washingWaitFragment != null && !washingWaitFragment.isDetached() && !washingWaitFragment.isHidden()) {
            washingWaitFragment.dismissAllowingStateLoss();
        }
    }

    public void showAfterControlCardDialog(DialogParams params, FragmentManager fragmentManager) {
        afterControlCardFragment = FragmentFactory.getInstance().create(AfterControlCardDialogFragment.class);
        afterControlCardFragment.setParams(params);
        afterControlCardFragment.showDialog(fragmentManager);
    }

    public void showConnectBleDialog(DialogParams params, FragmentManager fragmentManager) {
        // The previous BLE dialog is closed before the static field is overwritten, since
        // afterwards it could no longer be reached.
        dismissConnectBleDialog();
        connectBleFragment = FragmentFactory.getInstance().create(ConnectBleDialogFragment.class);
        connectBleFragment.setParams(params);
        connectBleFragment.showDialog(fragmentManager);
    }

    public void showBluetoothOpenDialog(DialogParams params, FragmentManager fragmentManager) {
        bluetoothOpenFragment = FragmentFactory.getInstance().create(BluetoothOpenDialogFragment.class);
        bluetoothOpenFragment.setParams(params);
        bluetoothOpenFragment.showDialog(fragmentManager);
    }

    public void showCheckPolicyDialog(DialogParams params, FragmentManager fragmentManager, CheckPolicyDialogFragment.ClickListener clickListener) {
        checkPolicyFragment = FragmentFactory.getInstance().create(CheckPolicyDialogFragment.class);
        checkPolicyFragment.setParams(params);
        // The click listener is set on the fragment directly rather than through DialogParams, and
        // this fragment is shown with open instead of showDialog.
        checkPolicyFragment.setClickListener(clickListener);
        checkPolicyFragment.open(fragmentManager);
    }

    public void showConfirmDialog(DialogParams params, FragmentManager fragmentManager) {
        // Replaces the held confirm fragment without closing the earlier one, so a later
        // dismissConfirmDialog reaches only the newest.
        confirmFragment = FragmentFactory.getInstance().create(ConfirmDialogFragment.class);
        confirmFragment.setParams(params);
        confirmFragment.showDialog(fragmentManager);
    }


    /**
     * CustomerServiceUtil.showCustomerServiceDialog calls this with its work-hours text and two
     * button callbacks.
     */
    public void showCustomerServiceDialog(DialogParams params, FragmentManager fragmentManager) {
        CustomerServiceDialogFragment fragment = FragmentFactory.getInstance().create(CustomerServiceDialogFragment.class);
        fragment.setParams(params);
        fragment.showDialog(fragmentManager);
    }

    public <T> void showDateWheelPickerDialog(DialogParams<T> params, FragmentManager fragmentManager) {
        DateWheelPickerFragment fragment = FragmentFactory.getInstance().create(DateWheelPickerFragment.class);
        fragment.setParams(params);
        // Each fragment type has its own show entry point: present here, display for the input and
        // wheel pickers, open for the policy, pay-type and recharge dialogs, and showDialog for
        // the rest.
        fragment.present(fragmentManager);
    }

    public void showDryerStealDialog(DialogParams params, FragmentManager fragmentManager) {
        DryerStealDialogFragment fragment = FragmentFactory.getInstance().create(DryerStealDialogFragment.class);
        fragment.setParams(params);
        fragment.showDialog(fragmentManager);
    }

    public void showDryerTimeDialog(DialogParams params, FragmentManager fragmentManager) {
        DryerTimeDialogFragment fragment = FragmentFactory.getInstance().create(DryerTimeDialogFragment.class);
        fragment.setParams(params);
        fragment.showDialog(fragmentManager);
    }

    public void showInputDialog(DialogParams params, FragmentManager fragmentManager) {
        InputDialogFragment fragment = FragmentFactory.getInstance().create(InputDialogFragment.class);
        fragment.setParams(params);
        fragment.display(fragmentManager);
    }

    /**
     * Takes no params: the loading fragment is shown as the factory made it.
     */
    public void showLoadingDialog(FragmentManager fragmentManager) {
        dismissLoadingDialog();
        loadingFragment = FragmentFactory.getInstance().create(LoadingDialogFragment.class);
        loadingFragment.showDialog(fragmentManager);
    }


    /**
     * 商城支付类型选择弹框
     */
    public void showMallPayTypeDialog(DialogParams params, FragmentManager fragmentManager) {
        MallPayTypeDialogFragment fragment = FragmentFactory.getInstance().create(MallPayTypeDialogFragment.class);
        fragment.setParams(params);
        fragment.open(fragmentManager);
    }

    /**
     * Returns the fragment so the caller can keep a handle on the open picker; this class does not
     * hold it.
     */
    public <T> WheelPickerFragment showWheelPickerDialog(DialogParams<T> params, FragmentManager fragmentManager) {
        WheelPickerFragment fragment = FragmentFactory.getInstance().create(WheelPickerFragment.class);
        fragment.setParams(params);
        fragment.display(fragmentManager);
        return fragment;
    }

    /**
     * 充值信息弹框
     */
    public void showRechargeInfoDialog(DialogParams params, FragmentManager fragmentManager) {
        RechargeInfoDialogFragment fragment = FragmentFactory.getInstance().create(RechargeInfoDialogFragment.class);
        fragment.setParams(params);
        fragment.open(fragmentManager);
    }

    public void showSendCardDialog(DialogParams params, FragmentManager fragmentManager) {
        sendCardFragment = FragmentFactory.getInstance().create(SendCardDialogFragment.class);
        sendCardFragment.setParams(params);
        sendCardFragment.showDialog(fragmentManager);
    }

    public void showCustomerShoseServiceDialog(DialogParams params, FragmentManager fragmentManager) {
        // CustomerServiceUtil uses this for the hotline dialog, with params built from the first
        // service-content entry.
        CustomerShoseServiceDialogFragment fragment = FragmentFactory.getInstance().create(CustomerShoseServiceDialogFragment.class);
        fragment.setParams(params);
        fragment.showDialog(fragmentManager);
    }

    public void showSingleButtonDialog(DialogParams params, FragmentManager fragmentManager) {
        // Written to the static field on every call, so code outside this class can reach the last
        // single-button dialog.
        singleButtonFragment = FragmentFactory.getInstance().create(SingleButtonFragment.class);
        singleButtonFragment.setParams(params);
        singleButtonFragment.showDialog(fragmentManager);
    }

    public void showSingleSelectionDialog(DialogParams params, FragmentManager fragmentManager) {
        SingleSelectionDialogFragment fragment = FragmentFactory.getInstance().create(SingleSelectionDialogFragment.class);
        fragment.setParams(params);
        fragment.showDialog(fragmentManager);
    }

    public void showWashingModeDialog(DialogParams params, FragmentManager fragmentManager) {
        WashingModeDialogFragment fragment = FragmentFactory.getInstance().create(WashingModeDialogFragment.class);
        fragment.setParams(params);
        fragment.showDialog(fragmentManager);
    }

    public void showWashingWaitDialog(FragmentManager fragmentManager) {
        // Closes the earlier washing-wait dialog before the field is overwritten, as with the
        // loading dialog.
        dismissWashingWaitDialog();
        washingWaitFragment = FragmentFactory.getInstance().create(WashingWaitDialogFragment.class);
        washingWaitFragment.showDialog(fragmentManager);
    }

    /**
     * Shows a DialogBuilder as a confirm dialog: the negative button (when shown) only closes it,
     * the positive one calls its listener.
     */
    public void show(DialogBuilder builder, FragmentManager fragmentManager) {
        // toParams runs on every show, so later changes to the builder affect only dialogs shown
        // later.
        showConfirmDialog(builder.toParams(), fragmentManager);
    }

    /**
     * Picked by argument type: this overload takes a DialogBuilder and goes through show, while
     * the DialogParams version creates the fragment itself.
     */
    public void showConfirmDialog(DialogBuilder builder, FragmentManager fragmentManager) {
        show(builder, fragmentManager);
    }

    /**
     * Same path as show, so a tip dialog is a ConfirmDialogFragment; without setShowNegative(true)
     * the left text stays unset.
     */
    public void showTipDialog(DialogBuilder builder, FragmentManager fragmentManager) {
        show(builder, fragmentManager);
    }

    /** Pay-way choice; the builder's button listener gets the chosen pay type as param[0]. */
    public void showPayDialog(DialogBuilder builder, FragmentManager fragmentManager) {
        PayDialogFragment fragment = FragmentFactory.getInstance().create(PayDialogFragment.class);
        fragment.setParams(builder.toParams());
        // Besides the right-button wrapper already inside params, the raw buttonListener goes to
        // the fragment as its pay listener; positiveListener is not passed here.
        fragment.setPayListener(builder.buttonListener);
        fragment.showDialog(fragmentManager);
    }

    /**
     * Builder form of the dialog settings used by the account and wallet pages.
     */
    public static class DialogBuilder<T> {
        /**
         * These fields are read by toParams; nothing reaches a dialog until it runs.
         */
        CharSequence title;
        CharSequence content;
        CharSequence subContent;
        /**
         * False by default, so the left button text stays unset unless setShowNegative(true) is
         * called.
         */
        boolean showNegative;
        CharSequence negativeText;
        CharSequence positiveText;
        BaseDialogFragment.ButtonClickListener positiveListener;
        CharSequence buttonText;
        BaseDialogFragment.OnButtonClickListener buttonListener;
        /**
         * Defaults to true here, while a DialogParams made directly starts with cancelable false.
         */
        boolean cancelable = true;

        public DialogBuilder<T> setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public DialogBuilder<T> setContent(CharSequence content) {
            this.content = content;
            return this;
        }

        public DialogBuilder<T> setSubContent(CharSequence subContent) {
            this.subContent = subContent;
            return this;
        }

        public DialogBuilder<T> setShowNegative(boolean showNegative) {
            this.showNegative = showNegative;
            return this;
        }

        public DialogBuilder<T> setNegativeText(CharSequence negativeText) {
            this.negativeText = negativeText;
            return this;
        }

        /**
         * There are two right-button forms: setPositiveButton takes a ButtonClickListener and
         * setButton an OnButtonClickListener; toParams prefers the positive pair when both are
         * set.
         */
        public DialogBuilder<T> setPositiveButton(CharSequence text, BaseDialogFragment.ButtonClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public DialogBuilder<T> setButton(CharSequence text, BaseDialogFragment.OnButtonClickListener listener) {
            this.buttonText = text;
            this.buttonListener = listener;
            return this;
        }

        public DialogBuilder<T> setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * Builds a new DialogParams on each call from the current fields; only title, content,
         * cancelable and the two buttons are filled, and every other DialogParams field keeps its
         * default.
         */
        DialogParams<T> toParams() {
            DialogParams<T> params = new DialogParams<>();
            params.title = title;
            // Sub-content goes on its own line when non-empty: content "A" with subContent "B"
            // gives "A\nB"; a null or empty subContent leaves content as is, and a null content
            // with sub-content becomes the text null before the newline.
            params.content = subContent == null || subContent.length() == 0 ? content : content + "\n" + subContent;
            params.cancelable = cancelable;
            // With showNegative false the left text stays null; toParams sets no left callback in
            // either case.
            if (showNegative) params.leftButtonText = negativeText;
            // The listeners are copied into final locals so the anonymous callback captures them
            // at conversion time; later setter calls on the builder do not change a dialog already
            // built.
            final BaseDialogFragment.ButtonClickListener listener = positiveListener;
            // positiveText wins over buttonText; e.g. setButton("Pay", l) alone gives a right
            // button reading "Pay".
            params.rightButtonText = positiveText != null ? positiveText : buttonText;
            final BaseDialogFragment.OnButtonClickListener button = buttonListener;
            // The wrapper is made only if some listener exists, so with neither set
            // rightClickListener stays null.
            if (listener != null || button != null) params.rightClickListener = new callback.ButtonCallback() {
                @Override
                public void onClick(Object... args) {
                    // positiveListener is tried first; the else branch runs only when it is null,
                    // and button is then non-null because the wrapper was only made if one of them
                    // was.
                    if (listener != null) listener.onClick(args);
                    else button.onClick(args);
                }
            };
            return params;
        }
    }

    /**
     * Settings holder read by the dialog fragments this manager shows; all fields are public and
     * each dialog uses the ones it needs. The setters return the raw type, so a chain on
     * DialogParams<T> ends raw, and assigning it back to a typed variable is an unchecked
     * conversion.
     */
    public static class DialogParams<T> {
        public CharSequence title;
        public CharSequence editTextHint;
        public CharSequence content;
        public CharSequence leftButtonText;
        public CharSequence rightButtonText;
        public callback.ConfirmCallback leftClickListener;
        public callback.ButtonCallback rightClickListener;

        /**
         * items and selectedIndex serve string lists, dataList serves typed rows, and descriptions
         * share the same selectedIndex.
         */
        public List<String> items;
        public boolean cancelable;
        public int selectedIndex;

        /**
         * No setter; callers assign tag directly.
         */
        public Object tag;

        public List<T> dataList;

        /**
         * Neither flag has a setter; callers assign them directly.
         */
        public boolean msgRemind;
        public boolean weChatRemind;

        public List<String> descriptions;
        public CharSequence itemText;
        public callback.ConfirmCallback itemCallback;

        /** The typed rows of a choice dialog (water levels, washing modes...). */
        public DialogParams setItems(List<T> dataList) {
            // Writes the same field as setDataList; the other setItems overload takes strings and
            // an index and writes items instead, and Java chooses between them by argument count.
            this.dataList = dataList;
            return this;
        }

        public DialogParams setDescriptions(List<String> descriptions, int selectedIndex) {
            this.descriptions = descriptions;
            // Shares selectedIndex with setItems(List<String>, int), so whichever runs last sets
            // it.
            this.selectedIndex = selectedIndex;
            return this;
        }

        /** The callback gets the chosen row's item and index. */
        public DialogParams setItemCallback(CharSequence text, callback.ConfirmCallback callback) {
            this.itemText = text;
            this.itemCallback = callback;
            return this;
        }

        public DialogParams setCancelText(CharSequence cancelText) {
            // Changes only the left text; a listener set earlier by setLeftButton stays.
            this.leftButtonText = cancelText;
            return this;
        }

        public DialogParams setConfirmButton(CharSequence text, callback.ButtonCallback listener) {
            // Alias of setRightButton: both text and listener are replaced.
            return setRightButton(text, listener);
        }

        public DialogParams setItems(List<String> items, int selectedIndex) {
            this.items = items;
            this.selectedIndex = selectedIndex;
            return this;
        }

        public DialogParams setLeftButton(CharSequence leftText, callback.ConfirmCallback listener) {
            this.leftButtonText = leftText;
            this.leftClickListener = listener;
            return this;
        }

        public DialogParams setRightButton(CharSequence rightText, callback.ButtonCallback listener) {
            this.rightButtonText = rightText;
            this.rightClickListener = listener;
            return this;
        }


        public DialogParams setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public DialogParams setContent(CharSequence content) {
            this.content = content;
            return this;
        }

        public DialogParams setEditTextHint(CharSequence eidtTextHint) {
            this.editTextHint = eidtTextHint;
            return this;
        }

        /**
         * Text only: unlike setLeftButton, it leaves leftClickListener as it was.
         */
        public DialogParams setLeftButtonText(CharSequence leftButtonText) {
            this.leftButtonText = leftButtonText;
            return this;
        }

        public DialogParams setDataList(List<T> dataList) {
            this.dataList = dataList;
            return this;
        }

        public DialogParams setRightButtonText(CharSequence rightButtonText) {
            this.rightButtonText = rightButtonText;
            return this;
        }

        public DialogParams setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        @NonNull
        @Override
        public String toString() {
            // Prints the main fields for logging under m-prefixed labels; items, dataList,
            // descriptions, tag and cancelable are left out.
            return "Params{" + "mTitle=" + title + ", mContent=" + content + ", mEditTextHint=" + editTextHint + ", mLeftBtnText=" + leftButtonText + ", mRightBtnText=" + rightButtonText + ", mLeftBtnClickListener=" + leftClickListener + ", mRightBtnClickListener=" + rightClickListener + ", msgRemind=" + msgRemind + ", weChatRemind=" + weChatRemind + "}";
        }
    }
}
