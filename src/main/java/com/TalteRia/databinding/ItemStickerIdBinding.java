/*
 * An empty final class that implements ViewBinding, with no fields or methods.
 */
package com.TalteRia.databinding;

import androidx.viewbinding.ViewBinding;

public final class ItemStickerIdBinding implements ViewBinding{
}
