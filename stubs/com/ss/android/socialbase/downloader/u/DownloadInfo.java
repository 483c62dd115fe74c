package com.ss.android.socialbase.downloader.u;

/**
 * Stand-in for the ad downloader's download info; no member is read here.
 */
public class DownloadInfo {
}
