package com.talrevio.plant_identification.scan

import android.content.Intent
import android.graphics.Color
import com.talrevio.plant_identification.ui.activities.ScanningActivity
import com.talrevio.plant_identification.ui.viewModels.ScanningViewModel
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TmpDebugTest {
    @Test
    fun debug() {
        Scan.reset()
        org.robolectric.shadows.ShadowLog.stream = System.out
        val picture = Scan.picture(Color.rgb(40, 160, 60))
        val a = Robolectric.buildActivity(ScanningActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ScanningActivity::class.java).putExtra("image_uri", picture)).setup().get()
        val f = ScanningActivity::class.java.getDeclaredField("viewModel\$delegate"); f.isAccessible = true
        val vm = (f.get(a) as Lazy<*>).value as ScanningViewModel
        vm.mlKitStatus.observeForever { println("STATUS: $it") }
        vm.imageUriLiveData.observeForever { println("URI: $it") }
        Scan.click(a.binding.auto)
        for (i in 0 until 20) { Scan.settle(500); println("STATE ${vm.chatState.value} finishing=${a.isFinishing} job=${vm.job.isCancelled}") }
    }
}
