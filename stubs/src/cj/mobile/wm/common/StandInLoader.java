/*
 * Stand-in of the WM (cj.mobile) ad SDK, not the real one: it loads no real ad. Its reward video
 * is an empty dialog that reports loaded, shown, clicked and, when the user closes it, the
 * reward, so WMAdRewardVideo runs its paths. It prices its ads too: each bids an eCPM worked out from
 * its slot id (100 to 999 fen).
 */
package cj.mobile.wm.common;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import cj.mobile.wm.appsdkdex.Iparameter.IRewordParameter;
import cj.mobile.wm.common.Iinterface.IRewordInterface;
import cj.mobile.wm.common.Ilistener.XAdRewardVideoListener;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/** The stand-in's loader: its reward video loads empty and gives the reward when closed (tag "wm_close"). */
public class StandInLoader implements IAdLoader {
    @Override
    public void fetchRewordVideoAd(IRewordParameter parameter) {
        if (parameter instanceof IRewordInterface) ((IRewordInterface) parameter).setImplement(new Reward(parameter));
    }

    static class Reward implements IRewordInterface {
        private final IRewordParameter p;
        private final String requestId = UUID.randomUUID().toString();
        private boolean loaded;
        private Dialog dialog;

        Reward(IRewordParameter p) { this.p = p; }

        private XAdRewardVideoListener l() { return p.getRewardListener(); }

        @Override
        public void load() {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (l() == null) return;
                if (TextUtils.isEmpty(p.getAdSlotId())) {
                    l().onNoAd("slot id empty");
                    return;
                }
                loaded = true;
                l().onADLoad();
                l().onVideoCached();
            });
        }

        @Override
        public void show(Context context) {
            if (!loaded || l() == null) return;
            FrameLayout view = new FrameLayout(context);
            view.setOnClickListener(v -> l().onADClick());
            TextView close = new TextView(context);
            close.setText("×");
            close.setTag("wm_close");
            close.setOnClickListener(v -> {
                dialog.dismiss();
                XAdRewardVideoListener l = l();
                if (l == null) return;
                l.onVideoComplete();
                Map<String, Object> info = new HashMap<>();
                info.put("requestId", requestId);
                l.onReward(info);
                l.onADClose();
            });
            view.addView(close, -2, -2);
            dialog = new Dialog(context);
            dialog.setContentView(view);
            dialog.show();
            l().onADShow();
        }

        @Override
        public void destroy() {
            if (dialog != null && dialog.isShowing()) dialog.dismiss();
        }

        @Override
        public Map getCurrentAdMaterialsInfo() { return new HashMap<>(); }

        @Override
        public void setImplement(IRewordInterface implement) {
        }

        @Override
        public String getCurrentVCode() { return "standin"; }

        @Override
        public int getECPM() { return 100 + Math.floorMod(UUID.nameUUIDFromBytes(p.getAdSlotId().getBytes()).hashCode(), 900); } // the slot's own figure, fen

        @Override
        public String getRequestId() { return requestId; }

        @Override
        public void sendWinNotificationWithInfo(Bundle data) {
        }

        @Override
        public void sendLossNotificationWithInfo(Bundle data) {
        }
    }
}
