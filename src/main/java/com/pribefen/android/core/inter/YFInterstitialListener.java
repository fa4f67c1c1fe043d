package com.pribefen.android.core.inter;

import com.pribefen.android.core.YFAdBaseListener;

public interface YFInterstitialListener extends YFAdBaseListener {
}
