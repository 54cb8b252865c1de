/*
 * Converts whole files to and from Base64 text using Android's Base64 with DEFAULT flags, and
 * reports a file's size in bytes.
 */
package com.dallevex.wywfy.Utils;

import android.util.Base64;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class FileBase64 {
    /**
     * 对传入的文件进行Base64编码
     */
    public static String encodeBase64File(String filePath) throws Exception {
        File file = new File(filePath);
        FileInputStream inputFile = new FileInputStream(file);
        // The buffer is sized from file.length() cast to int, so the whole file is held in memory
        // at once.
        byte[] buffer = new byte[(int) file.length()];
        inputFile.read(buffer);
        inputFile.close();
        // DEFAULT output contains line breaks, which decoding with DEFAULT accepts.
        return Base64.encodeToString(buffer, Base64.DEFAULT);
    }

    /**
     * 对传入字符串进行Base64解码并保存到指定文件路径中
     */
    public static void decoderBase64File(String base64Code, String savePath) throws Exception {
        byte[] buffer = Base64.decode(base64Code, Base64.DEFAULT);
        try (FileOutputStream out = new FileOutputStream(savePath)) {
            out.write(buffer);
        }
    }

    /**
     * 根据文件路径获取文件大小
     */
    public static long getFileLength(String filePath) {
        long size = 0;
        File f = new File(filePath);
        // A missing path and a directory both yield 0, the same value as an empty file.
        if (f.exists() && f.isFile()) {
            size = f.length();
        } else {
            Log.e("getFileSize", "file doesn't exist or is not a file");
        }
        return size;
    }
}
