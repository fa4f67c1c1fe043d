/*
 * Declares the talk-list operations callers use: single and batch insert and update, counts and
 * existence checks by visitor and company, and status changes for a visitor or a set of ids. It
 * also covers deletion by type and paged reads by offset and limit, optionally filtered by type or
 * group type.
 */
package com.landaria.echatsdk.sdk.pro;

import androidx.annotation.NonNull;

import com.landaria.echatsdk.datalib.entity.Talk;

import java.util.List;

/**
 * The talk store (table talk_list) as TalkDaoProxy offers it over TalkDao.
 */
public interface TalkDao2 {
    Long insertTalk(Talk talk);

    void insertTalks(List<Talk> talks);

    int countTalks(String visitorId, Long companyId, int current);

    List<Talk> getTalksByType(int chat);

    List<Talk> getTalksByStatus(String visitorId,int current);

    boolean hasTalk(String visitorId, Long companyId);

    int updateTalk(Talk talk);

    int updateTalks(List<Talk> talks);

    int updateTalkStatus(String visitorId, int status);

    int updateTalksStatus(String visitorId, List<Long> ids, int current);

    int countAllTalks();

    int deleteTalksByType(int chat);

    List<Talk> getTalksPage(int offset, int limit);

    List<Talk> getTalksPageByType(int chat, int offset, int limit);

    List<Talk> getTalksOf(String visitorId, Long companyId);

    List<Talk> getTalksOfWithFilter(String visitorId, Long companyId, String groupType);

    int getTalkCount(String visitorId, Long companyId, int chatType);

    boolean hasTalkWithStatus(@NonNull String visitorId, Long companyId, int status);
}
