/*
 * Lists stored matches in a RecyclerView, one row per Match. Each row shows the date, two mode
 * texts, the player names, a finished or active status and an optional logo. Rows are inflated
 * from recyclerview_opengame, and their views are found once in MatchViewHolder. onBindViewHolder
 * then fills them from matchList, which setMatchList replaces as a whole. Taps on a row are passed
 * to the listener set with setClickListener.
 */
package de.brivenix.dartsscorer.fk.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import de.brivenix.dartsscorer.R;
import de.brivenix.dartsscorer.db.entities.Match;

import java.util.List;

public class MatchAdapter extends RecyclerView.Adapter<MatchAdapter.MatchViewHolder> {
    private final LayoutInflater mInflater;
    private List<Match> matchList;
    Context context;
    View.OnClickListener mClickListener;

    /**
     * The same context serves for inflation and for the Match string helpers and resource lookups
     * during binding.
     */
    public MatchAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
    }

    public void setClickListener(View.OnClickListener callback) {
        mClickListener = callback;
    }

    @NonNull
    @Override
    public MatchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(R.layout.recyclerview_opengame, parent, false);
        MatchViewHolder matchViewHolder = new MatchViewHolder(itemView);
        // The wrapper reads mClickListener when clicked, so a listener set after rows exist still
        // gets taps; it receives the row view, not the position.
        matchViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mClickListener != null) mClickListener.onClick(view);
            }
        });
        return matchViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MatchViewHolder holder, int position) {
        // With no list, getItemCount returns zero, so binding normally does not happen before
        // setMatchList has been called.
        if (matchList != null) {
            Match currentMatch = matchList.get(position);
            holder.tvDate.setText(currentMatch.getDateTimeStr(context));
            holder.tvMode.setText(currentMatch.getModusCompleteStr(context));
            holder.tvMode2.setText(currentMatch.getModusInfoStr1(context));
            holder.tvPlayers.setText(currentMatch.getPlayersStr());
            // The status text comes from string resources, so it follows the app's current locale.
            if (currentMatch.finished)
                holder.tvStatus.setText(context.getResources().getString(R.string.finished));
            else
                holder.tvStatus.setText(context.getResources().getString(R.string.active));
            // INVISIBLE rather than GONE keeps the logo's space, so rows lay out the same whether
            // or not ist2K is true.
            holder.ivTwoKLogo.setVisibility(currentMatch.ist2K() ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * Later changes made to the passed list appear only after another notify call.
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

    class MatchViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvDate, tvStatus, tvMode, tvMode2, tvPlayers;
        private final ImageView ivTwoKLogo;

        private MatchViewHolder(View itemView) {
            super(itemView);
            tvDate = itemView.findViewById(R.id.rv_opengame_textViewDate);
            tvStatus = itemView.findViewById(R.id.rv_opengame_textViewFinished);
            tvMode = itemView.findViewById(R.id.rv_opengame_textViewMode);
            tvMode2 = itemView.findViewById(R.id.rv_opengame_textViewMode2);
            tvPlayers = itemView.findViewById(R.id.rv_opengame_textViewPlayers);
            ivTwoKLogo = itemView.findViewById(R.id.rv_opengame_imageViewTwoK);
        }
    }
}
