package com.sys.washmashine.mvp.contract;

/** User centre: the presenter hands the top background (a saved image Uri or the default drawable id) to the screen. */
public interface UserCenterContract {
    interface View {
        <T> void loadTopBackground(T model);
    }
}
