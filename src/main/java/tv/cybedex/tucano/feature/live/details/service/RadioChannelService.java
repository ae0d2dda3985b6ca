package tv.cybedex.tucano.feature.live.details.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import player2.PlayerPresenter;
import player2.StreamInfo;
import tv.norvalix.beemix.selecta.R;

/**
 * Keeps a radio channel playing while its screen is in the background: once playback starts the
 * service runs in the foreground with an ongoing notification, until the screen unbinds it.
 */
public class RadioChannelService extends Service {

    private static final String CHANNEL_ID = "radio_playback";
    private static final int NOTIFICATION_ID = 7;

    private final IBinder binder = new LocalBinder();

    private PlayerPresenter<?, ?, ?> presenter;
    private StreamInfo streamInfo;

    public class LocalBinder extends Binder {
        public RadioChannelService getService() {
            return RadioChannelService.this;
        }

        /** The screen's current player, kept playing by the service. */
        public void setPlayerPresenter(PlayerPresenter<?, ?, ?> playerPresenter) {
            presenter = playerPresenter;
        }

        /** The stream the player goes on with while the screen is away. */
        public void setStreamInfo(StreamInfo info) {
            streamInfo = info;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /**
     * Hands the stream to the screen's player and keeps it playing; with no player given, only the
     * foreground notification is shown.
     */
    public void startPlayback() {
        if (presenter != null) {
            if (streamInfo != null) {
                presenter.setStreamInfo(streamInfo);
            }
            if (!presenter.isPlaying()) {
                presenter.play();
            }
        }
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager != null) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    getString(R.string.radio_playback_channel), NotificationManager.IMPORTANCE_LOW));
        }
        Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.on_live)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.radio_playback_running))
                .setOngoing(true)
                .build();
        startForeground(NOTIFICATION_ID, notification);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        stopForeground(true);
        stopSelf();
        return false;
    }
}
