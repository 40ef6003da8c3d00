package app.tasks

import android.util.Log
import com.appsflyer.internal.AFa1eSDK
import com.appsflyer.internal.AFc1sSDK
import app.promo.PromoState
import app.promo.ServerConfigClient
import net.seldevo.RealCall
import java.io.IOException
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONException
import org.json.JSONObject

class ConfigRunnable(val kind: Int, val target: Any?) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                com.facebook.appevents.o.a(target)
                throw NullPointerException()
            }
            1 -> AFa1eSDK.e(target as AFa1eSDK)
            2 -> AFc1sSDK.b(target as AFc1sSDK)
            3 -> {
                val callback = target as app.util.ResultConsumer
                // Codes passed to the callback: 0 parsed, 1 request failed, 2 non-200 status, 3 no
                // body, 4 body read failed, 5 bad JSON.
                var resultCode = 3
                try {
                    val client = OkHttpClient()
                    val reqBuilder = Request.Builder()
                    reqBuilder.url("https://config.example/adsgasdf435.php")
                    val formBuilder = FormBody.Builder()
                    val form = formBuilder.build()
                    reqBuilder.method("POST", form)
                    val request = reqBuilder.build()
                    val response = RealCall(client, request, false).execute()
                    // Only an exact 200 counts; any other status, including other 2xx codes, gives
                    // 2 without reading the body.
                    if (response.code != 200) {
                        resultCode = 2
                    } else {
                        val body = response.body
                        if (body != null) {
                            try {
                                val jsonObj = JSONObject(body.string())
                                // Integer division: 150 becomes 2 and anything under 60 becomes 0.
                                // This field is written before announcement is read, so a missing
                                // announcement keeps the new value yet reports 5.
                                ServerConfigClient.freshConnectMinutes = jsonObj.getInt("free_limit") / 60
                                // This predicate strips every char up to and including a space
                                // from both ends, so "\tABC\n" becomes "ABC".
                                PromoState.promoCode = jsonObj.getString("announcement").trim { it <= ' ' }
                                resultCode = 0
                            } catch (e: IOException) {
                                resultCode = 4
                                Log.e("F", "Failed to read configuration: " + e.message, e)
                            } catch (e: JSONException) {
                                resultCode = 5
                            }
                        }
                    }
                } catch (e: IOException) {
                    // Only IOExceptions from the call itself reach here; a failure while reading
                    // the body is reported as 4 instead.
                    resultCode = 1
                    Log.e("F", "Failed to fetch configuration: " + e.message, e)
                }
                // Runs once with the last code reached; any other exception skips it and
                // propagates.
                callback.accept(resultCode)
            }
            else -> {
                val client = target as i7.d_2
                lateinit var entry: k7.a_2
                // Reading and rewriting the stored entry share the lock on i7.d_2.m, so concurrent
                // runs can't interleave them.
                synchronized(i7.d_2.m) {
                    val app = client.a
                    app.a()
                    var transactResult: i7.a_2? = null
                    try {
                        transactResult = i7.a_2.a(app.a)
                        entry = client.c.c()
                        // Entries with c of 1 or 2 are rebuilt with the result of d and b(3) and
                        // written back; others pass through unchanged.
                        if (entry.c == 2 || entry.c == 1) {
                            val im = client.d(entry)
                            val tmp = client.c
                            val builder = k7.a_2.a_3(entry)
                            builder.a = im
                            builder.b(3)
                            entry = builder.a()
                            tmp.b(entry)
                        }
                    } finally {
                        // Runs even if reading or writing the entry throws; null when i7.a_2.a
                        // itself failed.
                        transactResult?.b()
                    }
                }
                // Runs outside the lock, once entry holds its final value.
                client.f(entry)
                client.i.execute(i7.c_2(client))
            }
        }
    }
}
