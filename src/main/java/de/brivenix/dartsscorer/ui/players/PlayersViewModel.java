/*
 * Exposes the player list from PlayerRepository as LiveData and passes inserts and updates
 * straight to it. delete does not remove the row. It marks the player deleted, stamps the change
 * time and saves the player through update.
 */
package de.brivenix.dartsscorer.ui.players;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import de.brivenix.dartsscorer.db.entities.Player;
import de.brivenix.dartsscorer.fk.repositories.PlayerRepository;

import java.util.Date;
import java.util.List;

public class PlayersViewModel extends AndroidViewModel {

    private PlayerRepository mRepository;

    private LiveData<List<Player>> listPlayers;

    public PlayersViewModel(Application application) {
        super(application);
        mRepository = new PlayerRepository(application);
        // The list is fetched once here, so every caller of getAllPlayers shares the same
        // LiveData.
        listPlayers = mRepository.getAllPlayers();
    }

    public LiveData<List<Player>> getAllPlayers() {
        return listPlayers;
    }

    public void insert(Player player) {
        mRepository.insert(player);
    }

    public void update(Player player) {
        mRepository.update(player);
    }

    public void delete(Player player)
    {
        // soft delete: flag the player as deleted and record the change time
        player.syncDeleted = true;
        // Milliseconds since the epoch.
        player.syncLastUpdated = new Date().getTime();
        update(player);
    }

}
