/*
 * Inflates each of the module's layout bindings through a running AppCompatActivity's inflater,
 * and checks the few details that inflating alone would not show.
 */
package com.evraria.module_main

import android.view.LayoutInflater
import com.evraria.module_main.databinding.ActivityLookImageBinding
import com.evraria.module_main.databinding.ActivityPreviewViewBinding
import com.evraria.module_main.databinding.ActivityShuiYinBinding
import com.evraria.module_main.databinding.Dk1Binding
import com.evraria.module_main.databinding.DkBinding
import com.evraria.module_main.databinding.ItemHomeFirBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LayoutsTest {
    @Test
    fun eachBindingInflatesWithItsViews() {
        val activity = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().get()
        val inflater = LayoutInflater.from(activity)
        // bind() throws for any view that is missing or of another class.
        assertEquals("开始制作", ActivityShuiYinBinding.inflate(inflater).start.text.toString())
        // These four bindings are checked only for inflating without an exception.
        ActivityLookImageBinding.inflate(inflater)
        ItemHomeFirBinding.inflate(inflater)
        DkBinding.inflate(inflater)
        Dk1Binding.inflate(inflater)
        val preview = ActivityPreviewViewBinding.inflate(inflater)
        // Both included layouts must sit directly in cl with no wrapper in between, so the parent
        // of each root is cl itself.
        assertSame(preview.cl, preview.include.root.parent)
        assertSame(preview.cl, preview.include1.root.parent)
    }
}
