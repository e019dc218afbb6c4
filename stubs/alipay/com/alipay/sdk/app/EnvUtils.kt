// Stand-in for the Alipay SDK's EnvUtils: holds the environment the next payment runs in.
package com.alipay.sdk.app

object EnvUtils {
  enum class EnvEnum { SANDBOX, ONLINE }

  @Volatile
  var env = EnvEnum.ONLINE
    private set

  @JvmStatic
  fun setEnv(env: EnvEnum) {
    this.env = env
  }
}
