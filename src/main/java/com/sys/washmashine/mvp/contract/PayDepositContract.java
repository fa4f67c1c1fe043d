package com.sys.washmashine.mvp.contract;

/** Paying the deposit of the bound device's area: the amount, the payment, its end. */
public interface PayDepositContract {
    interface View {
        void finishPay();

        void showDepositInfo(String money, int dealType, int dealTerm);

        void setPayEnabled(boolean enabled);

        void showError(String msg);
    }
}
