package com.obdalia.MyRecyclerview;

import android.support.v7.widget.RecyclerView;

/**
 * Base of the adapters given to MyRecyclerView and the RecyclerViewUtils helpers. Positions and
 * counts are those of the adapter's own items; MyRecyclerView adds its header and footer rows
 * around them.
 */
public abstract class MyBaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
}
