package com.ss.android.socialbase.downloader.constants;

/**
 * Stand-in for the ad downloader's constants: the package-name prefix of the file manager.
 */
public class DownloadConstants {
    public static String packagePrefix = "com.android";
}
