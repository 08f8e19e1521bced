// Stand-in for SVGAPlayer 2.x's SVGAParser: downloads an SVGA 2.x file (zlib-deflated protobuf MovieEntity),
// reads view box, fps, frames, images and sprite frames by hand, and reports on the main thread.
package com.opensource.svgaplayer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.InflaterInputStream;

public class SVGAParser {

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    /**
     * The context is unused, while SVGAPlayer's parser keeps it for its disk cache and assets;
     * this stub caches nothing.
     */
    public SVGAParser(Context context) {
    }

    public void parse(final URL url, final ParseCompletion callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            // Only a zlib-deflated protobuf is accepted: a 1.x zip file, which SVGAPlayer also
            // plays, fails the zlib header check here and ends in onError.
            try (InputStream in = new InflaterInputStream(url.openStream())) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
                byte[] data = out.toByteArray();
                final SVGAVideoEntity entity = readMovie(new Proto(data, 0, data.length));
                main.post(() -> callback.onComplete(entity));
            } catch (Exception e) {
                e.printStackTrace();
                main.post(callback::onError);
            }
        }).start();
    }

    // MovieEntity: 1 version, 2 params, 3 images (map entry: 1 key, 2 bytes), 4 sprites.
    private static SVGAVideoEntity readMovie(Proto p) {
        SVGAVideoEntity entity = new SVGAVideoEntity();
        while (p.more()) {
            int tag = p.tag();
            if (tag == (2 << 3 | 2)) {
                Proto params = p.sub();
                while (params.more()) {
                    int t = params.tag();
                    if (t == (1 << 3 | 5)) entity.viewBoxWidth = params.f32();
                    else if (t == (2 << 3 | 5)) entity.viewBoxHeight = params.f32();
                    else if (t == (3 << 3)) entity.fps = (int) params.varint();
                    else if (t == (4 << 3)) entity.frames = (int) params.varint();
                    else params.skip(t);
                }
            } else if (tag == (3 << 3 | 2)) {
                Proto e = p.sub();
                String key = null;
                Bitmap bitmap = null;
                while (e.more()) {
                    int t = e.tag();
                    if (t == (1 << 3 | 2)) key = e.str();
                    else if (t == (2 << 3 | 2)) {
                        int len = (int) e.varint();
                        bitmap = BitmapFactory.decodeByteArray(e.b, e.pos, len);
                        e.pos += len;
                    } else e.skip(t);
                }
                if (key != null && bitmap != null) {
                    entity.images.put(key, bitmap);
                }
            } else if (tag == (4 << 3 | 2)) {
                entity.sprites.add(readSprite(p.sub()));
            } else {
                p.skip(tag);
            }
        }
        return entity;
    }

    // SpriteEntity: 1 imageKey, 2 frames.
    private static SVGAVideoSpriteEntity readSprite(Proto p) {
        String key = "";
        List<SVGAVideoSpriteFrameEntity> frames = new ArrayList<>();
        while (p.more()) {
            int tag = p.tag();
            if (tag == (1 << 3 | 2)) key = p.str();
            else if (tag == (2 << 3 | 2)) frames.add(readFrame(p.sub()));
            else p.skip(tag);
        }
        return new SVGAVideoSpriteEntity(key, frames);
    }

    // FrameEntity: 1 alpha, 2 layout (x, y, width, height), 3 transform (a, b, c, d, tx, ty); all floats.
    private static SVGAVideoSpriteFrameEntity readFrame(Proto p) {
        float alpha = 0;
        float[] layout = new float[4];
        Matrix transform = new Matrix();
        while (p.more()) {
            int tag = p.tag();
            if (tag == (1 << 3 | 5)) {
                alpha = p.f32();
            } else if (tag == (2 << 3 | 2) || tag == (3 << 3 | 2)) {
                float[] v = tag == (2 << 3 | 2) ? layout : new float[6];
                Proto s = p.sub();
                while (s.more()) {
                    int t = s.tag();
                    if ((t & 7) == 5 && (t >>> 3) <= v.length) v[(t >>> 3) - 1] = s.f32();
                    else s.skip(t);
                }
                if (v.length == 6) {
                    transform.setValues(new float[]{v[0], v[2], v[4], v[1], v[3], v[5], 0, 0, 1});
                }
            } else {
                // Shapes and the other frame fields are skipped, so a sprite with only vector
                // shapes draws nothing, while SVGAPlayer parses and draws shapes.
                p.skip(tag);
            }
        }
        return new SVGAVideoSpriteFrameEntity(alpha, new RectF(layout[0], layout[1], layout[0] + layout[2], layout[1] + layout[3]), transform);
    }

    /** Reads protobuf wire format from b[pos, end). */
    private static final class Proto {
        final byte[] b;
        int pos;
        final int end;

        Proto(byte[] b, int pos, int end) {
            this.b = b;
            this.pos = pos;
            this.end = end;
        }

        boolean more() {
            return pos < end;
        }

        long varint() {
            long v = 0;
            for (int shift = 0; ; shift += 7) {
                int x = b[pos++];
                v |= (long) (x & 0x7f) << shift;
                if (x >= 0) {
                    return v;
                }
            }
        }

        int tag() {
            return (int) varint();
        }

        float f32() {
            int v = (b[pos] & 255) | (b[pos + 1] & 255) << 8 | (b[pos + 2] & 255) << 16 | (b[pos + 3] & 255) << 24;
            pos += 4;
            return Float.intBitsToFloat(v);
        }

        Proto sub() {
            int len = (int) varint();
            pos += len;
            return new Proto(b, pos - len, pos);
        }

        String str() {
            Proto s = sub();
            return new String(b, s.pos, s.end - s.pos, StandardCharsets.UTF_8);
        }

        void skip(int tag) {
            switch (tag & 7) {
                case 0: varint(); break;
                case 1: pos += 8; break;
                case 2: sub(); break;
                case 5: pos += 4; break;
                default: throw new IllegalArgumentException("wire type " + (tag & 7));
            }
        }
    }
}
