// Stand-in for OkGo's Progress: only the type of StringCallback.uploadProgress's argument; upload progress is not reported.
package com.lzy.okgo.model;

public class Progress {
}
