/*
 * Lowers the music stream to a fraction of its maximum and later returns it to its earlier level.
 * The three static fields carry state between calls for the whole process, so restoreVolume acts
 * only after lowerVolume has set targetVolume and the stream still sits at that level.
 */
package com.telsavio.telsavio.helper;

import android.content.Context;
import android.media.AudioManager;

import java.util.Calendar;

/**
 * 音量助手，在 22 点 - 8 点间音量降得更低
 */
public class VolumeHelper {
    private static int originalVolume = -1;
    private static int targetVolume = -1;
    private static int currentVolume = -1;

    public static void restoreVolume(Context context) {
        AudioManager audioManager = ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE));
        currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        // 音量未调整过, 不恢复
        if (targetVolume != currentVolume) return;

        currentVolume = originalVolume;
        targetVolume = -1;
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, AudioManager.FLAG_PLAY_SOUND);
    }

    /**
     * 检测是否要降低广告音量
     * 1, 当前无音量修改历史, 原始音量 >= 预计音量
     * 2, 当前有音量修改历史, 原始音量 == 当前记录音量且 >= 预计音量
     */
    public static void lowerVolume(Context context) {
        AudioManager audioManager = ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE));
        int volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        // 已降低且未恢复时保留原始音量
        if (volume != targetVolume) originalVolume = volume;
        // Integer division: with a maximum of 15, day gives 15 / 2 = 7 and night gives 15 / 4 = 3.
        targetVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) / volumeDivisor();

        // Only restoreVolume sets currentVolume. For example, lowering 10 to 7 and restoring to 10
        // lets a later start at 10 lower again.
        if (originalVolume >= targetVolume && (currentVolume == -1 || originalVolume == currentVolume)) {
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, targetVolume, AudioManager.FLAG_PLAY_SOUND);
        }
    }

    public static int volumeDivisor() {
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // 22 点 - 8 点
        if (hour >= 22 || hour < 8) return 4;

        return 2;
    }
}
