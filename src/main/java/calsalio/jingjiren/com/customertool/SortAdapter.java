/*
 * Shows a list of SortModel rows in a RecyclerView, inflating one sort_customer_item view per row
 * with a tag text and a name text. Sections come only from comparing each row's letter with the
 * row above, so the list must already be ordered by letter, as PinyinComparator orders it. Taps go
 * to an optional listener, which receives the holder's current adapter position.
 */
package calsalio.jingjiren.com.customertool;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import calsalio.jingjiren.com.R;

/**
 * Customer names in list order (already sorted by letter). The first row of each letter shows the
 * letter as a section header above the name.
 */
public class SortAdapter extends RecyclerView.Adapter<SortAdapter.ViewHolder> {
    private LayoutInflater inflater;
    /**
     * The caller's list itself, not a copy: getItemCount and binding read it live, so after
     * changing it the caller must notify the adapter.
     */
    private List<SortModel> mData;
    private OnItemClickListener mOnItemClickListener;

    public SortAdapter(Context context, List<SortModel> data) {
        this.inflater = LayoutInflater.from(context);
        this.mData = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.sort_customer_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        SortModel model = mData.get(position);
        // A row starts a section when it is the first row or its letter differs from the row above.
        if (position == 0 || !model.getLetters().equals(mData.get(position - 1).getLetters())) {
            // Example: letters A, A, B give headers on rows 0 and 2 only.
            holder.tvTag.setVisibility(View.VISIBLE);
            holder.tvTag.setText(model.getLetters());
        } else {
            // GONE rather than INVISIBLE, so a recycled row that showed a header does not keep its
            // space.
            holder.tvTag.setVisibility(View.GONE);
        }
        holder.tvName.setText(model.getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // The position is read at tap time, not when the row was bound, so it stays
                    // right after moves; it can be RecyclerView.NO_POSITION (-1) while the row is
                    // being removed.
                    mOnItemClickListener.onItemClick(holder.itemView, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTag;
        TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTag = (TextView) itemView.findViewById(R.id.sort_catalog);
            tvName = (TextView) itemView.findViewById(R.id.sort_name);
        }
    }
}
