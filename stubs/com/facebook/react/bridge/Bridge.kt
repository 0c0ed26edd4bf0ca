// Stand-in for React Native's bridge: the native module types, and the arrays and maps that go
// back to JavaScript, printed as [a, b] and {key=value}.
package com.facebook.react.bridge

import android.content.Context
import android.content.ContextWrapper

interface NativeModule {
  val name: String
}

@Target(AnnotationTarget.FUNCTION) annotation class ReactMethod

interface Promise {
  fun resolve(value: Any?)

  fun reject(code: String, message: String?)
}

class ReactApplicationContext(base: Context) : ContextWrapper(base)

abstract class ReactContextBaseJavaModule(val reactApplicationContext: ReactApplicationContext) :
    NativeModule

object Arguments {
  @JvmStatic fun createArray() = WritableArray()

  @JvmStatic fun createMap() = WritableMap()
}

class WritableArray : ArrayList<Any?>() {
  fun pushMap(map: WritableMap) = add(map)
}

class WritableMap : LinkedHashMap<String, Any?>() {
  fun putString(key: String, value: String?) = put(key, value)

  fun putDouble(key: String, value: Double) = put(key, value)

  fun putBoolean(key: String, value: Boolean) = put(key, value)
}
