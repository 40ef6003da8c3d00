/*
 * Asks a remote endpoint for proxy settings and a time allowance, then acts on the answer in the
 * home screen. ConnectTask runs fetchConfig in the background. fetchConfig posts the device id
 * and, for premium users, the purchase token, and turns the HTTP code, body and RP header into a
 * FetchResult. On the main thread, onPostExecute branches on that result's status: it fills the
 * static proxy fields of Tun2HttpVpnService, stops the VPN service or asks for VPN permission,
 * shows a limit or error message, writes to default shared preferences and logs an event. The
 * object's mutable fields are shared by every task: showDialogs shapes both the request and the
 * parsing, and suppressDialogTitle hides one result dialog.
 */
package app.promo

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.VpnService
import android.os.AsyncTask
import android.os.Build
import android.os.StrictMode
import android.preference.PreferenceManager

import androidx.core.content.ContextCompat

import com.flixvpn.R
import com.flixvpn.activities.SplashActivity
import com.flixvpn.fragments.HomeFragment

import homescreen.FragmentStateUpdate
import homescreen.IdleStateReset

import java.io.IOException

import net.seldevo.RealCall
import java.net.InetAddress
import java.net.URL
import java.util.concurrent.TimeUnit

import app.billing2.BillingManager

import util.TimeFormatter

import ui.FragmentUiAction

import tun.proxy.service.Tun2HttpVpnService

import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request

object ServerConfigClient {

    /**
     * One-shot switch: onPostExecute clears it after nulling the title, so setting it hides only
     * the next result dialog.
     */
    @JvmField var suppressDialogTitle = false
    /**
     * Last result dialog shown by onPostExecute; it is only assigned here and never cleared in
     * this object.
     */
    var currentDialog: AlertDialog? = null

    /**
     * Endpoint that fetchConfig posts its multipart form to.
     */
    private const val baseUrl = "https://service.example/adsgasdf435.php"

    /**
     * Sent as form field T ("0" when true, "1" when false) and decides how fetchConfig parses
     * expiry; when false, a 200 answer takes the disconnect path in onPostExecute rather than the
     * connect path.
     */
    @JvmField var showDialogs = true
    /**
     * Compared with result.expiry; on an exact match the connect path records the current time in
     * minutes as initial_connect.
     */
    var freshConnectMinutes = 30

    /**
     * Parsed server answer. configData keeps the raw body, status is 1, 2 or 3 from the HTTP code,
     * expiry comes from the body, and renewDays comes from the RP header, staying 0 when that
     * header is absent.
     */
    class FetchResult {
        var configData = ""
        var status = 0
        var expiry = 0
        var renewDays = 0
    }

