/*
 * Caching layer over WaitGetDbRepository for the same WaitGetRepository operations. Writes go
 * straight to the database, and when the database reports rows inserted or deleted they set a
 * dirty flag. Reads serve an in-memory list and reload it from the database only when that flag is
 * set or the list is empty. Every public method first calls ensureCache, so the list exists before
 * it is used.
 */
package com.landaria.echatsdk.sdk.pro;

import androidx.annotation.NonNull;

import com.landaria.echatsdk.core.utils.LogUtils;
import com.landaria.echatsdk.core.utils.ObjectUtils;
import com.landaria.echatsdk.datalib.entity.WaitGet;

import java.util.ArrayList;
import java.util.List;

public class CachedWaitGetRepository implements WaitGetRepository {

    public static volatile CachedWaitGetRepository instance = null;

    public final WaitGetDbRepository dbRepository;
    public List<WaitGet> cache;
    public boolean dirty = false;

    public CachedWaitGetRepository(@NonNull WaitGetDbRepository dbRepository){
        this.dbRepository = ObjectUtils.requireNonNull(dbRepository);
    }

    /**
     * Double-checked lazy singleton: only the first call's dbRepository is used, and later
     * arguments are ignored.
     */
    public static CachedWaitGetRepository getInstance(
            WaitGetDbRepository dbRepository) {
        if (instance == null) {
            synchronized (CachedWaitGetRepository.class) {
                if (instance == null) {
                    instance = new CachedWaitGetRepository(dbRepository);
                }
            }
        }
        return instance;
    }

    @Override
    public List<Long> insertWaitGets(List<WaitGet> waitGets) {
        ensureCache();
        List<Long> rowIds = dbRepository.insertWaitGets(waitGets);
        // An empty result means nothing was written, so the cache stays valid.
        if (rowIds.size() > 0) {
            LogUtils.iTag("DEBUG", "rowIds", rowIds);
            dirty = true;
        }
        return rowIds;
    }

    @Override
    public List<WaitGet> getWaitGets() {
        ensureCache();
        // An empty database leaves the cache empty, so each call then queries the database again.
        if (dirty || cache.isEmpty()) {
            cache.clear();
            List<WaitGet> result = dbRepository.getWaitGets();
            cache.addAll(result);
            dirty = false;
        }
        // Returns the cached list itself, so a later reload clears and refills the same list a
        // caller may still hold.
        return cache;
    }

    @Override
    public int deleteById(Integer id) {
        ensureCache();
        int result = dbRepository.deleteById(id);
        if (result > 0) {
            dirty = true;
        }
        return result;
    }

    @Override
    public int deleteWaitGets(List<WaitGet> waitGets) {
        ensureCache();
        int result = dbRepository.deleteWaitGets(waitGets);
        if (result > 0) {
            dirty = true;
        }
        return result;
    }

    public final void ensureCache() {
        if (null == cache) {
            cache = new ArrayList<>();
        }
    }
}
