// Stand-in for the VPN engine's tunnel service: no TUN device here; it keeps the proxy settings it is given, runs the time limit, answers "stop" and reports a failed start.
package tun.proxy.service;

import android.content.Intent;
import android.net.VpnService;
import android.os.Build;
import android.os.CountDownTimer;

public class Tun2HttpVpnService extends VpnService {
    public static String proxyHost = "";
    public static int proxyPort;
    public static String proxyUser;
    public static String proxyPassword;
    public static long timeLimitMillis;
    public static CountDownTimer countDownTimer;
    static boolean running;

    public static boolean isRunning() {
        return running;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && "stop".equals(intent.getAction())) {
            stop();
            return START_NOT_STICKY;
        }
        if (proxyHost == null || proxyHost.isEmpty() || proxyPort <= 0) {
            String action = "samsung".equalsIgnoreCase(Build.MANUFACTURER)
                    ? "com.streamingvpn.action.SAMFIRM_BUG" : "com.streamingvpn.action.FAILED_TO_START";
            sendBroadcast(new Intent(action).putExtra("cause", "no proxy settings"));
            stopSelf();
            return START_NOT_STICKY;
        }
        running = true;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (timeLimitMillis > 0) {
            countDownTimer = new CountDownTimer(timeLimitMillis, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    countDownTimer = null;
                    stop();
                }
            }.start();
        }
        return START_STICKY;
    }

    void stop() {
        running = false;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        stopSelf();
    }

    @Override
    public void onDestroy() {
        running = false;
        super.onDestroy();
    }
}
