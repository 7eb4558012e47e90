/*
 * Feeds a list of stickers into a RecyclerView, loading each image from the app's assets and
 * showing a mark over selected items. Tapping an item toggles its selected flag in the adapter's
 * list and reports the asset path and new state to the listener. clearSelection resets every flag
 * and hands back the items that were set.
 */
package com.TalteRia.Sticker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.TalteRia.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class StickerRecycleAdapter extends RecyclerView.Adapter<StickerRecycleAdapter.MyViewHolder> {
    Context context;
    /**
     * Owned copy of the data: setStickers replaces its contents, not the reference.
     */
    private ArrayList<ObjSticker> stickers = new ArrayList<>();
    onStickerListener listener;

    public StickerRecycleAdapter(Context context,onStickerListener listener) {
        this.context=context;
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        @SuppressLint("InflateParams") final View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_sticker_id, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return stickers.size();
    }

    /**
     * If addAll fails, for instance on a null list, the exception is swallowed and the list
     * refreshes empty.
     */
    public void setStickers(ArrayList<ObjSticker> result) {
        try {
            stickers.clear();
            stickers.addAll(result);
        } catch (Exception ignored) {

        }
        notifyDataSetChanged();
    }

    /**
     * Returns the stickers that were selected before the reset, so callers can undo their effects;
     * it is empty when none were.
     */
    public ArrayList<ObjSticker> clearSelection() {
        ArrayList<ObjSticker> deselects = new ArrayList<>();
        for (ObjSticker stk : stickers) {
            if (stk.selected) {
                deselects.add(stk);
            }
            stk.selected = false;
        }
        notifyDataSetChanged();
        return deselects;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView,markView;
        public MyViewHolder(View view) {
            super(view);
            imageView =  view.findViewById(R.id.imageview);
            markView =  view.findViewById(R.id.img_emmark);
        }
    }

    @Override
    public void onBindViewHolder(final MyViewHolder myViewHolder, final int position) {
        Glide.with(context).load(Uri.parse("file:///android_asset/" + stickers.get(position).assetPath)).skipMemoryCache(false).into(myViewHolder.imageView);
        myViewHolder.markView.setVisibility(stickers.get(position).selected ? View.VISIBLE : View.INVISIBLE);
        myViewHolder.imageView.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceType")
            @Override
            public void onClick(View v) {
                // position is the index captured at bind time; the toggle updates both the model
                // flag and the mark view directly, without rebinding.
                if (stickers.get(position).selected) {
                    myViewHolder.markView.setVisibility(View.INVISIBLE);
                    stickers.get(position).selected = false;
                } else {
                    myViewHolder.markView.setVisibility(View.VISIBLE);
                    stickers.get(position).selected = true;
                }
                listener.onStickerSelected(stickers.get(position).assetPath, stickers.get(position).selected);

            }
        });
    }
}
