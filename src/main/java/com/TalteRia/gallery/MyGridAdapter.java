/*
 * Fills a grid with gallery items, each showing a square thumbnail and either path and label text
 * or a selected-count badge. getView binds a recycled cell through a ViewHolder and then calls
 * loadImage. loadImage puts an AsyncDrawable on the ImageView that holds the shared placeholder
 * and a weak link to a new ThumbnailLoadTask. The task decodes the thumbnail off the UI thread.
 * Both cancelPotentialWork and onPostExecute read that drawable to learn which task owns a view,
 * so a recycled cell neither repeats running work nor receives a stale bitmap.
 */
package com.TalteRia.gallery;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.TalteRia.R;

import java.lang.ref.WeakReference;
import java.util.List;

public class MyGridAdapter extends BaseAdapter {

    /**
     * Backing list; grid positions index straight into it, and getCount reports its size.
     */
    public List<GridViewItem> items;
    private LayoutInflater inflater;
    /**
     * Decoded once in the constructor and reused inside every AsyncDrawable, so each cell shows it
     * until its thumbnail arrives.
     */
    private Bitmap placeholder;
    private Context context;
    /**
     * Side length in pixels applied to both the width and the height of each cell's photo
     * container.
     */
    private int thumbSize;

    public MyGridAdapter(Context context, List<GridViewItem> items, int thumbSize) {
        Log.e("MyGridAdapter", "MyGridAdapter");
        this.items = items;
        this.inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        placeholder = BitmapFactory.decodeResource(context.getResources(), R.drawable.empty_photo);
        this.context = context;
        this.thumbSize = thumbSize;
    }

    /**
     * Returns false only when the view's current task is already loading this same position;
     * otherwise it cancels any existing task and returns true. For example, a view recycled from
     * row 3 to row 7 still holds a task with position 3, so that task is cancelled. A task whose
     * position is still 0 is always cancelled. That happens before its doInBackground has run, or
     * when it loads item 0.
     */
    public static boolean cancelPotentialWork(long position, ImageView imageView) {
        final ThumbnailLoadTask loaderTask = getLoaderTask(imageView);
        if (loaderTask != null) {
            final long taskPosition = loaderTask.position;
            if (taskPosition == 0 || taskPosition != position) {
                loaderTask.cancel(true);
            } else {
                // The same work is already in progress.
                return false;
            }
        }
        // No task associated with the ImageView, or an existing task was
        // cancelled.
        return true;

    }

    /**
     * Returns null for a null view, for any other drawable (such as an already applied thumbnail
     * bitmap), or when the weakly held task has been collected.
     */
    private static ThumbnailLoadTask getLoaderTask(ImageView imageView) {
        if (imageView != null) {
            final Drawable drawable = imageView.getDrawable();
            if (drawable instanceof AsyncDrawable) {
                final AsyncDrawable asyncDrawable = (AsyncDrawable) drawable;
                return asyncDrawable.getTask();
            }
        }
        return null;
    }

