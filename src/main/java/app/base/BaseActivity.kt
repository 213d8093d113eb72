/*
 * Base screen for activities: onCreate inflates the subclass's binding, sets it as content, gets
 * the view model of getViewModelClass() from the injected factory, wires purchase and error
 * observers, then calls setupObservers. onStart prunes the shared promoted-app list. The top-level
 * extensions give activities and fragments the same toast, debug-only and ad-gated helpers; the
 * fragment versions do nothing once the fragment is detached.
 */
package app.base

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.ads.AdHolder
import app.ads.AdsManager
import com.fx.dual.messenger.ui.main.MainActivity
import com.fx.dual.messenger.ui.splash.SplashActivity
import dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.R
import model.app.AppInfo
import java.util.ArrayList
import javax.inject.Inject

abstract class BaseActivity<V : BaseViewModel, B : ViewBinding> : dagger.android.support.DaggerAppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: V
    @JvmField
    protected val disposables = io.reactivex.disposables.CompositeDisposable()
    /**
     * Null before onCreate and after onDestroy, so every read goes through a safe call.
     */
    @JvmField
    var binding: B? = null

    companion object {
        const val DEFAULT_FLAG = 0
    }

    abstract fun getViewModelClass(): Class<V>

    abstract fun inflateBinding(layoutInflater: LayoutInflater): ViewBinding

    /** Called with the purchase state on every screen but splash and main; nothing by default. */
    open fun onSubscriptionPurchased(purchased: Boolean) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        @Suppress("UNCHECKED_CAST")
        binding = inflateBinding(layoutInflater) as B
        setContentView(binding?.root)
        // The factory is injected during super.onCreate, and viewModel is set before any observer
        // or setupObservers reads it.
        viewModel = ViewModelProvider(this@BaseActivity, viewModelFactory)[getViewModelClass()]

        viewModel.purchasedState.observe(this, { purchased ->
            when (this) {
                is SplashActivity -> {}
                is MainActivity -> {}
                else -> {
                    // Splash and main screens ignore purchase changes; other screens react only
                    // when the application has an ad to show.
                    runWhenAdShow {
                        ifDebug {
                            Show<String>("Ads is visible = ${!purchased}")
                        }
                        binding.reduceMarginIfNeeded(purchased)
                        onSubscriptionPurchased(purchased)
                    }
                }
            }
        })

        // Each error posted becomes a short toast; a null message gives an empty toast.
        viewModel.errorState.observe(this, { error ->
            Show<String>(error.message.orEmpty())
        })

        // Runs last, so subclasses can rely on binding and viewModel being set.
        setupObservers()
    }

    override fun onStart() {
        super.onStart()

        // Keep only the promoted apps that are not installed on this device
        if (AdsManager.apps.size != 0) {
            val notInstalled = ArrayList<AppInfo>()
            for (app in AdsManager.apps) {
                // getPackageInfo throws NameNotFoundException for a package absent from this
                // device, which is the only not-installed signal used here; for example, apps [X
                // installed, Y missing] leaves [Y].
                val installed = try {
                    packageManager.getPackageInfo(app.storeAppId, 0)
                    true
                } catch (e: PackageManager.NameNotFoundException) {
                    false
                }
                if (!installed) {
                    notInstalled.add(app)
                }
            }
            // The list is replaced in place because it is shared, and the pruning repeats on every
            // onStart of every screen.
            AdsManager.apps.clear()
            AdsManager.apps.addAll(notInstalled)
        }
    }

    abstract fun setupObservers()

    override fun onDestroy() {
        super.onDestroy()
        binding = null
        // Once disposed, the composite disposes anything added later at once.
        disposables.dispose()
    }

    fun showKeyboard(view: View) {
        val keyboard = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // SHOW_IMPLICIT makes this a request the system may ignore.
        keyboard.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

}

/** Shows message as a short toast. */
fun <T> Context.Show(message: T) {
    Toast.makeText(this, message.toString(), Toast.LENGTH_SHORT).show()
}

fun <T> Fragment.Show(message: T) {
    // Does nothing when the fragment has no context.
    context?.Show(message)
}

/** Runs block only in a debuggable build. */
inline fun Context.ifDebug(block: () -> Unit) {
    // FLAG_DEBUGGABLE is one bit of flags, so it is masked rather than compared.
    if (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) block()
}

inline fun Fragment.ifDebug(block: () -> Unit) {
    context?.ifDebug(block)
}

/** Runs block when the application offers ads (see AdHolder). */
inline fun Context.runWhenAdShow(block: () -> Unit) {
    // Skipped when the application class is not an AdHolder or getAd() returns null.
    if ((applicationContext as? AdHolder)?.getAd() != null) block()
}

inline fun Fragment.runWhenAdShow(block: () -> Unit) {
    context?.runWhenAdShow(block)
}

/** Hides the screen's ad banner (R.id.adsBanner) once purchased, so the content takes its room. */
fun ViewBinding?.reduceMarginIfNeeded(purchased: Boolean) {
    // Returns without change when binding is null or the layout has no adsBanner view.
    val banner = this?.root?.findViewById<View>(R.id.adsBanner) ?: return
    banner.visibility = if (purchased) View.GONE else View.VISIBLE
}
