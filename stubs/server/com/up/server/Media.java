/*
 * Stand-in for the app's own server, which can't be had: the image and video work it does. Plain
 * javax.imageio / java.awt processing of the uploaded picture (tints, age and gender looks, posterize,
 * sharpen, cut-out by background colour), generated catalogue pictures, a small Motion-JPEG AVI made
 * from a picture, and a zip package for the update download.
 */
package com.up.server;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.awt.image.ConvolveOp;
import java.awt.image.Kernel;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Random;
import java.util.function.IntUnaryOperator;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

final class Media {
    static {
        if (System.getProperty("java.awt.headless") == null) System.setProperty("java.awt.headless", "true");
    }

    private Media() {
    }

    /** The upload as an ARGB picture, or null when it is no picture ImageIO reads. */
    static BufferedImage read(byte[] data) {
        try {
            BufferedImage src = ImageIO.read(new ByteArrayInputStream(data));
            return src == null ? null : argb(src, src.getWidth(), src.getHeight());
        } catch (IOException e) {
            return null;
        }
    }

    static BufferedImage argb(BufferedImage src, int w, int h) {
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = out.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        g.drawImage(src, 0, 0, w, h, null);
        g.dispose();
        return out;
    }

    static byte[] png(BufferedImage img) {
        return encode(img, "png");
    }

    private static byte[] encode(BufferedImage img, String format) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, format, out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A solid card with the title on it (the fallback when the font lacks its glyphs); shaped ones keep a clear ground. */
    static BufferedImage card(int w, int h, Color color, String title, String fallback, boolean shaped) {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(color);
        if (shaped) {
            g.fillOval(w / 4, h / 12, w / 2, h / 3);
            g.fillRoundRect(w / 8, h / 2 - h / 12, w * 3 / 4, h / 2, w / 4, w / 4);
        } else {
            g.fillRect(0, 0, w, h);
        }
        Font font = new Font(Font.SANS_SERIF, Font.BOLD, Math.max(12, Math.min(w, h) / 9));
        String text = font.canDisplayUpTo(title) == -1 ? title : fallback;
        g.setFont(font);
        g.setColor(luma(color.getRGB()) > 140 ? Color.DARK_GRAY : Color.WHITE);
        g.drawString(text, Math.max(4, (w - g.getFontMetrics().stringWidth(text)) / 2), h - h / 10);
        g.dispose();
        return img;
    }

    // ---- effects on the uploaded picture ----

    static BufferedImage map(BufferedImage src, IntUnaryOperator op) {
        BufferedImage out = new BufferedImage(src.getWidth(), src.getHeight(), BufferedImage.TYPE_INT_ARGB);
        for (int y = 0; y < src.getHeight(); y++) {
            for (int x = 0; x < src.getWidth(); x++) out.setRGB(x, y, op.applyAsInt(src.getRGB(x, y)));
        }
        return out;
    }

    static int luma(int p) {
        return (((p >> 16) & 255) * 299 + ((p >> 8) & 255) * 587 + (p & 255) * 114) / 1000;
    }

    static int rgb(int alphaOf, double r, double g, double b) {
        return (alphaOf & 0xff000000) | clamp(r) << 16 | clamp(g) << 8 | clamp(b);
    }

    private static int clamp(double v) {
        return (int) Math.max(0, Math.min(255, Math.round(v)));
    }

    /** Blends each pixel toward its grey (s below 1) or away from it (s above 1), then scales by the tint. */
    static BufferedImage tone(BufferedImage src, double s, double kr, double kg, double kb, double add) {
        return map(src, p -> {
            int l = luma(p);
            double r = l + (((p >> 16) & 255) - l) * s, g = l + (((p >> 8) & 255) - l) * s, b = l + ((p & 255) - l) * s;
            return rgb(p, r * kr + add, g * kg + add, b * kb + add);
        });
    }

    static BufferedImage sepia(BufferedImage src) {
        return map(src, p -> {
            int l = luma(p);
            return rgb(p, l * 1.07 + 20, l * 0.95 + 8, l * 0.75);
        });
    }

