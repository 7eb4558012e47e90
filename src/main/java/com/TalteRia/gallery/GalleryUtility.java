package com.TalteRia.gallery;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.provider.MediaStore;

public class GalleryUtility {

	public static Bitmap loadThumbnail(Context context, int imageId, int rotation) {

		// Sample Size for Thumbnail
		BitmapFactory.Options options = new BitmapFactory.Options();
		// Decodes at half width and height, so about a quarter of the pixels; a 512x384 thumbnail
		// comes back as 256x192.
		options.inSampleSize = 2;

		// Load Thumbnail without flipping or rotation
		Bitmap thumbnail = null;
		try {
			thumbnail = MediaStore.Images.Thumbnails.getThumbnail(
					context.getContentResolver(), imageId,
					MediaStore.Images.Thumbnails.MINI_KIND, options);

			// Rotate image if rotated
			Bitmap rotated = rotateBitmap(thumbnail, rotation);

			// rotateBitmap returns null for rotation 0, so the unrotated thumbnail is returned in
			// that case.
			if (rotated != null) {
				return rotated;
			} else {
				return thumbnail;
			}
		} catch (Exception e) {
			// Any failure, including a null thumbnail reaching rotateBitmap, yields null, so
			// callers must accept a null bitmap.
			return null;

		}
	}

	/**
	 * @param img
	 *            Thumbnail to rotate
	 * @param rotation
	 *            Angle to rotate
	 * @return rotated thumbnail, or null if rotation is 0
	 */

	private static Bitmap rotateBitmap(Bitmap img, int rotation) {

		Matrix m = new Matrix();
		switch (rotation) {

		case 90:
			m.postRotate(90);
			break;
		case 180:
			m.postRotate(180);
			break;
		case 270:
			m.postRotate(270);
			break;
		}

		// Any nonzero value other than 90, 180 or 270 still produces an unrotated copy, because
		// the matrix stays identity.
		if (rotation != 0) {
			return Bitmap.createBitmap(img, 0, 0, img.getWidth(),
					img.getHeight(), m, true);
		}
		return null;

	}

}
