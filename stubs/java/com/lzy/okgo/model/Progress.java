// Stand-in for OkGo's Progress: bytes of a request body written so far.
package com.lzy.okgo.model;

public class Progress {
    public long currentSize;
    public long totalSize;
    public float fraction;
}
