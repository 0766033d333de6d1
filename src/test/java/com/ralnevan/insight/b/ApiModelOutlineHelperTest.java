/*
 * Checks that each ApiModelOutlineHelper factory passes its arguments straight into the framework
 * object it builds, by reading every value back from the result.
 */
package com.ralnevan.insight.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.job.JobInfo;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.media.MediaCodec;
import android.net.Uri;
import android.webkit.TracingConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApiModelOutlineHelperTest {

  @Test
  public void buildsFrameworkObjectsFromArguments() {
    Uri uri = Uri.parse("content://media/external");
    JobInfo.TriggerContentUri trigger = ApiModelOutlineHelper.createTriggerContentUri(uri,
        JobInfo.TriggerContentUri.FLAG_NOTIFY_FOR_DESCENDANTS);
    // assertSame shows the Uri instance itself is kept.
    assertSame(uri, trigger.getUri());
    assertEquals(JobInfo.TriggerContentUri.FLAG_NOTIFY_FOR_DESCENDANTS, trigger.getFlags());

    // The distinct counts 1 and 9 would catch swapped encrypt and skip arguments.
    MediaCodec.CryptoInfo.Pattern pattern = ApiModelOutlineHelper.createPattern(1, 9);
    assertEquals(1, pattern.getEncryptBlocks());
    assertEquals(9, pattern.getSkipBlocks());

    // The helper returns a builder, which the test completes itself.
    TracingConfig config = ApiModelOutlineHelper.createTracingConfigBuilder()
        .setTracingMode(TracingConfig.RECORD_UNTIL_FULL).build();
    assertEquals(TracingConfig.RECORD_UNTIL_FULL, config.getTracingMode());

    BitmapFactory.Options options = new BitmapFactory.Options();
    ColorSpace sRgb = ColorSpace.get(ColorSpace.Named.SRGB);
    ApiModelOutlineHelper.setInPreferredColorSpace(options, sRgb);
    // The option field must hold the same ColorSpace instance that was passed in.
    assertSame(sRgb, options.inPreferredColorSpace);
  }
}
