package com.sys.washmashine.mvp.contract;

/** Buying wash vouchers with UnionPay: the buy button follows the order's progress. */
public interface BuyUnionContract {
    interface View {
        void setBuyEnabled(boolean enabled);

        void showError(String msg);
    }
}