    @SuppressLint("StaticFieldLeak")
    class ConnectTask(
        var appContext: Context?,
        var deviceId: String
    ) : AsyncTask<HomeFragment, Void?, FetchResult?>() {

        /**
         * Taken from the first execute() argument; only params[0] is read, so any further
         * fragments are ignored.
         */
        var fragment: HomeFragment? = null

        override fun doInBackground(vararg params: HomeFragment): FetchResult? {
            fragment = params[0]
            // Without a constructor context, the task uses the fragment's context.
            if (appContext == null) appContext = fragment!!.context


            val result: FetchResult?
            try {
                // Any exception here, including a null deviceId, is printed and turned into a null
                // result, which onPostExecute shows as a load error.
                result = fetchConfig(deviceId)
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            }
            return result

        }

        /**
         * Runs on the main thread with the result of fetchConfig. A null result ends with the
         * error dialog; otherwise the status picks the branch, and the renew value and result
         * dialog are handled afterwards.
         */
        override fun onPostExecute(result: FetchResult?) {
            super.onPostExecute(result)

            fragment?.dismissProgress()

            // Null means the request threw or the body could not be parsed; the fragment is reset
            // to idle through IdleStateReset, and an error event tagged Free or Premium is logged.
            if (result == null) {
                if (fragment != null) {
                    // Create and show the dialog
                    val alertDialog = AlertDialog.Builder(fragment!!.activity)
                        .setTitle(R.string.msg_error_during_connection)
                        .setMessage(
                            appContext!!.getString(
                                R.string.msg_error_during_connection_message,
                                "failed to load configuration"
                            )
                        )
                        .create()
                    alertDialog.show()
                    fragment!!.dismissProgress()
                    fragment!!.activity
                        .runOnUiThread(FragmentUiAction(fragment!!, 1, IdleStateReset(2, fragment!!)))
                }
                SplashActivity.eventLogger.logEvent("connectionError-2-" + if (!BillingManager.isPremium()) "Free" else "Premium")
                return
            }

            var delayTimeString: String? = null
            // An expiry of -100 selects the premium connected message and skips both formatted
            // durations, which stay null.
            val initialConnectDelay = result.expiry == -100
            if (!initialConnectDelay) {
                delayTimeString = TimeFormatter.formatDuration(result.expiry.toLong())
            }

            var renewTimeString: String? = null
            if (!initialConnectDelay) {
                // Adds renewDays times 600 to expiry; for example, renewDays 2 and expiry 300 give
                // 2*600+300 = 1500 for TimeFormatter.
                renewTimeString = TimeFormatter.formatDuration(result.renewDays * (60 * 10L) + result.expiry)
            }

            var dialogTitle: String? = null
            var dialogMessage: String? = null

            // Branches on the status set by fetchConfig: 1 for a 200 answer, 2 for 403, 3 for any other.
            when (result.status) {
                // Status 2 (HTTP 403) shows the delay message with the formatted expiry, writes
                // the daily limit text and resets the fragment to idle.
                2 -> {
                    dialogTitle = appContext!!.getString(R.string.dialog_delay_title)
                    dialogMessage = appContext!!.getString(R.string.dialog_delay_message, delayTimeString)
                    fragment!!.dailyLimitView.text =
                        appContext!!.getString(R.string.your_daily_limit_exceeded)
                    SplashActivity.eventLogger.logEvent("limitExceededMessageShown")
                    if (fragment != null) {
                        fragment!!.dismissProgress()
                        fragment!!.activity
                            .runOnUiThread(FragmentUiAction(fragment!!, 1, IdleStateReset(2, fragment!!)))
                    }
                }
                // Status 1 (HTTP 200) with showDialogs set connects; the else further down belongs
                // to this if, so a 200 answer with showDialogs off runs the disconnect handling.
                1 -> if (showDialogs) {
                    dialogTitle = appContext!!.getString(R.string.dialog_connected_title)
                    if (initialConnectDelay) {
                        dialogTitle = null
                        dialogMessage = appContext!!.getString(R.string.dialog_connected_message_premium)
                    } else {
                        if (result.expiry == freshConnectMinutes)
                            PreferenceManager.getDefaultSharedPreferences(appContext).edit()
                                .putLong("initial_connect", TimeUnit.MILLISECONDS.toMinutes(System.currentTimeMillis())).commit()
                        dialogMessage = appContext!!.getString(R.string.dialog_connected_message, delayTimeString)
                        // expiry is multiplied by 1000 here, so 1800 becomes a limit of 1800000 ms
                        // on the service.
                        Tun2HttpVpnService.timeLimitMillis = result.expiry * 1000L
                        fragment?.dailyLimitView?.text = ""
                    }
                    if (initialConnectDelay && !showDialogs)
                        dialogTitle = null
                    // configData is the whole body, so its first four ";" fields are host, port,
                    // user and password; a body such as h;8080;u;p;1800 gives port 8080, and 1800
                    // is the expiry parsed earlier.
                    val connectParams = result.configData.split(";").toTypedArray()
                    Tun2HttpVpnService.proxyHost = connectParams[0]
                    Tun2HttpVpnService.proxyPort = connectParams[1].toInt()
                    Tun2HttpVpnService.proxyUser = connectParams[2]
                    Tun2HttpVpnService.proxyPassword = connectParams[3]
                    if (Tun2HttpVpnService.proxyHost.startsWith("https://")) {
                        StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().permitAll().build())
                        try {
                            val url = URL(Tun2HttpVpnService.proxyHost)
                            val address = InetAddress.getByName(url.host)
                            Tun2HttpVpnService.proxyHost = address.hostAddress
                        } catch (e: IOException) {
                            // 如果无法解析IP地址，显示错误信息
                            if (fragment != null) {
                                val alertDialog = AlertDialog.Builder(fragment!!.activity)
                                    .setTitle(R.string.msg_error_during_connection)
                                    .setMessage(appContext!!.getString(R.string.msg_error_during_connection_message, "failed to resolve IP address"))
                                    .create()
                                alertDialog.show()
                                fragment!!.dismissProgress()
                                fragment!!.activity.runOnUiThread(FragmentUiAction(fragment!!, 1, IdleStateReset(2, fragment!!)))
                            }
                            return
                        }
                    }
                    // Acts as a toggle. A connected fragment gets a stop intent, and its button
                    // and ad counters are reset. Otherwise VpnService.prepare returns either a
                    // permission intent, started with request code 1, or null, in which case
                    // onActivityResult is called directly with RESULT_OK as if permission were
                    // granted.
                    fragment!!.apply {
                        if (isConnected) {
                            val context = activity
                            val stopIntent = Intent(context, Tun2HttpVpnService::class.java).setAction("stop")
                            // From API 26 the stop intent goes through ContextCompat; older versions
                            // call startService directly.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                ContextCompat.startForegroundService(context, stopIntent)
                            } else {
                                context.startService(stopIntent)
                            }
                            updateConnectButton(false)
                            dismissProgress()
                            adAttempts = 0
                            adsFailed = false
                            countdown = -1
                            activity.runOnUiThread(FragmentUiAction(fragment!!, 1, FragmentStateUpdate(fragment!!, 0)))
                        } else {
                            val vpnIntent = VpnService.prepare(activity)
                            if (vpnIntent != null) {
                                startActivityForResult(vpnIntent, 1)
                            } else {
                                onActivityResult(1, Activity.RESULT_OK, null)
                            }
                            dismissProgress()
                            adAttempts = 0
                            adsFailed = false
                            countdown = -1
                            activity.runOnUiThread(FragmentUiAction(fragment!!, 1, FragmentStateUpdate(fragment!!, 0)))
                        }
                    }
                    SplashActivity.eventLogger.logEvent("connected-" + result.renewDays + "-" + if (!BillingManager.isPremium()) "Free" else "Premium")
                } else {
                    // Disconnect handling shows the remaining time and writes the formatted renew
                    // time into the daily limit text. It stops a running VPN the same way as the
                    // connect path and stores expiry under remainder.
                    dialogTitle = appContext!!.getString(R.string.dialog_disconnected_title)
                    dialogMessage = appContext!!.getString(R.string.dialog_disconnected_message, delayTimeString)
                    if (fragment != null) {
                        fragment!!.dailyLimitView.text = appContext!!.getString(R.string.your_daily_remainder_dynamic, renewTimeString)
                        if (fragment!!.isConnected) {
                            val context = fragment!!.activity
                            val stopIntent = Intent(context, Tun2HttpVpnService::class.java).setAction("stop")
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                ContextCompat.startForegroundService(context, stopIntent)
                            } else {
                                context.startService(stopIntent)
                            }
                            fragment!!.updateConnectButton(false)
                            fragment!!.dismissProgress()
                            fragment!!.adAttempts = 0
                            fragment!!.adsFailed = false
                            fragment!!.countdown = -1
                            fragment!!.activity.runOnUiThread(FragmentUiAction(fragment!!, 1, FragmentStateUpdate(fragment!!, 0)))
                        }
                    }
                    PreferenceManager.getDefaultSharedPreferences(appContext).edit().putLong("remainder", result.expiry.toLong()).commit()
                    SplashActivity.eventLogger.logEvent("disconnected" + if (!BillingManager.isPremium()) "Free" else "Premium")
                }
                // Status 3 covers every code other than 200 and 403; the message depends on
                // premium state, and the fragment returns to idle.
                3 -> {
                    dialogTitle = appContext!!.getString(R.string.dialog_connection_error_title)
                    dialogMessage =
                        appContext!!.getString(
                            if (BillingManager.isPremium()) R.string.dialog_connection_premium_error_message
                            else R.string.dialog_connection_error_message
                        )
                    SplashActivity.eventLogger.logEvent("subscriptionVerificationError")
                    if (!showDialogs) dialogTitle = null
                    if (fragment != null) {
                        fragment!!.dismissProgress()
                        fragment!!.activity.runOnUiThread(FragmentUiAction(fragment!!, 1, IdleStateReset(2, fragment!!)))
                    }
                }

