/*
 * Robolectric tests of the asset-listing helpers on the small pics tree. They run under
 * DirectChildrenAssetManager, so listing a folder gives its direct children as on a device. The
 * tests fix each helper's contract: asset URLs with a cached result, a random sample flattened one
 * level, only the folders that have contents, and plain listings of direct children.
 */
package com.evraria.module_main

import com.evraria.module_main.util.getAssetFMImages
import com.evraria.module_main.util.getAssetImages
import com.evraria.module_main.util.getAssetImagesNew
import com.evraria.module_main.util.getAssetTTImages
import com.evraria.module_main.util.getRandomAssetPictures
import com.evraria.module_main.util.getTypeNames
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Test data: assets/pics holds folder a (1.jpg, 2.jpg) and the file b.jpg. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DirectChildrenAssetManager::class])
class AssetListsTest {
    private val context = RuntimeEnvironment.getApplication()
    private val all = setOf("pics/a/1.jpg", "pics/a/2.jpg", "pics/b.jpg")

    @Test
    fun newImagesAreAssetUrlsAndCached() {
        val first = getAssetImagesNew(context, "pics/a")
        assertEquals(setOf("file:///android_asset/pics/a/1.jpg", "file:///android_asset/pics/a/2.jpg"), first.toSet())
        // assertSame, not assertEquals: the second call must return the very same list object, not
        // an equal new one.
        assertSame(first, getAssetImagesNew(context, "pics/a"))
    }

    @Test
    fun randomPicturesFlattenOneLevelAndHonourTheLimit() {
        assertEquals(all, getRandomAssetPictures(context, "pics").toSet())
        // The pick from three pictures is random, so only the count and membership are checked.
        val two = getRandomAssetPictures(context, "pics", 2)
        assertEquals(2, two.size)
        assertTrue(all.containsAll(two))
    }

    @Test
    fun typeNamesAreNonEmptyFolders() {
        assertEquals(listOf("a"), getTypeNames(context, "pics"))
    }

    @Test
    fun directChildrenAreListedUnexpanded() {
        val children = setOf("pics/a", "pics/b.jpg")
        // Folder a is listed as it is, not replaced by its pictures.
        assertEquals(children, getAssetImages(context, "pics").toSet())
        assertEquals(children, getAssetFMImages(context, "pics").toSet())
        val one = getAssetTTImages(context, "pics", 1)
        assertEquals(1, one.size)
        assertTrue(children.containsAll(one))
    }
}
