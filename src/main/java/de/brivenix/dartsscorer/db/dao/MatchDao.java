/*
 * Declares the match queries: lists filtered as not deleted, favorite or open, single matches by
 * id, key or game type, basic writes, and counts of throws and matches.
 */
package de.brivenix.dartsscorer.db.dao;

import de.brivenix.dartsscorer.db.entities.Match;

import java.util.List;

public interface MatchDao {

    List<Match> getNotDeletedGameList();

    List<Match> getNotDeletedGameList(long fromDate, long toDate);

    List<Match> getFavoriteList();

    List<Match> getOpenGameList();

    List<Match> getAll();

    Match getFirstMatch();

    Match getLastOpenMatch();

    Match getLastOpenMatchWith2K();

    Match getMatch2K(final String key2K);

    Match getMatch(long matchId);

    Match getLastMatch(int gameTypeId);

    long insert(Match match);

    void delete(Match match);

    void update(Match match);

    int getCountThrows();

    int getCountMatches();
}
