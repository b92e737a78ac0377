/*
 * Classifies a path as audio, image or video by looking up its upper-cased extension in one of
 * three fixed lists. Matching therefore ignores case, and the file's content is never read.
 */
package com.fennezo.wf.utils;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Tells audio, image and video files apart by their extension.
 */
public class MediaFileUtil {

    private static final List<String> AUDIO = Arrays.asList("MP3", "AMR", "SLK", "SILK", "WAV", "M4A", "AAC", "OGG", "FLAC", "WMA", "MID");
    private static final List<String> IMAGE = Arrays.asList("JPG", "JPEG", "PNG", "GIF", "BMP", "WBMP", "WEBP", "HEIC");
    private static final List<String> VIDEO = Arrays.asList("MP4", "M4V", "3GP", "3GPP", "3G2", "MKV", "WEBM", "AVI", "MOV", "TS", "WMV", "FLV");

    private MediaFileUtil() {
    }

    /**
     * The extension in upper case, e.g. "AMR"; empty when the name has none.
     */
    public static String getFileTypeStr(String path) {
        // A null path maps to no extension, which is in no list, so all three checks return false.
        if (path == null) {
            return "";
        }
        // Only the last path segment is used, so a dot in a folder name does not count, e.g.
        // "a.b/c" has no extension.
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        // Locale.ROOT keeps upper-casing independent of the device language. A trailing dot, as in
        // "x.", yields no extension.
        return dot < 0 ? "" : name.substring(dot + 1).toUpperCase(Locale.ROOT);
    }

    public static boolean isAudioFileType(String path) {
        return AUDIO.contains(getFileTypeStr(path));
    }

    public static boolean isImageFileType(String path) {
        return IMAGE.contains(getFileTypeStr(path));
    }

    public static boolean isVideoFileType(String path) {
        return VIDEO.contains(getFileTypeStr(path));
    }
}
