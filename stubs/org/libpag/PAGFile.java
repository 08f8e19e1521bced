/*
 * Stand-in for libpag's PAGFile: a template with image and text slots that the app replaces.
 * It does not read libpag's binary tag format; it reads this stand-in layout, which the
 * backend stand-in writes:
 *   bytes 0-2   'P' 'A' 'G'   (optional; without them the whole file is the body)
 *   byte  3     version, ignored
 *   bytes 4-7   body length, uint32 little-endian
 *   body        UTF-8 lines "key=value":
 *     width=720, height=1280           composition size in pixels
 *     duration=5000000                 microseconds
 *     frameRate=25
 *     background=#FF000000             optional
 *     image=x,y,w,h                    one line per image slot; slot index = order from 0
 *     text=x,y,size,#AARRGGBB,default  one line per text slot; x,y = centre of the baseline
 * A frame is the background, each slot's image centre-cropped into its rectangle (grey while
 * not replaced) zooming in by up to 10% over the duration, then the texts.
 */
package org.libpag;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;

import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class PAGFile extends PAGComposition {
    private int width;
    private int height;
    private long duration;
    private float frameRate;
    private int background = Color.BLACK;
    private final List<RectF> imageRects = new ArrayList<>();
    private PAGImage[] images;
    private final List<PointF> textPositions = new ArrayList<>();
    private final List<PAGText> texts = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private PAGFile() {
    }

    public static PAGFile Load(String path) {
        try (RandomAccessFile in = new RandomAccessFile(path, "r")) {
            byte[] data = new byte[(int) in.length()];
            in.readFully(data);
            int start = 0;
            int length = data.length;
            if (length >= 8 && data[0] == 'P' && data[1] == 'A' && data[2] == 'G') {
                start = 8;
                length = (data[4] & 255) | (data[5] & 255) << 8 | (data[6] & 255) << 16 | (data[7] & 255) << 24;
            }
            PAGFile file = new PAGFile();
            for (String line : new String(data, start, length, StandardCharsets.UTF_8).split("\n")) {
                int eq = line.indexOf('=');
                if (eq > 0) {
                    file.read(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
                }
            }
            file.images = new PAGImage[file.imageRects.size()];
            return file.width > 0 && file.height > 0 ? file : null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private void read(String key, String value) {
        switch (key) {
            case "width": width = Integer.parseInt(value); break;
            case "height": height = Integer.parseInt(value); break;
            case "duration": duration = Long.parseLong(value); break;
            case "frameRate": frameRate = Float.parseFloat(value); break;
            case "background": background = Color.parseColor(value); break;
            case "image": {
                String[] v = value.split(",");
                float x = Float.parseFloat(v[0].trim());
                float y = Float.parseFloat(v[1].trim());
                imageRects.add(new RectF(x, y, x + Float.parseFloat(v[2].trim()), y + Float.parseFloat(v[3].trim())));
                break;
            }
            case "text": {
                String[] v = value.split(",", 5);
                textPositions.add(new PointF(Float.parseFloat(v[0].trim()), Float.parseFloat(v[1].trim())));
                PAGText text = new PAGText();
                text.fontSize = Float.parseFloat(v[2].trim());
                text.fillColor = Color.parseColor(v[3].trim());
                text.text = v.length > 4 ? v[4] : "";
                texts.add(text);
                break;
            }
            default:
        }
    }

    @Override
    public int width() {
        return width;
    }

    @Override
    public int height() {
        return height;
    }

    @Override
    public long duration() {
        return duration;
    }

    public float frameRate() {
        return frameRate;
    }

    public int numImages() {
        return images.length;
    }

    /**
     * A null image puts the grey placeholder back in the slot, because this stub keeps no picture
     * of its own; libpag restores the file's original image instead.
     */
    public void replaceImage(int index, PAGImage image) {
        if (index >= 0 && index < images.length) {
            images[index] = image;
        }
    }

    public PAGText getTextData(int index) {
        if (index < 0 || index >= texts.size()) {
            return null;
        }
        PAGText text = new PAGText();
        text.text = texts.get(index).text;
        text.fontSize = texts.get(index).fontSize;
        text.fillColor = texts.get(index).fillColor;
        return text;
    }

    /**
     * A null text is ignored here, so any earlier replacement stays; libpag resets the slot to its
     * default text.
     */
    public void replaceText(int index, PAGText text) {
        if (text != null && index >= 0 && index < texts.size()) {
            texts.set(index, text);
        }
    }

    @Override
    void draw(Canvas canvas) {
        canvas.drawColor(background);
        float zoom = 1 + 0.1f * (float) progress;
        for (int i = 0; i < images.length; i++) {
            RectF r = imageRects.get(i);
            canvas.save();
            canvas.clipRect(r);
            if (images[i] == null) {
                canvas.drawColor(Color.GRAY);
            } else {
                Bitmap b = images[i].bitmap;
                float s = zoom * Math.max(r.width() / b.getWidth(), r.height() / b.getHeight());
                float w = b.getWidth() * s / 2;
                float h = b.getHeight() * s / 2;
                canvas.drawBitmap(b, null, new RectF(r.centerX() - w, r.centerY() - h, r.centerX() + w, r.centerY() + h), paint);
            }
            canvas.restore();
        }
        textPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < texts.size(); i++) {
            PAGText text = texts.get(i);
            textPaint.setTextSize(text.fontSize);
            textPaint.setColor(text.fillColor);
            canvas.drawText(text.text == null ? "" : text.text, textPositions.get(i).x, textPositions.get(i).y, textPaint);
        }
    }
}
