// Stand-in of the ad SDK: its back url, which no ad here opens.
package com.vivo.mobilead.model;

public class BackUrlInfo {
    public BackUrlInfo(String url, String backUrl) {}
}
