/*
 * Shows GameInfo entries as plain titles in a RecyclerView and, on tap, opens one of two menu
 * screens for the entry. A tap first notifies the CategoryClickListener. It then picks MenuTwo or
 * MenuOne by comparing the entry's pages value with a decoded marker, and passes platform, pages
 * and title as extras. The search Filter rebuilds the shown list from AppState.downloadList rather
 * than from the constructor list, and publishResults swaps that result in as the adapter's items.
 */
package com.evrovik.pspgamedatabase.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrovik.pspgamedatabase.R;
import com.evrovik.pspgamedatabase.StringResources;
import com.evrovik.pspgamedatabase.activityMain.MenuOne;
import com.evrovik.pspgamedatabase.activityMain.MenuTwo;
import com.evrovik.pspgamedatabase.c.GameInfo;
import com.evrovik.pspgamedatabase.d.ActivityLauncher;
import com.evrovik.pspgamedatabase.d.AppState;

import java.util.ArrayList;
import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> implements Filterable {
    /**
     * Must be an Activity, because the click handler casts it to Activity to launch the next
     * screen.
     */
    private Context ctx;
    /**
     * Rows currently shown; each filter result replaces this list wholesale.
     */
    private List<GameInfo> items;
    private CategoryClickListener listener;

    public CategoryAdapter(Context context, List<GameInfo> games, CategoryClickListener listener) {
        this.ctx = context;
        this.items = games;
        this.listener = listener;
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_category, parent, false));
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, final int position) {
        GameInfo c = items.get(position);

        holder.titleView.setText(c.getTitle());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before the next screen is launched, with the position this row
                // was bound at.
                listener.onItemClick(position);
                // A pages value different from the decoded marker routes to MenuTwo, and an equal
                // value routes to MenuOne. Both branches send the same three extras, so only the
                // target screen differs. Pages must be non-null here, since equals is called on
                // it.
                if (!c.getPages().equals(StringResources.decode(new byte[]{}, new byte[]{}))){
                    Intent i1 = new Intent(ctx, MenuTwo.class);
                    i1.putExtra(StringResources.decode(new byte[]{}, new byte[]{}),c.getPlatform());
                    i1.putExtra(StringResources.decode(new byte[]{}, new byte[]{}),c.getPages());
                    i1.putExtra(StringResources.decode(new byte[]{}, new byte[]{}),c.getTitle());
                    ActivityLauncher.launchActivity(AppState.fileName, (Activity)ctx, i1, 1);
                } else {
                    Intent i = new Intent(ctx, MenuOne.class);

                    i.putExtra(StringResources.decode(new byte[]{}, new byte[]{}),c.getPlatform());
                    i.putExtra(StringResources.decode(new byte[]{}, new byte[]{}),c.getPages());
                    i.putExtra(StringResources.decode(new byte[]{}, new byte[]{}),c.getTitle());
                    ActivityLauncher.launchActivity(AppState.fileName, (Activity)ctx, i, 1);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence textSearch) {
                String charString = textSearch.toString();
                ArrayList<GameInfo> filtered;
                // An empty query restores AppState.downloadList itself, not a copy.
                if (charString.isEmpty()) {
                    filtered = AppState.downloadList;
                } else {
                    ArrayList<GameInfo> filteredList = new ArrayList<>();
                    // Matching ignores case: for query "race", a title "Space Race" lowercases to
                    // "space race", which contains "race", so the row is kept.
                    for (GameInfo row : AppState.downloadList) {
                        // keep rows whose title contains the entered text
                        if (row.getTitle().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(row);
                        }
                    }
                    filtered = filteredList;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = filtered;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Runs on the UI thread after performFiltering has finished on a worker thread;
                // notifyDataSetChanged redraws every row because the whole list changed.
                items = (ArrayList<GameInfo>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Told the tapped position before navigation starts.
     */
    public interface CategoryClickListener {
        void onItemClick(int position);
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        public CategoryViewHolder(View view){
            super(view);
            ImageView imageView = view.findViewById(R.id.image);
            titleView = view.findViewById(R.id.text);
        }
    }

}
