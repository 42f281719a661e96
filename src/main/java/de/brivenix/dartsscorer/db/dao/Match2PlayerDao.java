/*
 * Declares the writes and reads for match2player rows: single-row insert, delete and update,
 * deleting or listing all rows of a match, and swapping one player's UUID.
 */
package de.brivenix.dartsscorer.db.dao;

import de.brivenix.dartsscorer.db.entities.Match2Player;

import java.util.List;

public interface Match2PlayerDao {

    void insert(Match2Player match2Player);

    void delete(Match2Player match2Player);

    void update(Match2Player match2Player);

    void deletePlayersForMatch(long matchId);

    void updatePlayerForMatch(long matchId, String oldPlayerUuid, String newPlayerUuid);

    List<Match2Player> getMatch2PlayerForMatch(final long matchId);

}
