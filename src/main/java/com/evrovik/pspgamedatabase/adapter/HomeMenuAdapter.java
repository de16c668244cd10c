/*
 * Shows GameInfo entries as image-and-title cards in a RecyclerView and opens DetailActivity with
 * the entry's fields when a card is tapped. Entries whose title equals a decoded marker are given
 * view type 2 and are not bound. The Filter draws from AppState.favoriteList and
 * AppState.recentList rather than from the constructor list, and publishResults makes its result
 * the adapter's items. A tap notifies the HomeClickListener first, then launches through
 * ActivityLauncher.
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
import com.evrovik.pspgamedatabase.activityMain.DetailActivity;
import com.evrovik.pspgamedatabase.activityMain.HomeMenu;
import com.evrovik.pspgamedatabase.c.GameInfo;
import com.evrovik.pspgamedatabase.d.ActivityLauncher;
import com.evrovik.pspgamedatabase.d.AppState;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.List;

public class HomeMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    /**
     * Must be an Activity, because the click handler casts it to launch DetailActivity.
     */
    private Context ctx;
    private HomeClickListener listener;
    /**
     * Rows on screen; each filter result replaces this list.
     */
    private List<GameInfo> items;


    public HomeMenuAdapter(Context context,List<GameInfo> games, HomeMenu activity, HomeClickListener listener) {
        this.ctx = context;
        this.items = games;
        this.listener = listener;

    }

    /**
     * Every view type gets the same card layout; the type from getItemViewType does not change
     * what is inflated here.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        view = inflater.inflate(R.layout.business_home_item, parent, false);
        viewHolder = new HomeViewHolder(view);

        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // items whose title matches the marker get view type 2, all others 1
        return (
                (!items.get(position).getTitle().contentEquals(StringResources.decode(new byte[]{}, new byte[]{})))?1:2);
    }

    @Override
    public int getItemCount() {
        //total cells
        return items.size();
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {

        GameInfo cadProduk = items.get(position);
        // Marker entries skip all binding, so no text, image or click handler is set for them.
        if(!cadProduk.getTitle().contentEquals(StringResources.decode(new byte[]{}, new byte[]{}))){
            HomeViewHolder holder = (HomeViewHolder) viewHolder;

            if (position < items.size()) {
                holder.titleView.setText(cadProduk.getTitle());

                // Picasso loads the image from the entry's region value and shows the loading
                // drawable until it arrives.
                RequestCreator request = Picasso.get().load(cadProduk.getRegion());
                request.placeholder(R.drawable.loading);
                request.into(holder.imageView);

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onItemClick(position);

                        // Six extras carry region, serial, platform, pages, title and code, each
                        // under its own decoded key, for DetailActivity to read.
                        Intent detailIntent = new Intent(ctx,DetailActivity.class);

                        detailIntent.putExtra(StringResources.decode(new byte[]{}, new byte[]{}),cadProduk.getRegion());
                        detailIntent.putExtra(StringResources.decode(new byte[]{}, new byte[]{}),cadProduk.getSerial());
                        detailIntent.putExtra(StringResources.decode(new byte[]{}, new byte[]{}),cadProduk.getPlatform());
                        detailIntent.putExtra(StringResources.decode(new byte[]{}, new byte[]{}),cadProduk.getPages());
                        detailIntent.putExtra(StringResources.decode(new byte[]{}, new byte[]{}),cadProduk.getTitle());
                        detailIntent.putExtra(StringResources.decode(new byte[]{}, new byte[]{}),cadProduk.getCode());
                        ActivityLauncher.launchActivity(AppState.fileName, (Activity)ctx, detailIntent, 1);
                    }
                });
            }
        }
    }
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence textSearch) {
                String charString = textSearch.toString();
                List<GameInfo> filtered;
                // An empty query shows a new list holding every entry of AppState.favoriteList.
                if (charString.isEmpty()) {
                    List<GameInfo> filteredList = new ArrayList<>();
                    filteredList.addAll(AppState.favoriteList);
                    filtered = filteredList;
                } else {
                    // A query containing the decoded marker text switches to AppState.recentList
                    // itself instead of filtering favourites.
                    if (charString.contains(StringResources.decode(new byte[]{}, new byte[]{}))) {
                        filtered = AppState.recentList;
                    } else {
                        List<GameInfo> filteredList = new ArrayList<>();
                        // Any other query keeps favourites whose title or serial contains it,
                        // ignoring case. For example, with query "ulus", a serial "ULUS-10041"
                        // lowercases to "ulus-10041" and matches even when the title does not.
                        for (GameInfo row : AppState.favoriteList) {

                            if (row.getTitle().toLowerCase().contains(charString.toLowerCase()) || row.getSerial().toLowerCase().contains(charString.toLowerCase())) {
                                filteredList.add(row);
                            }
                        }

                        filtered = filteredList;
                    }
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = filtered;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Called on the UI thread with the result computed on the worker thread; every row
                // is redrawn.
                items = (ArrayList<GameInfo>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Notified with the tapped position before DetailActivity is started.
     */
    public interface HomeClickListener {
        void onItemClick(int position);
    }

    /**
     * Caches the card's image and title views so binding does not look them up again.
     */
    public class HomeViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView titleView;
        public HomeViewHolder(View view){
            super(view);
            imageView = view.findViewById(R.id.image);
            titleView = view.findViewById(R.id.text);
        }
    }

}
