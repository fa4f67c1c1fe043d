/*
 * Database-backed WaitGetRepository whose methods each forward to one WaitGetDao call and return
 * its result unchanged. CachedWaitGetRepository relies on these returned row ids and counts to
 * know when its cache is stale.
 */
package com.landaria.echatsdk.sdk.pro;

import androidx.annotation.NonNull;

import com.landaria.echatsdk.core.utils.ObjectUtils;
import com.landaria.echatsdk.datalib.entity.WaitGet;

import java.util.List;

public class WaitGetDbRepository implements WaitGetRepository {

    public static volatile WaitGetDbRepository instance = null;

    public final WaitGetDao dao;

    public WaitGetDbRepository(@NonNull WaitGetDao dao){
        this.dao = ObjectUtils.requireNonNull(dao);
    }

    /**
     * Double-checked lazy singleton: only the dao from the first call is kept.
     */
    public static WaitGetDbRepository getInstance(
            @NonNull WaitGetDao dao) {
        if (instance == null) {
            synchronized (WaitGetDbRepository.class) {
                if (instance == null) {
                    instance = new WaitGetDbRepository(dao);
                }
            }
        }
        return instance;
    }

    @Override
    public List<Long> insertWaitGets(List<WaitGet> waitGets) {
        return dao.insertAll(waitGets);
    }

    @Override
    public List<WaitGet> getWaitGets() {
        return dao.getAll();
    }

    @Override
    public int deleteById(Integer id) {
        return dao.deleteByRowId(id);
    }

    @Override
    public int deleteWaitGets(List<WaitGet> waitGets) {
        return dao.delete(waitGets);
    }
}
