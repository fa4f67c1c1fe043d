package com.landaria.echatsdk.sdk.pro;

import com.landaria.echatsdk.datalib.entity.WaitGet;

import java.util.List;

/**
 * The store of URLs waiting to be fetched (table wgets).
 */
public interface WaitGetRepository {
    List<Long> insertWaitGets(List<WaitGet> waitGets);

    List<WaitGet> getWaitGets();

    int deleteById(Integer id);

    int deleteWaitGets(List<WaitGet> waitGets);
}
