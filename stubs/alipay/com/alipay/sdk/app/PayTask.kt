// Stand-in for the Alipay SDK's PayTask: a billing service, so every payment answers unpaid
// (resultStatus 6001) unless a test sets `answer`; each payment records its order and environment.
package com.alipay.sdk.app

import android.app.Activity
import java.util.concurrent.CopyOnWriteArrayList

class PayTask(private val activity: Activity) {
  data class Payment(val order: String, val environment: EnvUtils.EnvEnum, val activity: Activity)

  fun payV2(orderInfo: String, isShowPayLoading: Boolean): Map<String, String> {
    payments += Payment(orderInfo, EnvUtils.env, activity)
    return answer(orderInfo)
  }

  companion object {
    val UNPAID: (String) -> Map<String, String> = { mapOf("resultStatus" to "6001", "result" to "", "memo" to "") }

    @Volatile
    var answer = UNPAID
    val payments: MutableList<Payment> = CopyOnWriteArrayList()
  }
}
