/*
 * Lets the user pick the players for a new game and tells the wizard's pager whether this step is
 * complete. Players are loaded from the database on the disk executor. Back on the UI thread, each
 * one is marked and re-placed by move(), so checked players sit above unchecked ones and unchecked
 * ones are ordered humans first, then by name. Every selection change re-places the player and
 * calls showFinished(), which passes a ready flag and a name summary to setReady with index 2.
 * getPlayerList() gives the activity the final order, which may be shuffled.
 */
package de.brivenix.dartsscorer.ui.newgame;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import de.brivenix.dartsscorer.App;
import de.brivenix.dartsscorer.AppExecutors;
import de.brivenix.dartsscorer.R;
import de.brivenix.dartsscorer.db.AppDatabase;
import de.brivenix.dartsscorer.db.entities.Match;
import de.brivenix.dartsscorer.db.entities.Player;
import de.brivenix.dartsscorer.fk.adapters.SelectPlayerAdapter;

import java.util.LinkedList;
import java.util.List;
import java.util.Random;

public class NewGamePlayersFragment extends Fragment implements SelectPlayerAdapter.OnPlayerSelected {

    final String LOG_TAG = getClass().getSimpleName();

    private NewGameWizardActivity activity;

    /**
     * Mirrors the random-order checkbox; getPlayerList() reads it, and dataLoaded() passes it to
     * each new adapter so it survives the adapter being rebuilt.
     */
    boolean randomOrder = false;

    List<Player> playerList;
    RecyclerView recyclerView;
    SelectPlayerAdapter adapter;
    private CheckBox checkBoxRandomOrder;
    private SectionsPagerAdapter sectionsPagerAdapter;
    SelectPlayersViewModel playersViewModel;

    boolean componentsInitalized = false;

    /**
     * UUIDs to pre-check when the list loads. Only the constructor fills it, with at most the
     * default player from the preferences. Choices made in the list are kept on the Player objects
     * instead.
     */
    List<String> selectedPlayerUuidList = new LinkedList<>();

    public NewGamePlayersFragment() {
        String playerUuid = App.getInstance().getPreferences().getDefaultPlayer();
        if (playerUuid != null && playerUuid.length() > 0) {
            //Wir wollen das Profil, welches in den Einstellungen als Standard-Profil definiert wurde und nutzen, hinzufügen
            selectedPlayerUuidList.add(playerUuid);
        }
    }

    /**
     * The pager adapter and activity are stored as plain fields rather than in the arguments
     * bundle; initData() returns early while the activity is still null.
     */
    public static NewGamePlayersFragment newInstance(SectionsPagerAdapter sectionsPagerAdapter, NewGameWizardActivity activity, int index) {

        NewGamePlayersFragment fragment = new NewGamePlayersFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        fragment.setSectionsPagerAdapter(sectionsPagerAdapter);
        fragment.setActivity(activity);

        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_new_game_players, container, false);

        init(root);

