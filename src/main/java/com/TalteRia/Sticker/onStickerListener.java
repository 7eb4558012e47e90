package com.TalteRia.Sticker;

public interface onStickerListener {
    void onStickerSelected(String type, boolean lock);
}
