/*
 * Decodes quoted-printable text into a UTF-8 string. It first removes soft line breaks "=\n", then
 * turns underscores into spaces, then converts each =XX hex pair into one byte. A null input gives
 * "". Input that does not start with "=" is returned unchanged, and so is any input whose decoding
 * throws.
 */
package com.i.scanner.scan;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

public class QuotedPrintableDecoder {
    public static String decode(String data) {
        if(data == null) {
            return "";
        }
        //不以=开头直接返回
        if(!data.startsWith("=")){
            return data;
        }

        try{
            //去除=\n
            byte[] b = data.replaceAll("=\n", "").getBytes(StandardCharsets.US_ASCII);

            //替换下划线
            for (int i = 0; i < b.length; i++) {
                byte _b = b[i];
                // 0x5f is '_' and 0x20 is a space, so every underscore becomes a space before hex
                // decoding.
                if (_b == 0x5f) {
                    b[i] = 0x20;
                } else {
                    b[i] = _b;
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();

            for (int i = 0; i < b.length; ) {
                byte _b = b[i];
                // 0x3d is '='. The next two bytes are read as hex digits. For example, "=C3=A9"
                // yields the bytes 0xC3 0xA9, which the final UTF-8 conversion turns into "é".
                if (_b == 0x3d) {
                    i++;
                    // A '=' at the very end, or with only one char after it, runs past the array.
                    // The exception is printed and the loop then ends.
                    try {
                        int u = Character.digit((char) b[i], 16);
                        i++;
                        int l = Character.digit((char) b[i], 16);
                        // If either digit is not hex, both chars are consumed and nothing is
                        // written.
                        if (u == -1 || l == -1) {
                        } else {
                            // (u << 4) + l is at most 255, so the value fits in one byte when
                            // written.
                            char c = (char) ((u << 4) + l);
                            out.write(c);
                        }
                    }catch(ArrayIndexOutOfBoundsException e){
                        e.printStackTrace();
                    }
                } else {
                    out.write(_b);
                }
                // Steps past the byte just handled: either a plain byte or the second hex digit.
                i++;
            }

            return new String(out.toByteArray(), StandardCharsets.UTF_8); // 转为 UTF-8
        }catch(Exception e){
            e.printStackTrace();
            return data;
        }

    }
}