    /** Age look: older fades and yellows the colours, younger brightens and saturates them. */
    static BufferedImage age(BufferedImage src, int age) {
        double t = Math.max(-1, Math.min(1, (age - 30) / 45.0));
        return t >= 0 ? tone(src, 1 - 0.7 * t, 1 + 0.08 * t, 1, 1 - 0.15 * t, -20 * t)
                : tone(src, 1 - 0.5 * t, 1.03, 1.02, 1.0, -25 * t);
    }

    static BufferedImage posterize(BufferedImage src) {
        return map(tone(src, 1.35, 1, 1, 1, 0), p -> rgb(p, step((p >> 16) & 255), step((p >> 8) & 255), step(p & 255)));
    }

    private static int step(int v) {
        return Math.min(255, (v / 64) * 85 + 42);
    }

    static BufferedImage mirror(BufferedImage src) {
        int w = src.getWidth();
        BufferedImage out = new BufferedImage(w, src.getHeight(), BufferedImage.TYPE_INT_ARGB);
        for (int y = 0; y < src.getHeight(); y++) {
            for (int x = 0; x < w; x++) out.setRGB(w - 1 - x, y, src.getRGB(x, y));
        }
        return out;
    }

    /** Named filters of the catalogue; null when the option is unknown. */
    static BufferedImage filter(BufferedImage src, String option) {
        switch (option) {
            case "sepia": return sepia(src);
            case "gray": return tone(src, 0, 1, 1, 1, 0);
            case "warm": return tone(src, 1.1, 1.12, 1.02, 0.85, 0);
            case "cool": return tone(src, 1.0, 0.85, 1.0, 1.15, 0);
            case "posterize": return posterize(src);
            case "mirror": return mirror(src);
            case "invert": return map(src, p -> (p & 0xff000000) | (~p & 0xffffff));
            default: return null;
        }
    }

    /** Repair: 1 sharpens, 2 colours a faded picture, 3 smooths the given region. */
    static BufferedImage repair(BufferedImage src, List<String> fix, int left, int top, int width, int height) {
        BufferedImage img = src;
        if (fix.contains("1")) img = convolve(img, new float[]{0, -1, 0, -1, 5, -1, 0, -1, 0});
        if (fix.contains("2")) img = sepia(img);
        if (fix.contains("3")) {
            float n = 1f / 9;
            BufferedImage soft = convolve(img, new float[]{n, n, n, n, n, n, n, n, n});
            int x0 = Math.max(0, left), y0 = Math.max(0, top);
            int x1 = Math.min(img.getWidth(), x0 + Math.max(1, width)), y1 = Math.min(img.getHeight(), y0 + Math.max(1, height));
            BufferedImage out = argb(img, img.getWidth(), img.getHeight());
            for (int y = y0; y < y1; y++) {
                for (int x = x0; x < x1; x++) out.setRGB(x, y, soft.getRGB(x, y));
            }
            img = out;
        }
        return img;
    }

    private static BufferedImage convolve(BufferedImage src, float[] k) {
        BufferedImage out = new BufferedImage(src.getWidth(), src.getHeight(), BufferedImage.TYPE_INT_ARGB);
        return new ConvolveOp(new Kernel(3, 3, k), ConvolveOp.EDGE_NO_OP, null).filter(src, out);
    }

