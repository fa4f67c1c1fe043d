/*
 * Stand-in of the WM (cj.mobile) ad SDK, not the real one: it loads no real ad. Its reward video
 * is an empty dialog that reports loaded, shown, clicked and, when the user closes it, the
 * reward, so WMAdRewardVideo runs its paths.
 */
package cj.mobile.wm.common.Iinterface;

import android.content.Context;

import cj.mobile.wm.common.Ibase.IBaseInterface;

import java.util.Map;

public interface IRewordInterface extends IBaseInterface {
    void load();

    void show(Context context);

    void destroy();

    Map getCurrentAdMaterialsInfo();

    void setImplement(IRewordInterface implement);
}
