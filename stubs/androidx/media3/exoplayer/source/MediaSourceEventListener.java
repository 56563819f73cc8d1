// Stand-in for androidx.media3 (no registry here serves it).
package androidx.media3.exoplayer.source;

public interface MediaSourceEventListener {

    /**
     * Abstract here; media3 declares it as an empty default method.
     */
    void onUpstreamDiscarded(int windowIndex, MediaSource.MediaPeriodId periodId, MediaLoadData data);

    record EventDispatcher(int windowIndex) {

        public static void oOo0oOo0Oo0oO0Oo(EventDispatcher dispatcher, MediaSourceEventListener listener,
                MediaSource.MediaPeriodId periodId, MediaLoadData data) {
            listener.onUpstreamDiscarded(dispatcher.windowIndex, periodId, data);
        }
    }
}
