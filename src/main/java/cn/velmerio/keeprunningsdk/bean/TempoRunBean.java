/*
 * Turns the stored bytes back into a Run. parseToRun inflates the whole stream into memory,
 * decodes it as UTF-8 and hands the text to Gson, returning null when nothing is stored.
 */
package cn.velmerio.keeprunningsdk.bean;

import cn.velmerio.keeprunningsdk.runModel.Run;
import com.google.gson.Gson;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;

/**
 * 节奏跑：未完成跑步的缓存（gzip 压缩的跑步 JSON）
 */
public class TempoRunBean {
    private byte[] runData = new byte[0];

    public Run parseToRun() {
        if (runData.length == 0) {
            return null;
        }
        try (InputStream in = new GZIPInputStream(new ByteArrayInputStream(runData))) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            // A non-empty buffer makes read return at least one byte or -1 at end of stream, so
            // the loop ends on -1.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return new Gson().fromJson(out.toString("UTF-8"), Run.class);
        } catch (IOException e) {
            e.printStackTrace();
            // A payload that is not valid gzip ends here and yields null, the same result as an
            // empty buffer.
            return null;
        }
    }
}
