/*
 * Shows players in a RecyclerView. Each row holds the name, a protected icon, an account icon, a
 * country flag and a default-player marker. setPlayers swaps in the list and redraws every row,
 * and removePlayer deletes one entry from that same list. onBindViewHolder sets each icon's
 * visibility from the Player fields. It loads the flag from the assets as "flags/" plus the
 * country code plus ".png". It compares the uuid with the default player stored in the app
 * preferences. Row taps go to the listener set with setClickListener.
 */
package de.brivenix.dartsscorer.fk.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import de.brivenix.dartsscorer.App;
import de.brivenix.dartsscorer.R;
import de.brivenix.dartsscorer.db.entities.Player;

import java.io.InputStream;
import java.util.List;

public class PlayerListAdapter extends RecyclerView.Adapter<PlayerListAdapter.PlayerViewHolder>
{
    private final LayoutInflater mInflater;
    private List<Player> mPlayers;
    Context context;
    /**
     * Defaults to true; when set false, the protected icon is hidden on every row from the next
     * bind on, whatever the player's flag.
     */
    private boolean showProtectedPlayer = true;
    View.OnClickListener mClickListener;

    public void setShowProtectedPlayer(boolean showProtectedPlayer) { this.showProtectedPlayer = showProtectedPlayer; }

    public PlayerListAdapter(Context context)
    {
        mInflater = LayoutInflater.from(context);
        this.context = context;
    }

    public void setClickListener(View.OnClickListener clickListener)
    {
        mClickListener = clickListener;
    }

    @NonNull
    @Override
    public PlayerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View itemView = mInflater.inflate(R.layout.recyclerview_player_item, parent, false);
        PlayerViewHolder playerViewHolder = new PlayerViewHolder(itemView);
        // The listener is read at tap time, so it may be set before or after rows exist.
        playerViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mClickListener != null) mClickListener.onClick(view);
            }
        });
        return playerViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull PlayerViewHolder holder, int position)
    {
        if (mPlayers != null)
        {
            Player current = mPlayers.get(position);
            holder.playerItemView.setText(current.name);
            // Both conditions must hold; for example, a protected player with showProtectedPlayer
            // false gets GONE.
            if (current.protectedPlayer && showProtectedPlayer)
                holder.imageView.setVisibility(View.VISIBLE);
            else
                holder.imageView.setVisibility(View.GONE);
            holder.imageViewAccount.setVisibility(current.hasAccount() ? View.VISIBLE : View.GONE);
            // A null or empty country hides the flag. A code with no matching asset makes open
            // throw and is hidden in the catch. INVISIBLE keeps the flag's space in both cases.
            if ((current.country != null) && (current.country.length() > 0)) {
                try {
                    // For example, a country of "fr" loads flags/fr.png.
                    InputStream stream = context.getAssets().open("flags/" + current.country + ".png");
                    Drawable d = Drawable.createFromStream(stream, null);
                    holder.imageViewCountry.setImageDrawable(d);
                    holder.imageViewCountry.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    holder.imageViewCountry.setVisibility(View.INVISIBLE);
                }
            }
            else
                holder.imageViewCountry.setVisibility(View.INVISIBLE);
            // equals is called on uuid, so each player bound here needs a non-null uuid.
            holder.imageViewDefault.setVisibility(current.uuid.equals(App.getInstance().getPreferences().getDefaultPlayer()) ? View.VISIBLE : View.GONE);
        }
        else
        {
            // Covers the case of data not being ready yet.
            holder.playerItemView.setText("-");
            holder.imageView.setVisibility(View.GONE);
            holder.imageViewAccount.setVisibility(View.GONE);
        }
    }

    class PlayerViewHolder extends RecyclerView.ViewHolder
    {
        private final TextView playerItemView;
        private final ImageView imageView;
        private final ImageView imageViewCountry;
        private final ImageView imageViewDefault;
        private final ImageView imageViewAccount;

        private PlayerViewHolder(View itemView)
        {
            super(itemView);
            playerItemView = itemView.findViewById(R.id.textView);
            imageView = (ImageView) itemView.findViewById(R.id.playeritem_imageView);
            imageViewCountry = (ImageView) itemView.findViewById(R.id.playeritem_imageViewCountry);
            imageViewDefault = (ImageView) itemView.findViewById(R.id.playeritem_imageViewDefault);
            imageViewAccount = (ImageView) itemView.findViewById(R.id.playeritem_imageViewAccount);
        }
    }

    /**
     * Needs setPlayers to have been called first. List.remove drops the first entry equal to p,
     * and then the whole list is redrawn.
     */
    public void removePlayer(Player p) { mPlayers.remove(p);  notifyDataSetChanged(); }

    /**
     * Returns the adapter's own list, not a copy, so changes a caller makes appear only after a
     * notify call.
     */
    public List<Player> getPlayers() { return mPlayers; }

    public void setPlayers(List<Player> players)
    {
        mPlayers = players;
        notifyDataSetChanged();
    }

    // mPlayers is null until setPlayers has been called, so report an empty list then.
    @Override
    public int getItemCount()
    {
        if (mPlayers != null)
            return mPlayers.size();
        return 0;
    }
}
