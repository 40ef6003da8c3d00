/*
 * Runs a setup task picked by kind on a target whose type depends on that kind. Kinds 1 and 2 hand
 * the target to a static SDK method. Kind 3 fetches a remote configuration over HTTP on the
 * calling thread and stores two values from it. It then reports a numeric result code to a
 * ResultConsumer. Other kinds refresh a FirebaseInstallations entry under an in-process and a
 * cross-process lock, then queue the network step on the instance's background executor.
 */
package app.tasks

import android.util.Log
import com.appsflyer.internal.AFa1eSDK
import com.appsflyer.internal.AFc1sSDK
import app.promo.PromoState
import app.promo.ServerConfigClient
import com.google.firebase.installations.CrossProcessLock
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.installations.local.PersistedInstallationEntry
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
                // Result codes: 0 is success, 1 means the request failed with IOException, 2 is a
                // non-200 status, 4 means the body could not be read and 5 means bad JSON. 3
                // survives only when a 200 response has a null body.
                var resultCode = 3
                try {
                    val client = OkHttpClient()
                    val reqBuilder = Request.Builder()
                    reqBuilder.url("https://config.example/adsgasdf435.php")
                    val formBuilder = FormBody.Builder()
                    // The form has no fields, so the POST sends an empty body.
                    val form = formBuilder.build()
                    reqBuilder.method("POST", form)
                    val request = reqBuilder.build()
                    // execute() blocks until the response arrives, so this branch must run off the
                    // main thread.
                    val response = RealCall(client, request, false).execute()
                    if (response.code != 200) {
                        resultCode = 2
                    } else {
                        val body = response.body
                        if (body != null) {
                            try {
                                val jsonObj = JSONObject(body.string())
                                // free_limit is divided by 60 using integer division, so 150 gives
                                // 2 minutes and 59 gives 0.
                                ServerConfigClient.freshConnectMinutes = jsonObj.getInt("free_limit") / 60
                                // The trim predicate drops leading and trailing characters up to
                                // and including the space character, such as tabs and newlines.
                                PromoState.promoCode = jsonObj.getString("announcement").trim { it <= ' ' }
                                resultCode = 0
                            } catch (e: IOException) {
                                resultCode = 4
                                Log.e("F", "Failed to read configuration: " + e.message, e)
                            } catch (e: JSONException) {
                                // A missing free_limit or announcement key also ends here, because
                                // getInt and getString throw JSONException.
                                resultCode = 5
                            }
                        }
                    }
                } catch (e: IOException) {
                    resultCode = 1
                    Log.e("F", "Failed to fetch configuration: " + e.message, e)
                }
                // Called once after every handled outcome. Exceptions other than IOException and
                // JSONException leave run without reaching it.
                callback.accept(resultCode)
            }
            else -> {
                val installations = target as FirebaseInstallations
                // Assigned inside the lock. If the read throws, the exception leaves run before
                // entry is used below.
                lateinit var entry: PersistedInstallationEntry
                // Reading and rewriting the stored entry share lockGenerateFid, so concurrent runs
                // can't interleave them.
                synchronized(FirebaseInstallations.lockGenerateFid) {
                    val app = installations.firebaseApp
                    // Checked before either lock is taken, so a deleted app fails without touching
                    // storage.
                    app.checkNotDeleted()
                    var lock: CrossProcessLock? = null
                    try {
                        lock = CrossProcessLock.acquire(app.applicationContext)
                        entry = installations.persistedInstallation.readPersistedInstallationEntryValue()
                        // Entries with a registration status of 1 or 2 get a new id and status 3
                        // and are written back; others pass through unchanged.
                        if (entry.registrationStatus == 2 || entry.registrationStatus == 1) {
                            val fid = installations.readExistingIidOrCreateFid(entry)
                            val persisted = installations.persistedInstallation
                            val builder = PersistedInstallationEntry.Builder(entry)
                            builder.setFirebaseInstallationId(fid)
                            builder.setRegistrationStatus(3)
                            entry = builder.build()
                            persisted.insertOrUpdatePersistedInstallationEntry(entry)
                        }
                    } finally {
                        // Runs even if reading or writing the entry throws; null when the lock
                        // itself could not be acquired.
                        lock?.releaseAndClose()
                    }
                }
                // The cache is updated after both locks are released, using the entry as read or
                // as rewritten.
                installations.updateCacheFid(entry)
                // The network step is queued rather than run here, so this thread does not wait on
                // it.
                installations.backgroundExecutor.execute { installations.doNetworkCallIfNecessary() }
            }
        }
    }
}
