/*
 * Lowers the music stream to a cap that depends on the time of day, then later puts back the
 * earlier level. adjustVolume records the level it found and the cap. restoreVolume returns to
 * that recorded level only if the stream still sits at the cap. The three static fields carry this
 * state between the two calls for all callers.
 */
package com.telsavio.telsavio.helper;

import android.content.Context;
import android.media.AudioManager;

import java.util.Calendar;

public class AudioVolumeHelper {
    private static int targetVolume = -1;
    private static int originalVolume = -1;
    private static int currentVolume = -1;

    // Daytime (8:00-21:59) allows half of the max volume, otherwise a quarter
    public static int getVolumeDivisor() {
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        if (hour >= 8 && hour < 22) {
            return 2;
        } else {
            return 4;
        }
    }

    public static void adjustVolume(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        originalVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        // Integer division: a max of 15 gives 7 by day and 3 at night.
        targetVolume = maxVolume / getVolumeDivisor();

        // currentVolume holds the level restoreVolume last saw or set. If the stream has moved
        // since then, that change is left alone. The -1 start value lets the first call through.
        if (originalVolume != currentVolume && currentVolume != -1) {
            return;
        }

        // The volume is only ever lowered. With a max of 15 by day, a level of 5 stays at 5, and
        // restore later sees 5 differ from 7 and does nothing.
        if (originalVolume < targetVolume) {
            return;
        }

        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, targetVolume, AudioManager.FLAG_PLAY_SOUND);
    }

    public static void restoreVolume(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

        // A level other than the cap means the volume was changed after adjusting or was never
        // lowered, so it is kept.
        if (targetVolume != currentVolume) {
            return;
        }

        currentVolume = originalVolume;
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, AudioManager.FLAG_PLAY_SOUND);
    }
}
