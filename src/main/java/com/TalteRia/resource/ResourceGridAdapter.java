package com.TalteRia.resource;

import android.app.Activity;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.TalteRia.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class ResourceGridAdapter extends BaseAdapter {
    private int[] resourceIds;
    private LayoutInflater inflater;
    private DisplayImageOptions displayOptions;
    private ImageLoader imageLoader = ImageLoader.getInstance();
    private int itemSize;
    private ImageLoadingListener loadingListener;

    /**
     * Builds the display options once, so all cells share the same caching, placeholder and EXIF
     * settings. resourceIds must not be null, because getCount reads its length.
     */
    public ResourceGridAdapter(Activity activity, int[] resourceIds, int itemSize) {
        this.resourceIds = resourceIds;
        this.inflater = LayoutInflater.from(activity);
        this.itemSize = itemSize;
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
        builder.showImageOnLoading(R.mipmap.ic_launcher);
        builder.cacheInMemory();
        builder.cacheOnDisc();
        builder.considerExifParams(true);
        displayOptions = builder.build();
        // A single listener serves every cell, so its record of loaded URIs spans the whole grid.
        loadingListener = new LoadingListener();
    }

    /**
     * Only replaces the array and returns this for chaining. It does not notify the adapter's
     * observers, so the grid keeps its old views until that happens.
     */
    public ResourceGridAdapter setResourceIds(int[] resourceIds) {
        this.resourceIds = resourceIds;
        return this;
    }

    @Override
    public int getCount() {
        return resourceIds.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the resource id boxed as an Integer.
        return resourceIds[position];
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // New views are inflated only when no recycled view is offered. Otherwise the holder is
        // taken back from the tag set below.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.resource_item, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Parameters are rebuilt for every call so a recycled cell always gets the current
        // itemSize. The centering rule takes effect only if the image's parent is a
        // RelativeLayout.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.width = itemSize;
        params.height = itemSize;
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        viewHolder.imageView.setLayoutParams(params);
        viewHolder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageLoader.displayImage("drawable://" + resourceIds[position],
                viewHolder.imageView, displayOptions, loadingListener);
        return convertView;
    }

    private class ViewHolder {
        ImageView imageView;
        ProgressBar progressBar;

        public ViewHolder(View convertView) {
            imageView = convertView.findViewById(R.id.image_display);
            progressBar = convertView.findViewById(R.id.progressBar);
        }
    }
    private class LoadingListener extends SimpleImageLoadingListener {
        /**
         * Synchronized so contains and add on it are serialized. It gains one entry per distinct
         * URI and is never cleared, so a fade plays at most once per image for this adapter.
         */
        final List<String> loadedUris = Collections.synchronizedList(new LinkedList<String>());

        @Override
        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
            Log.d("ResourceGridAdapter","loadImage=="+loadedImage);
            // A null bitmap leaves the progress bar visible. The holder is found through the
            // image's parent tag, so image_display must be a direct child of the inflated root
            // that getView tags.
            if (loadedImage != null) {

                ImageView imageView = (ImageView) view;
                boolean firstDisplay = !loadedUris.contains(imageUri);

                // Recycled cells that reload an already-seen URI show it at once without the 500
                // ms fade.
                if (firstDisplay) {
                    FadeInBitmapDisplayer.animate(imageView, 500);
                    loadedUris.add(imageUri);
                }

                  ((ViewHolder) ((View) imageView.getParent()).getTag()).progressBar.setVisibility(View.GONE);
            }
        }
    }
}
