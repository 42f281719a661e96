/*
 * Shows the saved players in a list fed by the view model's LiveData and turns list and button
 * gestures into database changes. Tapping a player that is not protected opens PlayerActivity with
 * that player's fields as extras, the add button opens it empty, and a swipe asks for confirmation
 * before deleting. PlayerActivity's reply arrives in onActivityResult, which inserts, updates or
 * deletes through the view model and keeps the default-player preference in step. The tap handler
 * stores the tapped player in selectedPlayer, and onActivityResult reads it later for edits and
 * deletes, so that field links the two steps.
 */
package de.brivenix.dartsscorer;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.brivenix.dartsscorer.db.AccountDB;
import de.brivenix.dartsscorer.db.entities.Player;
import de.brivenix.dartsscorer.fk.AppExceptionHandler;
import de.brivenix.dartsscorer.fk.adapters.PlayerListAdapter;
import de.brivenix.dartsscorer.fk.adapters.RecyclerItemClickListener;
import de.brivenix.dartsscorer.ui.components.SwipeToDeleteCallback;
import de.brivenix.dartsscorer.ui.players.PlayersViewModel;

import java.util.List;

public class PlayersActivity extends AppCompatActivity {
    /**
     * Taken from the runtime class, so every log line carries the class's simple name.
     */
    private final String LOG_TAG = this.getClass().getSimpleName();
    private PlayersViewModel playersViewModel;

    FloatingActionButton fab;
    FloatingActionButton fabAccount;

    private RecyclerView recyclerView;
    private PlayerListAdapter adapter;

    /**
     * These codes come back as requestCode in onActivityResult and decide between inserting a new
     * player and updating selectedPlayer.
     */
    public static final int NEW_PLAYER_ACTIVITY_REQUEST_CODE = 1;
    public static final int EDIT_PLAYER_ACTIVITY_REQUEST_CODE = 2;

