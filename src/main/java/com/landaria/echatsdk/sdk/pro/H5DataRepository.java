package com.landaria.echatsdk.sdk.pro;

import com.landaria.echatsdk.datalib.entity.H5Data;

/**
 * The store of the chat page's own data per visitor and company (table h5_data).
 */
public interface H5DataRepository {
    Long saveH5Data(H5Data h5Data);

    H5Data loadH5Data(String visitorId, Long companyId);
}
