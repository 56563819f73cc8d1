// Stand-in for androidx.media3 (no registry here serves it).
package androidx.media3.exoplayer.source;

/**
 * Empty here; media3's MediaLoadData carries data type, track and timing fields.
 */
public final class MediaLoadData {
}
