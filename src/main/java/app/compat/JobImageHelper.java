/*
 * Marks a job builder as important while in the foreground, and gives an image decoder the default
 * memory size policy.
 */
package app.compat;

import android.app.job.JobInfo;
import android.graphics.ImageDecoder;

public final class JobImageHelper {

    public static void markImportantWhileForeground(JobInfo.Builder builder) {
        builder.setImportantWhileForeground(true);
    }

    public static void setMemoryPolicyDefault(ImageDecoder decoder) {
        decoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_DEFAULT);
    }

}
