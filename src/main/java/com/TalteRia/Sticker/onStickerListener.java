/*
 * Callback receiving a sticker's asset path and its new selection state.
 */
package com.TalteRia.Sticker;

public interface onStickerListener {
    void onStickerSelected(String assetPath, boolean selected);
}
