/*
 * Declares an empty final class that implements the ViewBinding interface.
 */
package com.TalteRia.databinding;

import androidx.viewbinding.ViewBinding;

public final class LayoutPatterniconBinding implements ViewBinding{
}
