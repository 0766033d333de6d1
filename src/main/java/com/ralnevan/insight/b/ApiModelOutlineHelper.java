/*
 * Wraps single Android framework constructors and one field assignment in static methods, so
 * callers reach these platform types through one class; each method only forwards its arguments.
 */
package com.ralnevan.insight.b;

import android.app.job.JobInfo;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.media.MediaCodec;
import android.net.Uri;
import android.webkit.TracingConfig;

public final class ApiModelOutlineHelper {
    public static void reserveSlotOne() {
    }

    public static JobInfo.TriggerContentUri createTriggerContentUri(Uri uri, int flags) {
        return new JobInfo.TriggerContentUri(uri, flags);
    }

    public static void reserveSlotTwo() {
    }

    public static MediaCodec.CryptoInfo.Pattern createPattern(int blocksToEncrypt, int blocksToSkip) {
        return new MediaCodec.CryptoInfo.Pattern(blocksToEncrypt, blocksToSkip);
    }

    public static TracingConfig.Builder createTracingConfigBuilder() {
        return new TracingConfig.Builder();
    }

    public static void setInPreferredColorSpace(
            BitmapFactory.Options options, ColorSpace cs) {
        // Changes only this options object, so only later decodes that pass these options are
        // affected.
        options.inPreferredColorSpace = cs;
    }
}
