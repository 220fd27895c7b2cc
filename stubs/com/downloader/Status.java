// Stand-in for PRDownloader's request status.
package com.downloader;

public enum Status {
    QUEUED
}