                else -> {}
            }


            // Save renew
            if (result.renewDays != -1)
                // Saved unless RP carried -1, so the default 0 is also stored when the header is
                // missing.
                PreferenceManager.getDefaultSharedPreferences(appContext).edit()
                    .putInt("renew", result.renewDays).commit()


            if (suppressDialogTitle) {
                suppressDialogTitle = false
                dialogTitle = null
            }
            // Branches that leave dialogTitle null, including the -100 connect case, show no
            // result dialog even when a message was built.
            if (fragment != null && dialogTitle != null) {
                val alertDialog = AlertDialog.Builder(fragment!!.context)
                    .setTitle(dialogTitle)
                    .setMessage(dialogMessage)
                    .create()

                currentDialog = alertDialog
                alertDialog.show()
            }

            // Drops both references so the finished task holds no fragment or context.
            fragment = null
            appContext = null
        }
    }

    /**
     * Called from doInBackground. It returns null when there is no body or expiry cannot be
     * parsed, and lets other exceptions propagate to the caller.
     */
    @Throws(Exception::class)
    fun fetchConfig(deviceId: String?): FetchResult? {
        val client = OkHttpClient()

        val requestBodyBuilder = MultipartBody.Builder()
        requestBodyBuilder.setType(MultipartBody.FORM)
        // Form part DI carries the device id; deviceId!! throws for null, and ConnectTask catches
        // that.
        requestBodyBuilder.addFormDataPart("DI", deviceId!!)
        requestBodyBuilder.addFormDataPart("T", if (showDialogs) "0" else "1")
        // The purchase token is sent as GPB only for premium users.
        if (BillingManager.isPremium()) {
            requestBodyBuilder.addFormDataPart("GPB", BillingManager.purchaseToken)
        }
        val requestBody = requestBodyBuilder.build()
        val request = Request.Builder()
            .url(baseUrl)
            .method("POST", requestBody)
            .build()

        // The code, body and RP header of this response feed every field of the result.
        val response = RealCall(client, request, false).execute()
        val body = response.body
        if (body != null) {
            val result = FetchResult()
            // With dialogs enabled a 200 response carries the value in its fifth ";"-separated field
            val rawResponse = body.string()
            try {
                // When showDialogs is set and response.code is 200, expiry is the fifth ";" field.
                // Otherwise the whole body must be an integer. Any parse failure returns null.
                result.expiry =
                    if (showDialogs && response.code == 200) rawResponse.split(";")
                        .toTypedArray()[4].toInt() else rawResponse.toInt()
            } catch (e: Exception) {
                return null
            }
            // A response.code of 200 maps to 1, 403 maps to 2, and anything else maps to 3.
            result.status = when (response.code) {
                200 -> 1
                403 -> 2
                else -> 3
            }
            // Kept whole, not trimmed to its first fields; onPostExecute splits it again for the
            // proxy settings.
            result.configData = rawResponse

            // RP fills renewDays; a non-numeric value makes toInt throw out of fetchConfig, which
            // doInBackground turns into a null result.
            val rp = response.header("RP")
            if (rp != null) {
                try {
                    result.renewDays = rp.toInt()
                } catch (e: NullPointerException) {
                    result.renewDays = 0
                }
            }
            return result
        }

        return null
    }
}
