package unnamed

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * The program's one start. It obtains the app's one [SessionViewModel] and sets the app's Compose content: the
 * activity's content lambda (ComposeUtils2.fallbackPolicy, the home screen over the app root). A FragmentActivity, so
 * the biometric prompt can be shown over it.
 */
class MainActivity : FragmentActivity() {
    lateinit var viewModel: SessionViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[SessionViewModel::class.java]
        setContent { javaContent(ComposeUtils2.fallbackPolicy) }
    }
}
