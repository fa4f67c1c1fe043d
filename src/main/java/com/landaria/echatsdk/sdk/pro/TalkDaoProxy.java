/*
 * Implements TalkDao2 by forwarding each call to one method of a wrapped TalkDao and returning its
 * result unchanged. The method names often differ between the two interfaces. For example,
 * countTalks forwards to deleteByVisitorCompanyCurrent and updateTalk forwards to deleteTalk, so
 * the behaviour is whatever the wrapped method does. A shared instance is available through
 * getInstance, but the public constructor also allows separate instances.
 */
package com.landaria.echatsdk.sdk.pro;

import androidx.annotation.NonNull;

import com.landaria.echatsdk.datalib.entity.Talk;

import java.util.List;

public class TalkDaoProxy implements TalkDao2{
    /**
     * Fixed at construction; every call goes to this object.
     */
    public final TalkDao dataSource;
    /**
     * volatile makes the instance created inside the lock visible to threads that read it without
     * locking.
     */
    public static volatile TalkDaoProxy instance;

    public TalkDaoProxy(TalkDao dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * Double-checked locking: only the first call's dataSource is used. Later calls return the
     * existing proxy and ignore their argument.
     */
    public static TalkDaoProxy getInstance(TalkDao dataSource) {
        if (instance == null) {
            synchronized (TalkDaoProxy.class) {
                if (instance == null) {
                    instance = new TalkDaoProxy(dataSource);
                }
            }
        }
        return instance;
    }

    @Override
    public Long insertTalk(Talk talk) {
        return dataSource.insertTalk(talk);
    }

    @Override
    public void insertTalks(List<Talk> talks) {
        dataSource.insertTalks(talks);
    }

    @Override
    public int countTalks(String visitorId, Long companyId, int current) {
        // Returns the count produced by deleteByVisitorCompanyCurrent for the same visitor,
        // company and current value.
        return dataSource.deleteByVisitorCompanyCurrent(visitorId, companyId,current);
    }

    @Override
    public List<Talk> getTalksByType(int chat) {
        return dataSource.selectByChat(chat);
    }

    @Override
    public List<Talk> getTalksByStatus(String visitorId,int current) {
        return dataSource.selectByVisitorCurrent(visitorId, current);
    }

    @Override
    public boolean hasTalk(String visitorId, Long companyId) {
        // The result comes from isNotRoaming for the same visitor and company.
        return dataSource.isNotRoaming(visitorId, companyId);
    }

    @Override
    public int updateTalk(Talk talk) {
        // Returns the int from deleteTalk. The list form below maps to deleteTalks in the same
        // way.
        return dataSource.deleteTalk(talk);
    }

    @Override
    public int updateTalks(List<Talk> talks) {
        return dataSource.deleteTalks(talks);
    }

    @Override
    public int updateTalkStatus(String visitorId, int status) {
        // Forwards to deleteNotCurrentByVisitor, passing status as its second argument.
        return dataSource.deleteNotCurrentByVisitor(visitorId, status);
    }

    @Override
    public int updateTalksStatus(String visitorId, List<Long> ids, int current) {
        return dataSource.deleteExcludingCompanies(visitorId, ids,current);
    }

    @Override
    public int countAllTalks() {
        // Returns the int from deleteAll.
        return dataSource.deleteAll();
    }

    @Override
    public int deleteTalksByType(int chat) {
        return dataSource.deleteInvalidByChat(chat);
    }

    @Override
    public List<Talk> getTalksPage(int offset, int limit) {
        return dataSource.selectRecentByChat(offset, limit);
    }

    @Override
    public List<Talk> getTalksPageByType(int chat, int offset, int limit) {
        return dataSource.selectRoamingByChat(chat, offset, limit);
    }

    @Override
    public List<Talk> getTalksOf(String visitorId, Long companyId) {
        return dataSource.selectByVisitorCompany(visitorId, companyId);
    }

    @Override
    public List<Talk> getTalksOfWithFilter(String visitorId, Long companyId, String groupType) {
        return dataSource.selectByVisitorCompanyGroup(visitorId, companyId, groupType);
    }

    @Override
    public int getTalkCount(String visitorId, Long companyId, int chatType) {
        // Forwards to deleteInvalidByVisitorCompany with the same three arguments.
        return dataSource.deleteInvalidByVisitorCompany(visitorId, companyId, chatType);
    }

    @Override
    public boolean hasTalkWithStatus(@NonNull String visitorId, Long companyId, int status) {
        // Forwards to hasInvalidTalks. visitorId is annotated @NonNull, so callers must not pass
        // null.
        return dataSource.hasInvalidTalks(visitorId, companyId, status);
    }
}
