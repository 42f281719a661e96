/*
 * Declares player lookups by UUID or by an id array, player lists for selection, defaults, sync
 * and fast games, and the writes.
 */
package de.brivenix.dartsscorer.db.dao;

import androidx.lifecycle.LiveData;

import de.brivenix.dartsscorer.db.entities.Player;

import java.util.List;

public interface PlayerDao {

    /**
     * Returns LiveData, so callers observe the list rather than read it once; most other reads
     * here return plain values.
     */
    LiveData<List<Player>> getAll();

    LiveData<List<Player>> getNonProtected();

    List<Player> getHomeAwayPlayerList();

    Player getPlayer(String playerUuid);

    Player getPlayerHome();

    Player getPlayerAway();

    List<Player> loadAllByIds(String[] playerIds);

    void insert(Player player);

    void insertAll(Player... players);

    void insertAllList(List<Player> playersList);

    void updatePlayers(Player... players);

    void delete(Player player);

    List<Player> getAllList();

    List<Player> getDefaultPlayerList();

    List<Player> getSelectPlayerList();

    List<Player> getSyncPlayerList(long syncTime);

    List<Player> getFastGamePlayerList();
}
