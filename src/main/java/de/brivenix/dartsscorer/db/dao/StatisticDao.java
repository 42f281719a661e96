/*
 * Declares statistic queries: per match, filtered lists by game type, mode, match type, player and
 * date range, trophy lists, player averages, account upload counts and sync lists. The single-row
 * writes come from BaseDao.
 */
package de.brivenix.dartsscorer.db.dao;

import de.brivenix.dartsscorer.db.entities.Statistic;
import de.brivenix.dartsscorer.db.entities.StatisticAverageType;

import java.util.Date;
import java.util.List;

/**
 * Through BaseDao, the inherited insertOrUpdate falls back to update only when this class's insert
 * returns -1.
 */
public abstract class StatisticDao extends BaseDao<Statistic> {

    /**
     * The three overloads differ only in whether legNumber and setNumber are also given, and each
     * returns a single Statistic.
     */
    public abstract Statistic getFromMatch(long matchId, String playerUUID, int throwNumber, int legNumber, int setNumber);

    public abstract Statistic getFromMatch(long matchId, String playerUUID, int throwNumber, int legNumber);

    public abstract Statistic getFromMatch(long matchId, String playerUUID, int throwNumber);

    public abstract List<Statistic> getListFromMatch(long matchId);

    public abstract List<Statistic> getListFromMatch(long matchId, String playerUUID);

    /**
     * Here legNumber is a long and comes before playerUUID, unlike the overloads above.
     */
    public abstract List<Statistic> getListFromMatch(long matchId, long legNumber, String playerUUID);

    public abstract void deleteForMatch(long matchId);

    public abstract List<Statistic> getListForStatistics(int gameTypeId, String playerUUID);

    /**
     * The date range is given as Date objects here, while MatchDao takes its range as long values.
     */
    public abstract List<Statistic> getListForStatistics(int gameTypeId, String playerUUID, Date from, Date to);

    public abstract List<Statistic> getListForStatisticsExtended(int gameTypeId, String playerUUID);

    public abstract List<Statistic> getListForStatistics(int gameTypeId, int gameModeId, String playerUUID);

    public abstract List<Statistic> getListForStatistics(int gameTypeId, int gameModeId, String playerUUID, Date from, Date to);

    public abstract List<Statistic> getListForStatistics(int gameTypeId, int gameModeId, int matchTypeId, String playerUUID, Date from, Date to);

    public abstract List<Statistic> getListForStatisticsX01(int gameTypeId, int gameModeId, String playerUUID, Date from, Date to);

    public abstract List<Statistic> getListForStatisticsX01PerLeg(int gameTypeId, int gameModeId, String playerUUID, Date from, Date to);

    public abstract List<Statistic> getTrophyListLeastPoints(int gameTypeId, int gameModeId, String playerUUID);

    public abstract List<Statistic> getTrophyListLeastDartsCount(int gameTypeId, int gameModeId, String playerUUID);

    public abstract List<Statistic> getTrophyListMostPoints(int gameTypeId, int gameModeId, String playerUUID);

    public abstract List<Statistic> getTrophyListMostPointsMatch(int gameTypeId, int gameModeId, int matchTypeId, String playerUUID);

    public abstract StatisticAverageType getPlayerAverage(int gameTypeId, int gameModeId, String playerUUID);

    public abstract StatisticAverageType getPlayerAverageMatch(int gameTypeId, int gameModeId, int matchTypeId, String playerUUID);

    /**
     * The Total and Uploaded methods return counts as int for one account, while
     * getAccountUploadStatisticList returns the rows themselves.
     */
    public abstract int getAccountLocalStatisticsTotal(String accountUUID);

    public abstract List<Statistic> getAccountUploadStatisticList(String accountUUID);

    public abstract int getAccountLocalStatisticsUploaded(String accountUUID);

    /**
     * syncTime is a long, as in PlayerDao.getSyncPlayerList.
     */
    public abstract List<Statistic> getSyncStatisticList(long syncTime);
}
