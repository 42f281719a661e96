/*
 * Drives player selection in the new game wizard. Each row is a checkbox with the player's name,
 * an account icon, and up and down buttons for ordering. Selected players are numbered by list
 * position, or shown with "?." when randomOrder is set, and only they get move buttons. A newly
 * checked box is first tested against a limit taken from the match mode of NewGameWizardActivity.
 * It is then recorded on the Player and reported through OnPlayerSelected. Reordering moves
 * entries within playerList itself and redraws all rows, so the order left in the list is what
 * getPlayerList returns.
 */
package de.brivenix.dartsscorer.fk.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import de.brivenix.dartsscorer.App;
import de.brivenix.dartsscorer.R;
import de.brivenix.dartsscorer.db.entities.Match;
import de.brivenix.dartsscorer.db.entities.Player;
import de.brivenix.dartsscorer.ui.newgame.NewGameWizardActivity;

import java.util.List;

public class SelectPlayerAdapter extends RecyclerView.Adapter<SelectPlayerAdapter.MyViewHolder> {
    private static final String LOG_TAG = SelectPlayerAdapter.class.getSimpleName();
    Context context;
    private List<Player> playerList;
    private boolean randomOrder;
    /**
     * Takes effect only on the next bind; nothing here calls notify, so the caller has to refresh
     * the rows.
     */
    public void setRandomOrder(boolean _randomOrder) { randomOrder = _randomOrder; }
    private NewGameWizardActivity newGameWizardActivity;
    private OnPlayerSelected playerSelectedInterface;

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public CheckBox checkBox;
        public ImageButton buttonUp, buttonDown;
        public ImageView imageAccount;

        public MyViewHolder(View view) {
            super(view);
            // Marks each holder as not recyclable, so RecyclerView does not put it into its pool
            // for reuse.
            setIsRecyclable(false);
            checkBox = (CheckBox) view.findViewById(R.id.rv_selectplayer_checkBox);
            buttonUp = (ImageButton) view.findViewById(R.id.rv_selectplayer_buttonUp);
            buttonDown = (ImageButton) view.findViewById(R.id.rv_selectplayer_buttonDown);
            imageAccount = (ImageView) view.findViewById(R.id.rv_imageViewAccount);
        }
    }

    public SelectPlayerAdapter(List<Player> myDataset, NewGameWizardActivity _newGameWizardActivity, OnPlayerSelected _playerSelectedInterface) {
        newGameWizardActivity = _newGameWizardActivity;
        playerList = myDataset;
        randomOrder = false;
        playerSelectedInterface = _playerSelectedInterface;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recyclerview_select_player_item, parent, false);

        MyViewHolder myViewHolder = new MyViewHolder(itemView);

        // Row clicks are swallowed; selection and ordering happen only through the checkbox and
        // the arrow buttons.
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        return myViewHolder;
    }

    // replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // get element from your dataset at this position
        // replace the contents of the view with that element
        Player item = playerList.get(position);
        String name = item.name;
        // The label uses the list position; for example, a selected player at index 2 shows "3. "
        // before the name. Down is shown only while position is below the selected count minus
        // one. With three selected players at indices 0 to 2, index 2 shows Up but not Down.
        if (item.isSelected()) {
            if (randomOrder)
                name = "?. " + name;
            else
                name = (position + 1) + ". " + name;
            holder.buttonUp.setVisibility((position > 0) ? View.VISIBLE : View.GONE);
            holder.buttonDown.setVisibility((position < (getSelectedItemCount() - 1)) ? View.VISIBLE : View.GONE);
        }
        else {
            holder.buttonUp.setVisibility(View.GONE);
            holder.buttonDown.setVisibility(View.GONE);
        }
        holder.checkBox.setText(name);
        holder.imageAccount.setVisibility(item.hasAccount() ? View.VISIBLE : View.GONE);
        holder.checkBox.setChecked(item.isSelected());
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton checkBox, boolean isChecked) {
                Log.d(LOG_TAG, "onCheckedChanged, isChecked: " + isChecked);
                if (isChecked) {
                    Match currentMatch = newGameWizardActivity.getMatch();
                    // -1 means no limit; of the modes tested here, only TRAINING_BOBS_27 caps
                    // selection, at one player.
                    int maxPlayersAllowed = -1;
                    if (currentMatch.getMode() == Match.MATCH_MODE.TRAINING_BOBS_27)
                        maxPlayersAllowed = 1;
                    // The count is taken before this item is marked. With a limit of 1 and one
                    // player already selected, countSelected is 1, so 1 < 1 fails and the box is
                    // cleared with a message.
                    int countSelected = 0;
                    for (Player p : playerList)
                        if (p.isSelected())
                            countSelected++;
                    Log.d(LOG_TAG, "onCheckedChanged, countSelected: " + countSelected + ", maxPlayers: " + maxPlayersAllowed);
                    if ((maxPlayersAllowed < 0) || (countSelected < maxPlayersAllowed)) {
                        item.setSelected(isChecked);
                        if (playerSelectedInterface != null)
                            playerSelectedInterface.onPlayerSelected(item, position);
                    } else {
                        // Clearing the box re-enters this listener with isChecked false. That path
                        // marks the item unselected and reports it through the interface as well.
                        checkBox.setChecked(false);
                        App.showMessageBox(newGameWizardActivity, R.string.only_one_player_msg);
                    }
                }
                else {
                    item.setSelected(isChecked);
                    if (playerSelectedInterface != null)
                        playerSelectedInterface.onPlayerSelected(item, position);
                }
            }
        });

        // Moves the player one place up by removing it and reinserting it at position minus one;
        // for example, from position 2 it ends at index 1. The button is visible only when
        // position is above 0.
        holder.buttonUp.setOnClickListener((View.OnClickListener) (view -> {
            Player p = playerList.get(position);
            playerList.remove(position);
            playerList.add(position - 1, p);
            notifyDataSetChanged();
        }));

        // The mirror of the up move. It is visible only when position is below the selected count
        // minus one, which keeps position plus one within the list.
        holder.buttonDown.setOnClickListener((View.OnClickListener) (view -> {
            Player p = playerList.get(position);
            playerList.remove(position);
            playerList.add(position + 1, p);
            notifyDataSetChanged();
        }));
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        if (playerList != null)
            return playerList.size();
        return 0;
    }

    public List<Player> getPlayerList() { return playerList; }

    /**
     * Unlike setPlayers in the other adapters, this does not notify, so the caller must refresh
     * the view; _playerList must not be null, since its size is logged first.
     */
    public void setPlayers(List<Player> _playerList) {
        Log.d("T", "setPlayers: " + _playerList.size());
        playerList = _playerList;
    }

    /**
     * Counts selected players over the whole list and returns zero when no list is set;
     * onBindViewHolder uses it for Down-button visibility.
     */
    public int getSelectedItemCount() {
        int count = 0;
        if (playerList != null)
            for (Player p : playerList)
                if (p.isSelected())
                    count++;
        return count;
    }

    /**
     * Called after each change to a player's selection, with the new state already set on the
     * Player and the position the row was bound with.
     */
    public interface OnPlayerSelected {
        public void onPlayerSelected(Player _player, int _position);
    }
}
