package app.base

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.ads.AdsManager
import model.app.AppInfo
import java.util.ArrayList
import javax.inject.Inject

abstract class BaseActivity<V : BaseViewModel, B : ViewBinding> : g.a.e.a() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    protected lateinit var viewModel: V
    private val disposables = i.a.m.a()
    var binding: B? = null

    companion object {
        const val DEFAULT_FLAG = 0
    }

    abstract fun getViewModelClass(): Class<V>

    abstract fun inflateBinding(layoutInflater: LayoutInflater): B

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = inflateBinding(layoutInflater)
        // The binding must be inflated first because setContentView takes its root.
        setContentView(binding?.root)
        viewModel = ViewModelProvider(this@BaseActivity, viewModelFactory)[getViewModelClass()]

        // Splash and main screens ignore purchase changes. Every other screen passes the state to
        // reduceMarginIfNeeded and onSubscriptionPurchased, but only inside runWhenAdShow.
        viewModel.purchasedState.observe(this, { purchased ->
            when (this) {
                is SplashActivity -> {}
                is MainActivity -> {}
                else -> {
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

        viewModel.errorState.observe(this, { error ->
            Show<String>(error.message.orEmpty())
        })

        // This runs after viewModel is assigned, so subclasses can use viewModel in
        // setupObservers.
        setupObservers()
    }

    override fun onStart() {
        super.onStart()

        // Keep only the promoted apps that are not installed on this device
        if (AdsManager.apps.size != 0) {
            val notInstalled = ArrayList<AppInfo>()
            for (app in AdsManager.apps) {
                // getPackageInfo throws NameNotFoundException for an absent package, and that
                // exception is the only signal that the app is not installed.
                val installed = try {
                    packageManager.getPackageInfo(app.applicationId, 0)
                    true
                } catch (e: PackageManager.NameNotFoundException) {
                    false
                }
                if (!installed) {
                    notInstalled.add(app)
                }
            }
            // AdsManager.apps is shared, so it is replaced in place. Entries dropped here stay
            // dropped for every later screen and onStart.
            AdsManager.apps.clear()
            AdsManager.apps.addAll(notInstalled)
        }
    }

    abstract fun setupObservers()

    override fun onDestroy() {
        super.onDestroy()
        // Drops the reference to the destroyed view tree. Reading binding after this gives null.
        binding = null
        disposables.e()
    }

    fun showKeyboard(view: View) {
        val keyboard = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        keyboard.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

}
