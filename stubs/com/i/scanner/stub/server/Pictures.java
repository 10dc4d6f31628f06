// Part of the local server stand-in of the app maker's backend (see LocalServer): pictures it serves that
// nobody uploaded (product, book and role pictures named in its data) and the pictures its image tasks make.
// Drawn with the JDK's imaging (headless), never fetched.
package com.i.scanner.stub.server;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

final class Pictures {
    static {
        System.setProperty("java.awt.headless", "true");
    }

    private Pictures() {
    }

    /** A 256 x 256 picture in one colour taken from the name, with a lighter square in the middle. */
    static byte[] placeholder(String name, String format) {
        int h = name.hashCode();
        Color base = Color.getHSBColor((h & 0xFFFF) / 65535f, 0.45f, 0.75f);
        BufferedImage img = new BufferedImage(256, 256, format.equals("png") ? BufferedImage.TYPE_INT_ARGB : BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(base);
        g.fillRect(0, 0, 256, 256);
        g.setColor(base.brighter());
        g.fillRect(64, 64, 128, 128);
        g.dispose();
        return encode(img, format);
    }

    /** A picture for a text-to-image task: a gradient between two colours taken from the prompt. */
    static byte[] fromPrompt(String prompt, int width, int height) {
        int h = prompt.hashCode();
        Color a = Color.getHSBColor((h & 0xFF) / 255f, 0.6f, 0.9f);
        Color b = Color.getHSBColor(((h >> 8) & 0xFF) / 255f, 0.7f, 0.5f);
        BufferedImage img = new BufferedImage(Math.max(16, width), Math.max(16, height), BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setPaint(new GradientPaint(0, 0, a, img.getWidth(), img.getHeight(), b));
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        g.setColor(new Color(255, 255, 255, 90));
        int r = Math.min(img.getWidth(), img.getHeight()) / 3;
        g.fillOval(img.getWidth() / 2 - r / 2, img.getHeight() / 3 - r / 2, r, r);
        g.dispose();
        return encode(img, "png");
    }

    private static byte[] encode(BufferedImage img, String format) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, format, out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
