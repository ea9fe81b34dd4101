/*
 * Distributes progress strings, keyed by message id, to listeners held by weak reference in one
 * process-wide instance. registerProgressListener appends to the id's list, and updateProgress
 * looks that list up and posts each still-live listener's onProgress to the UI thread.
 * unregisterProgressListener drops the whole list for an id. A listener must be registered before
 * updates arrive; an update for an id with no listeners also removes that id's entry.
 */
package com.tencent.qcloud.tuikit.tuichat.component.progress;

import android.text.TextUtils;
import android.util.Log;

import com.tencent.qcloud.tuikit.timcommon.util.ThreadUtils;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class VideoProgressPresenter {

    private static final String TAG = "VideoProgressPresenter";

    /**
     * CopyOnWriteArrayList values let updateProgress iterate after releasing the lock while other
     * threads keep adding listeners.
     */
    private final Map<String, List<WeakReference<ProgressListener>>> progressListenerMap = new ConcurrentHashMap<>();

    public static final class ProgressPresenterHolder {
        private static final VideoProgressPresenter instance = new VideoProgressPresenter();

        private ProgressPresenterHolder() {
        }
    }

    public static VideoProgressPresenter getInstance() {
        return ProgressPresenterHolder.instance;
    }

    /**
     * Empty ids and null listeners are ignored; the same listener registered twice is stored twice
     * and receives each update twice.
     */
    public static void registerProgressListener(String id, ProgressListener listener) {
        Log.i(TAG, "registerProgressListener id : " + id + ", listener : " + listener);
        if (TextUtils.isEmpty(id) || listener == null) {
            return;
        }
        VideoProgressPresenter presenter = getInstance();
        // Locking makes the get-then-put atomic, so two threads cannot create separate lists for
        // the same id.
        synchronized (presenter.progressListenerMap) {
            List<WeakReference<ProgressListener>> listeners = presenter.progressListenerMap.get(id);
            if (listeners == null) {
                listeners = new CopyOnWriteArrayList<>();
                presenter.progressListenerMap.put(id, listeners);
            }
            listeners.add(new WeakReference<>(listener));
        }
    }

    public static void unregisterProgressListener(String id) {
        Log.i(TAG, "unregisterProgressListener id : " + id);
        if (TextUtils.isEmpty(id)) {
            return;
        }
        VideoProgressPresenter presenter = getInstance();
        presenter.progressListenerMap.remove(id);
    }

    public static void updateProgress(String id, String progress) {
        VideoProgressPresenter presenter = getInstance();
        List<WeakReference<ProgressListener>> listeners;
        synchronized (presenter.progressListenerMap) {
            listeners = presenter.progressListenerMap.get(id);
            if (listeners == null || listeners.isEmpty()) {
                presenter.progressListenerMap.remove(id);
                return;
            }
        }
        // Cleared references are skipped and left in the list. Each posted lambda captures the
        // progress value, so listeners run on the UI thread and can update views.
        Iterator<WeakReference<ProgressListener>> iterator = listeners.listIterator();
        while (iterator.hasNext()) {
            ProgressListener progressListener = iterator.next().get();
            if (progressListener != null) {
                ThreadUtils.runOnUiThread(() -> progressListener.onProgress(progress));
            }
        }
    }

    public interface ProgressListener {

        void onProgress(String progress);

    }

    private VideoProgressPresenter() {

    }
}
