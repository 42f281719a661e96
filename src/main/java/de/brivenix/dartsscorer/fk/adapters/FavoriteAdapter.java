/*
 * Shows saved favorite matches in a RecyclerView, one row per Match with its favoriteName and a
 * delete button. setMatchList hands in the list and triggers a full rebind, and getItemCount
 * reports zero until then. Taps on a row go to the listener set with setClickListener. The delete
 * button passes that row's Match, together with the activity, to MatchDB.removeFavorite.
 */
package de.brivenix.dartsscorer.fk.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import de.brivenix.dartsscorer.R;
import de.brivenix.dartsscorer.db.MatchDB;
import de.brivenix.dartsscorer.db.entities.Match;

import java.util.List;

public class FavoriteAdapter extends RecyclerView.Adapter<FavoriteAdapter.FavoriteAdapterHolder> {
    private final LayoutInflater mInflater;
    private List<Match> matchList;
    Context context;
    Activity activity;
    View.OnClickListener mClickListener;

    /**
     * The inflater is built from the application context, while the activity itself is kept for
     * the removeFavorite call.
     */
    public FavoriteAdapter(Activity _activity) {
        activity = _activity;
        context = activity.getApplicationContext();
        mInflater = LayoutInflater.from(context);
    }

    public void setClickListener(View.OnClickListener clickListener) {
        mClickListener = clickListener;
    }

    @NonNull
    @Override
    public FavoriteAdapterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(R.layout.recyclerview_favorite_item, parent, false);
        FavoriteAdapterHolder matchViewHolder = new FavoriteAdapterHolder(itemView);
        // mClickListener is read at tap time, so setClickListener may be called before or after
        // rows are created; with no listener set, taps do nothing.
        matchViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mClickListener != null) mClickListener.onClick(view);
            }
        });
        return matchViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull FavoriteAdapterHolder holder, int position) {
        if (matchList != null) {
            Match currentMatch = matchList.get(position);
            holder.tvName.setText(currentMatch.favoriteName);
            // The lambda captures the Match bound at this moment, so a reused row deletes
            // whichever match it was last bound to.
            holder.buttonDelete.setOnClickListener((View.OnClickListener) (view -> onDeleteClicked(currentMatch)));
        }
    }

    /**
     * The reference is replaced, not copied, and every row is redrawn; passing null makes the list
     * empty.
     */
    public void setMatchList(List<Match> _matchList) {
        matchList = _matchList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (matchList != null)
            return matchList.size();
        return 0;
    }

    class FavoriteAdapterHolder extends RecyclerView.ViewHolder {
        private final TextView tvName;
        private final ImageButton buttonDelete;

        private FavoriteAdapterHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.rv_favorite_textViewName);
            buttonDelete = itemView.findViewById(R.id.rv_favorite_buttonDelete);
        }
    }

    private void onDeleteClicked(Match matchToDelete) {
        new MatchDB().removeFavorite(activity, matchToDelete);
    }
}