        return root;
    }

    /**
     * Must run on the inflated view: it looks up the RecyclerView and checkbox, then starts the
     * asynchronous load, which later uses recyclerView in dataLoaded().
     */
    public void init(View view) {
        if (! componentsInitalized) {
            recyclerView = view.findViewById(R.id.selectplayers_recyclerviewPlayers);
            DividerItemDecoration dividerItemDecoration =
                    new DividerItemDecoration(recyclerView.getContext(),
                        DividerItemDecoration.VERTICAL);
            recyclerView.addItemDecoration(dividerItemDecoration);

            checkBoxRandomOrder = view.findViewById(R.id.newgame_players_checkBoxRandom);
            checkBoxRandomOrder.setOnCheckedChangeListener((buttonView, isChecked) -> onRandomOrderCheckedChanged(buttonView, isChecked));

            initData(selectedPlayerUuidList);
            componentsInitalized = true;
        }

    }


    /**
     * Re-queries the database, replaces playerList and builds a new adapter; the activity calls
     * this after saving a new player.
     */
    public void updatePlayerList() {
        initData(selectedPlayerUuidList);
    }

    /**
     * Does nothing until setActivity() has run, because the result is posted back with
     * activity.runOnUiThread.
     */
    private void initData(List<String> selectedPlayerUuidList) {
        Log.d(LOG_TAG, "initData, activity: " + activity);
        if (activity == null) {
            return;
        }
        AppExecutors.getInstance().diskIO().execute(() -> {
            Log.d(LOG_TAG, "diskIO().execute");
            playerList = AppDatabase.getInstance(getContext()).playerDao().getSelectPlayerList();
            Log.d(LOG_TAG, "player size: " + playerList.size());

            //Auf UI Thread wechseln
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.d(LOG_TAG, "initData, run()");

                    //Sortierung, dass die "anderen" Spieler unten sind

                    for (Player player : new LinkedList<>(playerList)) {
                        if (selectedPlayerUuidList.contains(player.uuid)) {
                            Log.d(LOG_TAG, "player is selected: " + player.name);
                            player.setSelected(true);
                        }
                        move(playerList.indexOf(player));
                    }
                    dataLoaded();
                }
            });
        });
    }

    /**
     * Builds a fresh adapter on every load, carrying over randomOrder, then recomputes the ready
     * state for the loaded list.
     */
    final void dataLoaded() {
        Log.d(LOG_TAG, "dataLoaded()");
        adapter = new SelectPlayerAdapter(playerList, activity, this);
        adapter.setRandomOrder(randomOrder);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        showFinished();
    }

    public void onRandomOrderCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        randomOrder = isChecked;
        if (adapter != null) {
            adapter.setRandomOrder(isChecked);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * onlyComputer starts true and is cleared by the first selected human (computerLevel <= 0). An
     * empty selection therefore also leaves the step not ready.
     */
    public void showFinished() {
        //Gibt es (nur) Computer-Spieler?
        boolean onlyComputer = true;
        for (int i = 0; i < this.playerList.size(); i++) {
            Player player = playerList.get(i);
            if (player.isSelected() && player.computerLevel <= 0) {
                onlyComputer = false;
                break;
            }
        }
        Log.d(LOG_TAG, "showFinished, onlyComputer: " + onlyComputer);

        // Summary text: more than two players gives the count plus the "players" string, two gives
        // both display names joined by ", ", one gives that name, and none leaves it empty. With
        // randomOrder on, this call shuffles, so the two names can appear in either order.
        List<Player> players = getPlayerList();
        String playerNames = "";
        if (players.size() > 2) {
            playerNames = players.size() + " " + getContext().getResources().getString(R.string.players);
        } else if (players.size() == 2) {
            playerNames = players.get(0).getDisplayName() + ", " + players.get(1).getDisplayName();
        } else if (players.size() == 1) {
            playerNames = players.get(0).getDisplayName();
        }

        if (onlyComputer) {
            this.sectionsPagerAdapter.setReady(2, false, playerNames);
        } else {
            // Cricket needs at least two selected players; every other mode is ready with one.
            if (this.activity.getMatch().getMode() == Match.MATCH_MODE.CRICKET) {
                boolean playersSelected = countPlayersSelected() > 1;
                this.sectionsPagerAdapter.setReady(2, playersSelected, playerNames);
            } else {
                boolean playersSelected = arePlayersSelected();
                this.sectionsPagerAdapter.setReady(2, playersSelected, playerNames);
            }
        }

    }

    /**
     * Returns a new list of the checked players in display order. When randomOrder is set, it
     * draws one remaining player at random per step until none are left, so each call gives a
     * fresh order. The activity uses the order from its own call to pick the start player.
     */
    public List<Player> getPlayerList() {
        List<Player> list = new LinkedList<>();
        for (Player player : this.playerList) {
            if (player.isSelected()) {
                list.add(player);
            }
        }
        if (this.randomOrder) {
            //Reihenfolge ausknobeln
            List<Player> sortedList = new LinkedList<>();
            while (true) {
                if (list.size() <= 0) {
                    break;
                }
                int maxNumber = list.size();
                int randomNumber = new Random().nextInt(maxNumber);
                sortedList.add(list.get(randomNumber));
                list.remove(randomNumber);
            }
            return sortedList;
        } else {
            return list;
        }
    }

    public void setSectionsPagerAdapter(SectionsPagerAdapter sectionsPagerAdapter) {
        this.sectionsPagerAdapter = sectionsPagerAdapter;
    }

    public void setActivity(NewGameWizardActivity activity) {
        this.activity = activity;
    }


    /**
     * Re-places the player at index according to its current selected state, then refreshes the
     * ready state.
     */
    @Override
    public void onPlayerSelected(Player player, int index) {
        Log.d(LOG_TAG, "onPlayerSelected: " + player.getDisplayName() + ", index: " + index);
        this.move(index);
        //Prüfen, ob "Fertig" angezeigt werden soll
        showFinished();
    }


    /**
     * Removes the player and re-inserts it, computing the target index on the shortened list. A
     * checked player goes before the first unchecked entry; an unchecked one goes where
     * getFirstUncheckedIndex(player) says. The adapter is then re-attached so the whole list
     * redraws.
     */
    final void move(int fromIndex) {
        Log.d(LOG_TAG, "move: " + fromIndex);
        Player player = playerList.get(fromIndex);
        if (player.isSelected()) {
            this.playerList.remove(fromIndex);
            this.playerList.add(getFirstUncheckedIndex(), player);
        } else {
            this.playerList.remove(fromIndex);
            this.playerList.add(getFirstUncheckedIndex(player), player);
        }
        if (adapter != null) {
            adapter.setPlayers(this.playerList);
            recyclerView.setAdapter(adapter);
        }
    }

    private boolean arePlayersSelected() {
        for (int i = 0; i < playerList.size(); i++) {
            if (playerList.get(i).isSelected()) return true;
        }
        return false;
    }
    private int countPlayersSelected() {
        int count = 0;
        for (int i = 0; i < playerList.size(); i++) {
            if (playerList.get(i).isSelected()) {
                count++;
            }
        }
        return count;
    }

    private int getFirstUncheckedIndex() {
        return getFirstUncheckedIndex(null);
    }
    /**
     * With null, returns the first unchecked position. With a player, it walks the unchecked
     * entries: a computer passes over humans, a human stops at the first computer, and within the
     * same kind it stops before the first name that sorts after its own (String.compareTo, so
     * case-sensitive). Example: list Ann (checked), Bob (human), Zed (computer), inserting human
     * Carl: Carl sorts after Bob, so it moves on; Zed is a computer, so it returns 2, giving Ann,
     * Bob, Carl, Zed. If nothing matches, it returns the list size.
     */
    private int getFirstUncheckedIndex(Player player) {
        for (int i = 0; i < playerList.size(); i++) {
            if (! playerList.get(i).isSelected()) {
                if (player == null) {
                    return i;
                }
                //Menschliche Spieler gehen vor Computerspielern
                else if (player.computerLevel > 0 && playerList.get(i).computerLevel <= 0) {
                    continue;
                } else if (playerList.get(i).computerLevel > 0 && player.computerLevel <= 0) {
                    return i;
                }
                //Gleichstand --> Unterschied im Namen
                else if (player.name.compareTo(playerList.get(i).name) < 0 ) {
                    return i;
                }

            }
        }
        return playerList.size();
    }

}