    /**
     * The drawable is set before execute so that later cancelPotentialWork calls, and the task's
     * own onPostExecute check, can find this task on the view.
     */
    public void loadImage(int index, ImageView imageView, GridViewItem item) {
        if (cancelPotentialWork(index, imageView)) {
            final ThumbnailLoadTask task = new ThumbnailLoadTask(imageView, item);
            final AsyncDrawable asyncDrawable = new AsyncDrawable(
                    context.getResources(), placeholder, task);
            imageView.setImageDrawable(asyncDrawable);
            task.execute(index);
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("NewApi")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Views are looked up once per new cell and cached in the holder stored as the tag, so
        // recycled cells skip findViewById.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.gallery_grid_item, null);

            // for fixed width and height of grid item
            holder = new ViewHolder();
            holder.mainPhoto = convertView.findViewById(R.id.rMainPhoto);
            holder.mainPhoto.getLayoutParams().width = thumbSize;
            holder.mainPhoto.getLayoutParams().height = thumbSize;

            holder.pathView = convertView.findViewById(R.id.tvPath);
            holder.countView = convertView.findViewById(R.id.tvCount);
            holder.thumb = convertView.findViewById(R.id.imgThumb);
            holder.textContainer = convertView.findViewById(R.id.llTextContainer);
            holder.selectedCountView = convertView.findViewById(R.id.tvSelectedItemCount);

            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        String text = items.get(position).getPath();
        // Items with a null or empty path hide the text and show selectedCount only when it is
        // above zero. Items with a path show path and label and always hide the count.
        if (text == null || text.length() == 0) {

            // hide folder details
            if (holder.textContainer.getVisibility() == View.VISIBLE) {
                // Only VISIBLE and INVISIBLE are swapped, so the cell keeps its layout space; a
                // view left GONE is not changed by these checks.
                holder.textContainer.setVisibility(View.INVISIBLE);
            }

            if (items.get(position).selectedCount > 0) {
                // Appending an empty string passes text to setText; an int would be read as a
                // string resource id.
                holder.selectedCountView.setText(items.get(position).selectedCount + "");
                if (holder.selectedCountView.getVisibility() == View.INVISIBLE) {
                    holder.selectedCountView.setVisibility(View.VISIBLE);
                }
            } else if (holder.selectedCountView.getVisibility() == View.VISIBLE) {
                holder.selectedCountView.setVisibility(View.INVISIBLE);
            }

        } else {

            if (holder.textContainer.getVisibility() == View.INVISIBLE) {
                holder.textContainer.setVisibility(View.VISIBLE);
            }
            holder.pathView.setText(text);
            holder.countView.setText(items.get(position).label);

            if (holder.selectedCountView.getVisibility() == View.VISIBLE) {
                holder.selectedCountView.setVisibility(View.INVISIBLE);
            }

        }

        loadImage(position, holder.thumb, items.get(position));
        return convertView;
    }

    static class ViewHolder {
        RelativeLayout mainPhoto;
        ImageView thumb;
        TextView pathView;
        TextView countView;
        TextView selectedCountView;
        View textContainer;

    }

    /**
     * Holds the view weakly so a pending load does not keep a discarded cell in memory.
     */
    class ThumbnailLoadTask extends AsyncTask<Integer, Void, Bitmap> {
        private final WeakReference<ImageView> imageViewRef;
        private GridViewItem item;
        private long position = 0;

        public ThumbnailLoadTask(ImageView imageView, GridViewItem item) {
            imageViewRef = new WeakReference<ImageView>(imageView);
            this.item = item;

        }

        // Decode image in background.
        @Override
        protected Bitmap doInBackground(Integer... position) {
            this.position = position[0];
            // May be null, because GalleryUtility.loadThumbnail returns null when loading throws;
            // the placeholder then stays.
            return item.loadThumbnail();
        }

        // Once complete, see if ImageView is still around and set bitmap.
        @Override
        protected void onPostExecute(Bitmap bitmap) {
            if (isCancelled()) {
                bitmap = null;
            }
            if (bitmap != null) {
                final ImageView imageView = imageViewRef.get();
                final ThumbnailLoadTask loaderTask = getLoaderTask(imageView);
                // Applies the bitmap only if the view still exists and its drawable still points
                // to this task. A cell rebound to another item carries a newer task and is left
                // alone.
                if (this == loaderTask && imageView != null) {
                    imageView.setImageBitmap(bitmap);
                }
            }
        }
    }

    /**
     * Placeholder drawable that also records which task loads into its view. The task is held
     * weakly, so a collected task reads as none and a fresh load starts.
     */
    static class AsyncDrawable extends BitmapDrawable {
        private final WeakReference<ThumbnailLoadTask> taskRef;

        public AsyncDrawable(Resources res, Bitmap bitmap,
                             ThumbnailLoadTask task) {
            super(res, bitmap);
            taskRef = new WeakReference<ThumbnailLoadTask>(
                    task);
        }

        public ThumbnailLoadTask getTask() {
            return taskRef.get();
        }
    }

}
