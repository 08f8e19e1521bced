/*
 * Part of the backend stand-in: makes the data folder's files on this machine (pictures drawn with
 * BufferedImage, .svga and .pag templates in the formats the SVGAPlayer and libpag stand-ins read,
 * sound and video with Debian's ffmpeg, fonts copied from fonts-dejavu-core), each only if it is
 * missing, and writes the JSON the endpoints answer with.
 */
package backend;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.DeflaterOutputStream;

import javax.imageio.ImageIO;

public class DataMaker {

    /** A w x h PNG of one colour with a centred label. */
    public static File png(File file, int w, int h, int color, String label) throws IOException {
        if (file.isFile()) return file;
        file.getParentFile().mkdirs();
        ImageIO.write(image(w, h, color, label), "png", file);
        return file;
    }

    private static BufferedImage image(int w, int h, int color, String label) {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setColor(new Color(color));
        g.fillRect(0, 0, w, h);
        g.setColor(Color.WHITE);
        g.drawRect(2, 2, w - 5, h - 5);
        if (label != null && !label.isEmpty()) {
            g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, Math.max(10, Math.min(w, h) / 6)));
            int tw = g.getFontMetrics().stringWidth(label);
            g.drawString(label, (w - tw) / 2, h / 2 + g.getFontMetrics().getAscent() / 3);
        }
        g.dispose();
        return img;
    }

    private static byte[] pngBytes(int w, int h, int color, String label) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image(w, h, color, label), "png", out);
        return out.toByteArray();
    }

    /** An SVGA 2.x template whose slots come in from the left; see the overload. */
    public static File svga(File file, int w, int h, int fps, int frames, String... keys) throws IOException {
        return svga(file, w, h, fps, frames, 1, keys);
    }

    /**
     * An SVGA 2.x file (zlib-deflated protobuf MovieEntity) of w x h: one sprite per key, laid out
     * in a grid, each with its own placeholder picture stored under that key, sliding in over the
     * first half of the frames from the left (from=1), top (2), right (3) or bottom (4).
     */
    public static File svga(File file, int w, int h, int fps, int frames, int from, String... keys) throws IOException {
        if (file.isFile()) return file;
        file.getParentFile().mkdirs();
        ByteArrayOutputStream movie = new ByteArrayOutputStream();
        field(movie, 1, "2.0".getBytes(StandardCharsets.UTF_8));
        ByteArrayOutputStream params = new ByteArrayOutputStream();
        f32(params, 1, w);
        f32(params, 2, h);
        varint(params, 3 << 3);
        varint(params, fps);
        varint(params, 4 << 3);
        varint(params, frames);
        field(movie, 2, params.toByteArray());
        int cols = keys.length <= 1 ? 1 : keys.length <= 4 ? 2 : 3;
        int rows = (keys.length + cols - 1) / cols;
        float cw = (float) w / cols, ch = (float) h / rows;
        for (int i = 0; i < keys.length; i++) {
            int pw = Math.round(cw * 0.9f), ph = Math.round(ch * 0.9f);
            ByteArrayOutputStream entry = new ByteArrayOutputStream();
            field(entry, 1, keys[i].getBytes(StandardCharsets.UTF_8));
            field(entry, 2, pngBytes(pw, ph, Color.HSBtoRGB(i / (float) keys.length, 0.5f, 0.8f), keys[i]));
            field(movie, 3, entry.toByteArray());
        }
        for (int i = 0; i < keys.length; i++) {
            float x = (i % cols) * cw + cw * 0.05f, y = (i / cols) * ch + ch * 0.05f;
            ByteArrayOutputStream sprite = new ByteArrayOutputStream();
            field(sprite, 1, keys[i].getBytes(StandardCharsets.UTF_8));
            for (int f = 0; f < frames; f++) {
                float t = Math.max(0, 1 - f / (frames / 2f));
                float dx = from == 1 ? -w * t : from == 3 ? w * t : 0;
                float dy = from == 2 ? -h * t : from == 4 ? h * t : 0;
                ByteArrayOutputStream frame = new ByteArrayOutputStream();
                f32(frame, 1, 1f);
                ByteArrayOutputStream layout = new ByteArrayOutputStream();
                f32(layout, 1, x);
                f32(layout, 2, y);
                f32(layout, 3, cw * 0.9f);
                f32(layout, 4, ch * 0.9f);
                field(frame, 2, layout.toByteArray());
                ByteArrayOutputStream transform = new ByteArrayOutputStream();
                f32(transform, 1, 1f);
                f32(transform, 4, 1f);
                f32(transform, 5, dx);
                f32(transform, 6, dy);
                field(frame, 3, transform.toByteArray());
                field(sprite, 2, frame.toByteArray());
            }
            field(movie, 4, sprite.toByteArray());
        }
        try (OutputStream out = new DeflaterOutputStream(Files.newOutputStream(file.toPath()))) {
            movie.writeTo(out);
        }
        return file;
    }

    private static void varint(ByteArrayOutputStream out, long v) {
        while ((v & ~0x7fL) != 0) {
            out.write((int) (v & 0x7f) | 0x80);
            v >>>= 7;
        }
        out.write((int) v);
    }

    private static void field(ByteArrayOutputStream out, int number, byte[] bytes) {
        varint(out, number << 3 | 2);
        varint(out, bytes.length);
        out.write(bytes, 0, bytes.length);
    }

    private static void f32(ByteArrayOutputStream out, int number, float value) {
        varint(out, number << 3 | 5);
        int v = Float.floatToIntBits(value);
        for (int i = 0; i < 4; i++) out.write(v >>> (8 * i) & 255);
    }

    /**
     * A .pag template in the stand-in's text layout (see stubs/org/libpag/PAGFile.java): w x h,
     * seconds long, image slots side by side in the upper part and one text slot per default text
     * below them.
     */
    public static File pag(File file, int w, int h, int seconds, int images, String... texts) throws IOException {
        if (file.isFile()) return file;
        file.getParentFile().mkdirs();
        StringBuilder body = new StringBuilder();
        body.append("width=").append(w).append("\nheight=").append(h)
                .append("\nduration=").append(seconds * 1000000L).append("\nframeRate=25\nbackground=#FF202040\n");
        int iw = w / Math.max(1, images);
        for (int i = 0; i < images; i++) {
            body.append("image=").append(i * iw + iw / 20).append(',').append(h / 10).append(',')
                    .append(iw * 9 / 10).append(',').append(h / 2).append('\n');
        }
        for (int i = 0; i < texts.length; i++) {
            body.append("text=").append(w / 2).append(',').append(h * 7 / 10 + i * h / 10).append(',')
                    .append(h / 20).append(",#FFFFFFFF,").append(texts[i]).append('\n');
        }
        byte[] b = body.toString().getBytes(StandardCharsets.UTF_8);
        try (OutputStream out = Files.newOutputStream(file.toPath())) {
            out.write(new byte[]{'P', 'A', 'G', 1, (byte) b.length, (byte) (b.length >> 8), (byte) (b.length >> 16), (byte) (b.length >> 24)});
            out.write(b);
        }
        return file;
    }

    /** A sine tone of freq Hz as MP3. */
    public static File mp3(File file, int seconds, int freq) throws IOException {
        return ffmpeg(file, "-f", "lavfi", "-i", "sine=frequency=" + freq + ":duration=" + seconds, "-b:a", "48k");
    }

    /** ffmpeg's test pattern as a w x h H.264 MP4 with a quiet tone. */
    public static File mp4(File file, int seconds, int w, int h) throws IOException {
        return ffmpeg(file, "-f", "lavfi", "-i", "testsrc=size=" + w + "x" + h + ":rate=15:duration=" + seconds,
                "-f", "lavfi", "-i", "sine=frequency=330:duration=" + seconds,
                "-c:v", "libx264", "-preset", "veryfast", "-crf", "32", "-pix_fmt", "yuv420p", "-c:a", "aac", "-b:a", "32k", "-shortest");
    }

    private static File ffmpeg(File file, String... args) throws IOException {
        if (file.isFile()) return file;
        file.getParentFile().mkdirs();
        File tmp = new File(file.getParentFile(), "tmp-" + file.getName());
        List<String> cmd = new ArrayList<>(List.of("/usr/bin/ffmpeg", "-y", "-loglevel", "error"));
        cmd.addAll(List.of(args));
        cmd.add(tmp.getPath());
        try {
            Process p = new ProcessBuilder(cmd).redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
            if (p.waitFor() != 0) throw new IOException("ffmpeg failed for " + file);
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
        Files.move(tmp.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        return file;
    }

    /** A copy of Debian's DejaVu Sans. */
    public static File font(File file) throws IOException {
        if (file.isFile()) return file;
        file.getParentFile().mkdirs();
        Files.copy(new File("/usr/share/fonts/truetype/dejavu/DejaVuSans.ttf").toPath(), file.toPath());
        return file;
    }

    /** An ordered JSON object from key, value pairs. */
    public static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** JSON text of maps, lists, strings, numbers, booleans and null. */
    public static String json(Object v) {
        StringBuilder sb = new StringBuilder();
        write(sb, v);
        return sb.toString();
    }

    private static void write(StringBuilder sb, Object v) {
        if (v == null || v instanceof Number || v instanceof Boolean) {
            sb.append(v);
        } else if (v instanceof Map) {
            sb.append('{');
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                if (sb.charAt(sb.length() - 1) != '{') sb.append(',');
                write(sb, String.valueOf(e.getKey()));
                sb.append(':');
                write(sb, e.getValue());
            }
            sb.append('}');
        } else if (v instanceof Iterable) {
            sb.append('[');
            for (Object o : (Iterable<?>) v) {
                if (sb.charAt(sb.length() - 1) != '[') sb.append(',');
                write(sb, o);
            }
            sb.append(']');
        } else {
            sb.append('"');
            for (char c : v.toString().toCharArray()) {
                if (c == '"' || c == '\\') sb.append('\\').append(c);
                else if (c < 0x20) sb.append(String.format("\\u%04x", (int) c));
                else sb.append(c);
            }
            sb.append('"');
        }
    }

    /** The page-th slice of size items (empty past the end). */
    public static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.min(all.size(), Math.max(0, page) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }
}
