// Stand-in for the on-device text recognizer: reads the frame with the tesseract command
// (Debian's tesseract-ocr), so it works only where that command runs.
package com.google.android.gms.vision.text;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.Log;
import android.util.SparseArray;

import com.google.android.gms.vision.Frame;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class TextRecognizer {
    private static final String TAG = "TextRecognizer";
    private static final String TESSERACT = "tesseract";

    private final File tempDir;

    private TextRecognizer(File tempDir) {
        this.tempDir = tempDir;
    }

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public TextRecognizer build() {
            // Keeps only the cache directory, for temporary images; the SDK builds an on-device
            // recognizer from the context.
            return new TextRecognizer(context.getCacheDir());
        }
    }

    /** True when `tesseract --version` starts and exits 0. */
    public boolean isOperational() {
        // The answer here depends only on the tesseract command; the SDK reports whether its
        // on-device recognition is ready to use.
        try {
            Process p = new ProcessBuilder(TESSERACT, "--version")
                    .redirectErrorStream(true)
                    .redirectOutput(ProcessBuilder.Redirect.DISCARD)
                    .start();
            return p.waitFor() == 0;
        } catch (IOException e) {
            return false;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return false;
        }
    }

    /** Reads the frame: one block per tesseract block that has text, keyed by block number. */
    public SparseArray<TextBlock> detect(Frame frame) {
        SparseArray<TextBlock> blocks = new SparseArray<TextBlock>();
        File png = null;
        try {
            png = File.createTempFile("ocr", ".png", tempDir);
            OutputStream out = new FileOutputStream(png);
            try {
                if (!frame.getBitmap().compress(Bitmap.CompressFormat.PNG, 100, out)) {
                    return blocks;
                }
            } finally {
                out.close();
            }
            // Recognition runs in an external tesseract process whose TSV output is parsed below,
            // whereas the SDK recognizes text on the device. An error exit empties the result.
            Process p = new ProcessBuilder(TESSERACT, png.getPath(), "-", "tsv")
                    .redirectError(ProcessBuilder.Redirect.DISCARD)
                    .start();
            parse(new BufferedReader(new InputStreamReader(p.getInputStream(),
                    StandardCharsets.UTF_8)), blocks);
            if (p.waitFor() != 0) {
                Log.w(TAG, "tesseract failed");
                blocks.clear();
            }
        } catch (IOException e) {
            Log.w(TAG, "text recognition failed", e);
            blocks.clear();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            blocks.clear();
        } finally {
            if (png != null) {
                png.delete();
            }
        }
        return blocks;
    }

    /** Releases the recognizer: it holds nothing. */
    public void release() {
    }

    // TSV columns: level, page_num, block_num, par_num, line_num, word_num,
    // left, top, width, height, conf, text. Level 2 is a block, level 5 a word.
    private static void parse(BufferedReader tsv, SparseArray<TextBlock> blocks) throws IOException {
        SparseArray<Rect> boxes = new SparseArray<Rect>();
        SparseArray<StringBuilder> texts = new SparseArray<StringBuilder>();
        SparseArray<String> lastLine = new SparseArray<String>();
        tsv.readLine(); // header
        String row;
        while ((row = tsv.readLine()) != null) {
            String[] f = row.split("\t", -1);
            if (f.length < 12) {
                continue;
            }
            int level = Integer.parseInt(f[0]);
            int block = Integer.parseInt(f[2]);
            if (level == 2) {
                int left = Integer.parseInt(f[6]);
                int top = Integer.parseInt(f[7]);
                boxes.put(block, new Rect(left, top,
                        left + Integer.parseInt(f[8]), top + Integer.parseInt(f[9])));
            } else if (level == 5) {
                String word = f[11].trim();
                if (word.isEmpty()) {
                    continue;
                }
                String line = f[3] + ":" + f[4];
                StringBuilder text = texts.get(block);
                if (text == null) {
                    text = new StringBuilder();
                    texts.put(block, text);
                } else {
                    text.append(line.equals(lastLine.get(block)) ? " " : "\n");
                }
                lastLine.put(block, line);
                text.append(word);
            }
        }
        for (int i = 0; i < texts.size(); i++) {
            int block = texts.keyAt(i);
            blocks.put(block, new TextBlock(texts.valueAt(i).toString(), boxes.get(block)));
        }
    }
}
