/*
 * Replaces AssetManager's native listing with one that folds nested paths into their first
 * segment, so the asset helpers see device-like results in tests.
 */
package com.evraria.module_main;

import android.content.res.AssetManager;

import java.io.IOException;
import java.util.Arrays;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowArscAssetManager10;
import org.robolectric.shadows.ShadowArscAssetManager14;

/**
 * A device lists an asset folder's direct children ("a", "b.jpg"); Robolectric's listing also gives the
 * files of its subfolders ("a/1.jpg"). This shadow keeps the device's answer.
 */
@Implements(AssetManager.class)
public class DirectChildrenAssetManager extends ShadowArscAssetManager14 {
  @Implementation
  protected static String[] nativeList(long ptr, String path) throws IOException {
    // Keeps the part before the first slash and drops repeats in first-seen order, so a/1.jpg,
    // a/2.jpg and b.jpg give a and b.jpg.
    return Arrays.stream(ShadowArscAssetManager10.nativeList(ptr, path))
        .map(name -> name.split("/")[0]).distinct().toArray(String[]::new);
  }
}
