package com.TalteRia.gallery;

import android.app.Activity;
import android.graphics.Bitmap;

/**
 * Model Class to store {@link GridViewItem} Data
 * 
 *
 */
public class GridViewItem {
	public int imageId;
	public String path;
	public int rotation;
	public String label;
	/**
	 * Held so loadThumbnail can reach a content resolver; the item keeps this Activity referenced
	 * for as long as it lives.
	 */
	public Activity activity;

	/**
	 * Number of images are selected in the folder
	 */
	public int selectedCount = 0;

	/**
	 * Constructor for {@link GridViewItem} model class.
	 * <p>
	 * 
	 * @param path
	 *            full path of image.
	 * @param label
	 *            text shown under the path.
	 * @param isSelected
	 *            if image selected
	 * @param id
	 *            id of image
	 * @param rotation
	 *            angle of rotaion of image
	 */
	public GridViewItem(Activity activity, String path, String label,
			boolean isSelected, int id, int rotation) {
		super();
		this.path = path;
		this.label = label;
		this.activity = activity;
		this.imageId = id;
		this.rotation = rotation;
	}

	/**
	 * Return full path of image.
	 * <p>
	 * 
	 * @return full path.
	 */
	public String getPath() {
		return path;
	}

	/**
	 * Runs a content query and may return null on failure; MyGridAdapter calls it from a
	 * background task, not the main thread.
	 */
	public Bitmap loadThumbnail() {

		return GalleryUtility.loadThumbnail(activity, imageId, rotation);

	}

}
