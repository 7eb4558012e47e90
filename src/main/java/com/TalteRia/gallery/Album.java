/*
 * Plain data holder for one album, kept in public fields; both id lists start empty, while images
 * starts null.
 */
package com.TalteRia.gallery;

import java.util.ArrayList;
import java.util.List;

/**
 * Model class for a gallery album.
 */
public class Album {

	public String name;
	public int imageCount;
	public List<Integer> imageIds = new ArrayList<Integer>();
	public List<Integer> selectedIds = new ArrayList<Integer>();
	public List<GridViewItem> images;
	public int albumId;

}
