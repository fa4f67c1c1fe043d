package com.landaria.echatsdk.ui.browser.normal;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The browser screen's state, kept across re-creation: its URL, the upload flags of the page and
 * the company it belongs to.
 */
public class BrowserViewModel extends ViewModel {
    public final MutableLiveData<String> url = new MutableLiveData<>();
    public final MutableLiveData<Integer> uploadLimit = new MutableLiveData<>();
    public final MutableLiveData<Long> companyId = new MutableLiveData<>();
}
