package com.pribefen.android.core.nat;

import com.pribefen.android.core.YFAdBaseListener;
import com.pribefen.android.model.ExpView;

import java.util.List;

public interface YFNativeExpressListener extends YFAdBaseListener {
    void onAdRenderSuccess(List<ExpView> views);
}
