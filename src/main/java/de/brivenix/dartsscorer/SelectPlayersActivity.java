/*
 * Lets the user tick players for a game, starting from the uuids passed in the "player_ids" extra.
 * Players are loaded on the disk executor, those whose uuid is in the passed list are marked
 * selected, and dataLoaded then runs on the UI thread. Leaving with back or the home arrow first
 * sets a result holding the selected uuids and a reloadPlayerList flag. Adding a player from the
 * menu opens PlayerActivity, inserts the saved player on the disk executor and then repeats the
 * load with the original uuid list.
 */
package de.brivenix.dartsscorer;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import de.brivenix.dartsscorer.db.AppDatabase;
import de.brivenix.dartsscorer.db.entities.Player;
import de.brivenix.dartsscorer.fk.AppExceptionHandler;
import de.brivenix.dartsscorer.fk.adapters.SelectPlayerAdapter;

import java.util.ArrayList;
import java.util.List;

public class SelectPlayersActivity extends AppCompatActivity {
    private final String LOG_TAG = this.getClass().getSimpleName();

    RecyclerView recyclerView;
    SelectPlayerAdapter adapter;
    List<Player> playerList;
    /**
     * The caller's uuids. They are used again when reloading after an add, so the original
     * selection is reapplied.
     */
    List<String> playerUuidList;

    /**
     * Becomes true once a player has been added here, telling the caller to reload its own player
     * list.
     */
    boolean reloadPlayerList;

    public static final int NEW_PLAYER_FROM_SELECTION_REQUEST_CODE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_players);

        Thread.setDefaultUncaughtExceptionHandler(new AppExceptionHandler(this, SelectPlayersActivity.class));

        this.setTitle(getString(R.string.select_players));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        playerUuidList = getIntent().getStringArrayListExtra("player_ids");

        Log.d(LOG_TAG, "playerUuidList size: " + playerUuidList.size());

        recyclerView = findViewById(R.id.selectplayers_recyclerviewPlayers);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL);
        recyclerView.addItemDecoration(dividerItemDecoration);

        reloadPlayerList = false;

        initData(playerUuidList);
    }

    /**
     * Routed through goBack so the result is set before the activity finishes.
     */
    @Override
    public void onBackPressed() {
        goBack();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()) {
            case android.R.id.home:
                goBack();
                return true;

            case R.id.selectplayersmenu_action_add:
                addPlayer();
                return true;

        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.select_players_menu, menu);
        return true;
    }

    private void goBack() {
        setResultPlayers();
        // The result must be set before this call finishes the activity, or the caller would not
        // receive it.
        super.onBackPressed(); // trigger the back button action
    }

    private void setResultPlayers() {
        Intent replyIntent = new Intent();

        List<String> playerUuidList = new ArrayList<>();

        // Before an adapter exists nothing can have been ticked here, so the given ids are returned.
        List<Player> shownPlayers = adapter != null ? adapter.getPlayerList() : new ArrayList<Player>();
        if(adapter == null) {
            playerUuidList.addAll(this.playerUuidList);
        }
        // Selected players are collected in the adapter's order. With no adapter, the list is
        // empty and only the passed uuids go back.
        for(Player playerItem  : shownPlayers) {
            if(playerItem.isSelected()) {
                playerUuidList.add(playerItem.uuid);
                Log.d(LOG_TAG, "player is selected: " + playerItem.name);
            }
        }

        // The cast holds because the list was created as an ArrayList just above.
        replyIntent.putExtra("player_ids", (ArrayList<String>) playerUuidList);

        replyIntent.putExtra("reloadPlayerList", reloadPlayerList);
        setResult(RESULT_OK, replyIntent);
    }

    private void initData(final List<String> playerIds) {
        Log.d(LOG_TAG, "initData");

        // The query and the marking both run on the disk executor, off the UI thread.
        AppExecutors.getInstance().diskIO().execute(() -> {
            Log.d(LOG_TAG, "diskIO().execute");

            // Replaced on every load, so a reload after an add starts from fresh database rows.
            playerList = AppDatabase.getInstance(getApplicationContext()).playerDao().getSelectPlayerList();

            for(Player p : playerList) {

                if(playerIds.contains(p.uuid)) {
                    Log.d(LOG_TAG, "player is selected: " + p.name);
                    p.setSelected(true);
                }
            }

            // Passes control back to the UI thread once all players are marked.
            SelectPlayersActivity.this.runOnUiThread(new Runnable() {
                public void run() {
                    SelectPlayersActivity.this.dataLoaded();
                }
            });
        });
    }

    /**
     * Runs on the UI thread after each load and currently only logs.
     */
    final void dataLoaded() {
        Log.d(LOG_TAG, "dataLoaded()");
    }

    private void addPlayer() {
        Intent startAddPlayerIntent = new Intent(getApplicationContext(), PlayerActivity.class);
        startActivityForResult(startAddPlayerIntent, SelectPlayersActivity.NEW_PLAYER_FROM_SELECTION_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(LOG_TAG, "onActivityResult, resultCode: " + resultCode + ", requestCode: " + requestCode + ", intent: " + data);

        if (resultCode == RESULT_OK) {
            boolean saveData = data.getBooleanExtra("save", false);
            Log.d(LOG_TAG, "saveData: " + saveData);

            if(saveData) {
                String name = data.getStringExtra("name");
                Log.d(LOG_TAG, "name: " + name);
                if (requestCode == SelectPlayersActivity.NEW_PLAYER_FROM_SELECTION_REQUEST_CODE) {
                    Log.d(LOG_TAG, "save new player");
                    final Player player = new Player();
                    // Only the name from the reply is stored on the new player.
                    player.name = name;

                    AppExecutors.getInstance().diskIO().execute(() -> {
                        Log.d(LOG_TAG, "diskIO().execute");
                        AppDatabase.getInstance(getApplicationContext()).playerDao().insert(player);

                        //load players
                        reloadPlayerList = true;
                        SelectPlayersActivity.this.runOnUiThread(new Runnable() {
                            public void run() {
                                // The reload reuses the original uuid list, so the new player is
                                // not ticked automatically.
                                SelectPlayersActivity.this.initData(playerUuidList);
                            }
                        });
                    });
                }
            }
        }
    }
}