    /**
     * Set only by the tap handler and read when PlayerActivity replies. It stays null until the
     * first tap.
     */
    private Player selectedPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_players);

        this.setTitle(getString(R.string.players));

        // Replaces the process-wide default handler for uncaught exceptions each time this screen
        // is created.
        Thread.setDefaultUncaughtExceptionHandler(new AppExceptionHandler(this, PlayersActivity.class));

        // setDisplayOptions replaces the whole option mask, so the up arrow is switched back on
        // below. The custom title view then carries the screen title.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.titlebar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        TextView textviewTitle = (TextView) findViewById(R.id.action_bar_title);
        textviewTitle.setText(getString(R.string.players));

        recyclerView = findViewById(R.id.recyclerview_players);

        // The adapter starts empty and gets its rows only from the LiveData observer registered
        // below.
        adapter = new PlayerListAdapter(this.getApplicationContext());
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.getApplicationContext()));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL);
        recyclerView.addItemDecoration(dividerItemDecoration);

        //onItemClickListener...
        recyclerView.addOnItemTouchListener(
                new RecyclerItemClickListener(PlayersActivity.this, new RecyclerItemClickListener.OnItemClickListener() {
                    @Override public void onItemClick(View view, int position) {
                        Log.d(LOG_TAG, "item selected: " + position);
                        // The position indexes the view model's current list, so this relies on
                        // the adapter showing that same list in the same order.
                        selectedPlayer = playersViewModel.getAllPlayers().getValue().get(position);
                        Log.d(LOG_TAG, "player: " + selectedPlayer.name);

                        // Protected players only get a message box and cannot be edited.
                        if(selectedPlayer.protectedPlayer) {
                            App.showMessageBox(PlayersActivity.this, R.string.player_protected_msg);
                        }
                        else {
                            Intent startEditPlayerIntent = new Intent(getApplicationContext(), PlayerActivity.class);
                            // These extras prefill PlayerActivity, and its reply returns under the
                            // edit request code.
                            startEditPlayerIntent.putExtra("id", selectedPlayer.uuid);
                            startEditPlayerIntent.putExtra("name", selectedPlayer.name);
                            startEditPlayerIntent.putExtra("nickname", selectedPlayer.nickname);
                            startEditPlayerIntent.putExtra("country", selectedPlayer.country);
                            startEditPlayerIntent.putExtra("accountUsername", selectedPlayer.accountUsername);
                            startActivityForResult(startEditPlayerIntent, PlayersActivity.EDIT_PLAYER_ACTIVITY_REQUEST_CODE);
                        }
                    }
                })
        );

        // The provider ties the view model to this activity, so the same instance survives
        // configuration changes.
        playersViewModel = ViewModelProviders.of(this).get(PlayersViewModel.class);

        // The observer is bound to this activity's lifecycle. Each change in the database hands
        // the adapter a fresh list, including after this screen's own inserts, updates and
        // deletes.
        playersViewModel.getAllPlayers().observe(this, new Observer<List<Player>>() {
            @Override
            public void onChanged(@Nullable final List<Player> players) {
                // Update the cached copy of the players in the adapter.
                adapter.setPlayers(players);
            }
        });

        fab = findViewById(R.id.players_fab);
        // Each button is wired only if the current layout contains it.
        if(fab != null) {
            fab.setOnClickListener(view -> onFabClicked(view));
        }

        fabAccount = findViewById(R.id.players_fabAccount);
        if(fabAccount != null) {
            fabAccount.setOnClickListener(view -> onFabAccountClicked(view));
        }

        enableSwipeToDelete();
    }

    private void onFabClicked(View view) {
        Log.d(LOG_TAG, "FAB clicked");

        Intent startAddPlayerIntent = new Intent(getApplicationContext(), PlayerActivity.class);
        // No extras are sent, so PlayerActivity opens empty and its reply is handled as a new
        // player.
        startActivityForResult(startAddPlayerIntent, PlayersActivity.NEW_PLAYER_ACTIVITY_REQUEST_CODE);
    }

    private void onFabAccountClicked(View view) {
        Log.d(LOG_TAG, "onFabAccountClicked");
        // The account dialog works on its own, and nothing comes back to this activity.
        AccountDB db = new AccountDB();
        db.addAccountDialog(PlayersActivity.this);
    }

    private void enableSwipeToDelete() {
        SwipeToDeleteCallback swipeToDeleteCallback = new SwipeToDeleteCallback(this) {
            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
                // The position at swipe time is used twice: to pick the player and, on cancel, to
                // scroll back to its row.
                final int position = viewHolder.getAdapterPosition();
                // Read from the adapter's list, whereas the tap handler reads the view model's
                // list.
                final Player item = adapter.getPlayers().get(position);

                deletePlayer(item, position);
            }
        };

        ItemTouchHelper itemTouchhelper = new ItemTouchHelper(swipeToDeleteCallback);
        itemTouchhelper.attachToRecyclerView(recyclerView);
    }

    /**
     * Only asks for confirmation. The player is deleted only if the user presses the positive
     * button.
     */
    private void deletePlayer(Player item, int position) {
        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            switch (which){
                case DialogInterface.BUTTON_POSITIVE:
                    Log.d(LOG_TAG, "delete player...");
                    playersViewModel.delete(item);
                    // The row is removed from the adapter at once instead of waiting for the
                    // observer to deliver the new list.
                    adapter.removePlayer(item);
                    break;

                case DialogInterface.BUTTON_NEGATIVE:
                    // The swiped row was moved off screen by the swipe. Setting the adapter again
                    // rebinds every row, so the row comes back, and scrolling keeps it in view.
                    recyclerView.setAdapter(adapter);
                    recyclerView.scrollToPosition(position);
                    break;
                }
            }
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(this,
                R.style.Theme_AppCompat_Light_Dialog);

        builder.setMessage(R.string.delete_player_msg)
                .setPositiveButton(R.string.delete, dialogClickListener)
                .setNegativeButton(R.string.cancel, dialogClickListener);

        AlertDialog alert = builder.create();
        alert.show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()) {
            case android.R.id.home:
                // The action bar's up arrow behaves exactly like the back button.
                super.onBackPressed(); // trigger the back button action
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(LOG_TAG, "onActivityResult, resultCode: " + resultCode + ", requestCode: " + requestCode + ", intent: " + data);

        // Any result other than OK, such as leaving PlayerActivity with back, changes nothing.
        if (resultCode == RESULT_OK) {
            boolean saveData = data.getBooleanExtra("save", false);
            boolean deletePlayer = data.getBooleanExtra("delete", false);

            Log.d(LOG_TAG, "saveData: " + saveData);
            // Delete wins over save when both flags are set. It removes whichever player was
            // tapped last.
            if(deletePlayer) {
                Log.d(LOG_TAG, "delete player");
                playersViewModel.delete(selectedPlayer);
            }
            else if(saveData) {
                String name = data.getStringExtra("name");
                String nickname = data.getStringExtra("nickname");
                String country = data.getStringExtra("country");
                // The "default" flag stores this player's uuid as the default player in
                // preferences.
                boolean defaultPlayer = data.getBooleanExtra("default", false);
                Log.d(LOG_TAG, "name: " + name + ", country: " + country);

                if (requestCode == PlayersActivity.NEW_PLAYER_ACTIVITY_REQUEST_CODE) {
                    Log.d(LOG_TAG, "save new player");
                    // A new Player gets only name, nickname and country from the reply. The
                    // preference below uses the uuid held by this object.
                    Player player = new Player();
                    player.name = name;
                    player.nickname = nickname;
                    player.country = country;
                    playersViewModel.insert(player);

                    if (defaultPlayer) {
                        App.getInstance().getPreferences().setDefaultPlayer(player.uuid);
                    }
                }
                else if (requestCode == PlayersActivity.EDIT_PLAYER_ACTIVITY_REQUEST_CODE) {
                    Log.d(LOG_TAG, "update player");
                    // An edit reply without a tapped player is ignored.
                    if (selectedPlayer != null) {
                        selectedPlayer.name = name;
                        selectedPlayer.nickname = nickname;
                        selectedPlayer.country = country;
                        playersViewModel.update(selectedPlayer);

                        if (defaultPlayer) {
                            App.getInstance().getPreferences().setDefaultPlayer(selectedPlayer.uuid);
                        } else if (selectedPlayer.uuid.equals(App.getInstance().getPreferences().getDefaultPlayer())) {
                            App.getInstance().getPreferences().setDefaultPlayer("");
                        }
                    }
                }
            }
        }
    }
}
