/*
 * Serializable list item pairing an asset path with a selection flag.
 */
package com.TalteRia.Sticker;

import java.io.Serializable;

public class ObjSticker implements Serializable {
    public String assetPath;
    public boolean selected = false;
}
