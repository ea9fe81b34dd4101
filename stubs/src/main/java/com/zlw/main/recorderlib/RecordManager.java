package com.zlw.main.recorderlib;

import android.app.Application;
import android.os.SystemClock;

import com.zlw.main.recorderlib.recorder.RecordConfig;
import com.zlw.main.recorderlib.recorder.listener.RecordResultListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Locale;

/**
 * Stand-in for ZlwAudioRecorder's RecordManager (not served; there is no microphone here): the
 * shared recorder's set-up, its format and folder; start and stop write a silent recording as long
 * as the time between them (by the app's clock) in the chosen format, and hand it to the listener.
 */
public final class RecordManager {
    private static final RecordManager INSTANCE = new RecordManager();

    private Application application;
    private boolean showLog;
    private RecordConfig.RecordFormat format = RecordConfig.RecordFormat.WAV;
    private static final int RATE = 8000;
    private String dir;
    private RecordResultListener listener;
    private long startedAt = -1;

    private RecordManager() {
    }

    public static RecordManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application, boolean showLog) {
        this.application = application;
        this.showLog = showLog;
    }

    public void changeFormat(RecordConfig.RecordFormat format) {
        this.format = format;
    }

    public void changeRecordDir(String dir) {
        this.dir = dir;
    }

    public void setRecordResultListener(RecordResultListener listener) {
        this.listener = listener;
    }

    public void start() {
        startedAt = SystemClock.elapsedRealtime();
    }

    public void stop() {
        if (startedAt < 0) {
            return;
        }
        long millis = SystemClock.elapsedRealtime() - startedAt;
        startedAt = -1;
        File folder = new File(dir == null ? application.getCacheDir().getPath() : dir);
        folder.mkdirs();
        File file = new File(folder, "record_" + System.currentTimeMillis() + "." + format.name().toLowerCase(Locale.ROOT));
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(format == RecordConfig.RecordFormat.MP3 ? silentMp3(millis) : format == RecordConfig.RecordFormat.WAV
                    ? silentWav(millis) : new byte[(int) (millis * RATE / 1000) * 2]);
        } catch (IOException e) {
            file = null;
        }
        if (listener != null) {
            listener.onResult(file);
        }
    }

    /** 16-bit mono PCM at 8 kHz, all zero, behind a WAV header. */
    private static byte[] silentWav(long millis) {
        int data = (int) (millis * RATE / 1000) * 2;
        ByteBuffer b = ByteBuffer.allocate(44 + data).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + data).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1)
                .putShort((short) 1).putInt(RATE).putInt(RATE * 2).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes()).putInt(data);
        return b.array();
    }

    /** MPEG-1 layer III frames (128 kbit/s, 44.1 kHz, 1152 samples each) whose side info is zero: silence. */
    private static byte[] silentMp3(long millis) {
        int frames = (int) Math.ceil(millis * 44100.0 / 1000 / 1152);
        byte[] out = new byte[frames * 417];
        for (int i = 0; i < frames; i++) {
            out[i * 417] = (byte) 0xFF;
            out[i * 417 + 1] = (byte) 0xFB;
            out[i * 417 + 2] = (byte) 0x90;
            out[i * 417 + 3] = (byte) 0xC4;
        }
        return out;
    }
}
