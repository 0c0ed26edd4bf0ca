// Stand-in for React Native's host side. No JavaScript engine runs here: the host keeps the started
// component and the native modules of its packages, and hands a JavaScript call to a module's
// @ReactMethod by the module's and the method's name.
package com.facebook.react

import android.app.Activity
import android.app.Application
import android.content.Context
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactMethod

interface ReactApplication {
  val reactHost: ReactHost
}

interface ReactPackage {
  fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule>
}

/** The autolinked packages: none, as this app links no other native package. */
class PackageList(application: Application) {
  val packages: MutableList<ReactPackage> = mutableListOf()
}

/** There are no native libraries to load on the JVM. */
object ReactNativeApplicationEntryPoint {
  @JvmStatic fun loadReactNative(context: Context) {}
}

open class ReactActivityDelegate(val activity: Activity, val mainComponentName: String) {
  fun loadApp() = (activity.application as ReactApplication).reactHost.start(mainComponentName)
}

class ReactHost(private val context: Context, private val packages: List<ReactPackage>) {
  var componentName: String? = null
    private set
  private val modules = HashMap<String, NativeModule>()

  fun start(componentName: String) {
    this.componentName = componentName
    val reactContext = ReactApplicationContext(context)
    packages.flatMap { it.createNativeModules(reactContext) }.forEach { modules[it.name] = it }
  }

  /** Calls module.method(args..., promise); a number reaches an int parameter as the bridge gives it. */
  fun call(module: String, method: String, promise: Promise, vararg args: Any) {
    val target = modules[module] ?: throw IllegalArgumentException("No native module $module")
    val function = target.javaClass.methods.first {
      it.name == method && it.isAnnotationPresent(ReactMethod::class.java)
    }
    val values = args.mapIndexed { i, arg ->
      if (function.parameterTypes[i] == Int::class.java) arg.toString().toDouble().toInt() else arg
    }
    function.invoke(target, *values.toTypedArray(), promise)
  }
}
