/*
 * Room access for the talk_list table, keyed by visitor, company and chat IDs. A talk counts as
 * invalid when min_mid, max_mid or talk_datetime is zero or negative, and several deletes remove
 * only those rows. is_current and is_roam are int flags compared with the values passed in. Every
 * list query returns rows newest first by talk_datetime. Both inserts replace any row they
 * conflict with.
 */
package com.landaria.echatsdk.sdk.pro;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.landaria.echatsdk.datalib.entity.Talk;

import java.util.List;

/**
 * @hide
 */
@Dao
public interface TalkDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long insertTalk(Talk talk);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertTalks(List<Talk> talkList);

    @Delete
    int deleteTalk(Talk talk);

    @Delete
    int deleteTalks(List<Talk> talkList);

    /**
     * Invalid rows are removed only when is_current is 0, so the current talk stays even when its
     * fields are incomplete.
     */
    @Query("DELETE FROM talk_list WHERE (min_mid <= 0 or max_mid <= 0 or talk_datetime <= 0) and is_current = 0 and chat_id = :chatId")
    int deleteInvalidByChat(int chatId);

    @Query("DELETE FROM talk_list WHERE (min_mid <= 0 or max_mid <= 0 or talk_datetime <= 0) and is_current = 0 and visitor_id = :visitorId and company_id = :companyId")
    int deleteInvalidNotCurrent(String visitorId, Long companyId);

    /**
     * Room reads the count as a boolean, so any matching row gives true and none gives false.
     */
    @Query("SELECT count(echat_id) FROM talk_list WHERE visitor_id = :visitorId and company_id = :companyId and is_current = :isCurrent and (min_mid <= 0 or max_mid <= 0 or talk_datetime <= 0)")
    boolean hasInvalidTalks(String visitorId, Long companyId, int isCurrent);

    /**
     * Looks only at the newest non-current talk for the visitor and company, and gives true when
     * its is_roam is 0.
     */
    @Query("SELECT is_roam == 0 FROM talk_list WHERE visitor_id = :visitorId and company_id = :companyId and is_current = 0 ORDER BY talk_datetime DESC LIMIT 1")
    boolean isNotRoaming(String visitorId, Long companyId);

    /**
     * The is_current value to delete comes from the caller.
     */
    @Query("DELETE FROM talk_list WHERE visitor_id = :visitorId and is_current = :isCurrent")
    int deleteNotCurrentByVisitor(String visitorId, int isCurrent);

    @Query("DELETE FROM talk_list WHERE (min_mid <= 0 or max_mid <= 0 or talk_datetime <= 0) and is_current = :isCurrent and visitor_id = :visitorId and company_id = :companyId")
    int deleteInvalidByVisitorCompany(String visitorId, Long companyId, int isCurrent);

    @Query("DELETE FROM talk_list WHERE visitor_id = :visitorId and company_id = :companyId and is_current = :isCurrent")
    int deleteByVisitorCompanyCurrent(String visitorId, Long companyId, int isCurrent);

    /**
     * Rows of companies listed in excludeCompanyIds are kept, and Room expands the list into the
     * IN clause.
     */
    @Query("DELETE FROM talk_list WHERE visitor_id = :visitorId and is_current = :isCurrent and company_id not in (:excludeCompanyIds)")
    int deleteExcludingCompanies(String visitorId, List<Long> excludeCompanyIds, int isCurrent);

    @Query("DELETE FROM talk_list")
    int deleteAll();

    /**
     * Sets is_roam on every row with the given is_current flag, across all visitors and companies.
     */
    @Query("UPDATE talk_list SET is_roam = :isRoam WHERE is_current = :isCurrent")
    void updateRoam(int isRoam, int isCurrent);

    @Query("SELECT * FROM talk_list ORDER BY talk_datetime DESC")
    List<Talk> selectAll();

    @Query("SELECT DISTINCT visitor_id FROM talk_list")
    List<String> selectDistinctVisitors();

    @Query("SELECT * FROM talk_list WHERE chat_id = :chatId ORDER BY talk_datetime DESC")
    List<Talk> selectByChat(int chatId);

    /**
     * Same order as selectByChat, but limited to the selectCount newest talks.
     */
    @Query("SELECT * FROM talk_list WHERE chat_id = :chatId ORDER BY talk_datetime DESC LIMIT :selectCount")
    List<Talk> selectRecentByChat(int chatId, int selectCount);

    @Query("SELECT * FROM talk_list WHERE chat_id = :chatId and is_current = :isCurrent and is_roam = :isRoam ORDER BY talk_datetime DESC")
    List<Talk> selectRoamingByChat(int chatId, int isCurrent, int isRoam);

    @Query("SELECT * FROM talk_list WHERE visitor_id = :visitorId and company_id = :companyId ORDER BY talk_datetime DESC")
    List<Talk> selectByVisitorCompany(String visitorId, Long companyId);

    @Query("SELECT * FROM talk_list WHERE visitor_id = :visitorId and is_current = :isCurrent ORDER BY talk_datetime DESC")
    List<Talk> selectByVisitorCurrent(String visitorId, int isCurrent);

    @Query("SELECT * FROM talk_list WHERE visitor_id = :visitorId and company_id = :companyId and talk_group_id = :talkGroupId ORDER BY talk_datetime DESC")
    List<Talk> selectByVisitorCompanyGroup(String visitorId, Long companyId, String talkGroupId);

    /**
     * Deletes every talk of the visitor, whatever its company or flags.
     */
    @Query("DELETE FROM talk_list WHERE visitor_id = :visitorId")
    int remove(String visitorId);
}