    /** Cut-out: pixels near the average border colour become transparent, with a soft edge. */
    static BufferedImage cutout(BufferedImage src) {
        int w = src.getWidth(), h = src.getHeight();
        long r = 0, g = 0, b = 0, n = 0;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x += y == 0 || y == h - 1 ? 1 : Math.max(1, w - 1)) {
                int p = src.getRGB(x, y);
                r += (p >> 16) & 255; g += (p >> 8) & 255; b += p & 255; n++;
            }
        }
        final double br = (double) r / n, bg = (double) g / n, bb = (double) b / n;
        return map(src, p -> {
            double d = Math.sqrt(Math.pow(((p >> 16) & 255) - br, 2) + Math.pow(((p >> 8) & 255) - bg, 2) + Math.pow((p & 255) - bb, 2));
            int a = d < 60 ? 0 : d > 100 ? (p >>> 24) : (int) ((p >>> 24) * (d - 60) / 40);
            return a << 24 | (p & 0xffffff);
        });
    }

    // ---- a small Motion-JPEG AVI made from a picture ----

    /** frames pictures, each the source zoomed a little further in, 8 per second, at most 480 wide. */
    static byte[] avi(BufferedImage src, int frames) {
        double s = Math.min(1, 480.0 / src.getWidth());
        int w = Math.max(2, (int) (src.getWidth() * s)) & ~1, h = Math.max(2, (int) (src.getHeight() * s)) & ~1;
        byte[][] jpg = new byte[frames][];
        for (int i = 0; i < frames; i++) {
            BufferedImage f = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = f.createGraphics();
            g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
            int dx = w * i / (frames * 8), dy = h * i / (frames * 8);
            g.drawImage(src, -dx, -dy, w + 2 * dx, h + 2 * dy, null);
            g.dispose();
            jpg[i] = encode(f, "jpg");
        }
        int max = 0, movi = 4;
        for (byte[] j : jpg) {
            max = Math.max(max, j.length);
            movi += 8 + j.length + (j.length & 1);
        }
        LittleEndianWriter out = new LittleEndianWriter();
        int hdrl = 4 + 8 + 56 + 12 + 8 + 56 + 8 + 40;
        out.tag("RIFF").i32(4 + 8 + hdrl + 8 + movi + 8 + 16 * frames).tag("AVI ");
        out.tag("LIST").i32(hdrl).tag("hdrl");
        out.tag("avih").i32(56).i32(125000).i32(max * 8).i32(0).i32(0x10).i32(frames).i32(0).i32(1).i32(max)
                .i32(w).i32(h).i32(0).i32(0).i32(0).i32(0);
        out.tag("LIST").i32(4 + 8 + 56 + 8 + 40).tag("strl");
        out.tag("strh").i32(56).tag("vids").tag("MJPG").i32(0).i32(0).i32(0).i32(1).i32(8).i32(0).i32(frames)
                .i32(max).i32(-1).i32(0).i16(0).i16(0).i16(w).i16(h);
        out.tag("strf").i32(40).i32(40).i32(w).i32(h).i16(1).i16(24).tag("MJPG").i32(w * h * 3).i32(0).i32(0).i32(0).i32(0);
        out.tag("LIST").i32(movi).tag("movi");
        int[] offsets = new int[frames];
        int pos = 4;
        for (int i = 0; i < frames; i++) {
            offsets[i] = pos;
            out.tag("00dc").i32(jpg[i].length).bytes(jpg[i]);
            if ((jpg[i].length & 1) == 1) out.bytes(new byte[1]);
            pos += 8 + jpg[i].length + (jpg[i].length & 1);
        }
        out.tag("idx1").i32(16 * frames);
        for (int i = 0; i < frames; i++) out.tag("00dc").i32(0x10).i32(offsets[i]).i32(jpg[i].length);
        return out.toByteArray();
    }

    /** Little-endian writer for the AVI chunks. */
    private static final class LittleEndianWriter extends ByteArrayOutputStream {
        LittleEndianWriter tag(String t) {
            write(t.getBytes(StandardCharsets.US_ASCII), 0, 4);
            return this;
        }

        LittleEndianWriter i32(int v) {
            write(v); write(v >> 8); write(v >> 16); write(v >> 24);
            return this;
        }

        LittleEndianWriter i16(int v) {
            write(v); write(v >> 8);
            return this;
        }

        LittleEndianWriter bytes(byte[] b) {
            write(b, 0, b.length);
            return this;
        }
    }

    /** The update download: a zip package with a note and a random payload, so ranges have something to cut. */
    static byte[] updatePackage(String versionName) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("META-INF/stand-in.txt"));
            zip.write(("Update package of the server stand-in, version " + versionName + "\n").getBytes(StandardCharsets.UTF_8));
            byte[] payload = new byte[256 * 1024];
            new Random(versionName.hashCode()).nextBytes(payload);
            zip.putNextEntry(new ZipEntry("assets/payload.bin"));
            zip.write(payload);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return bytes.toByteArray();
    }
}
