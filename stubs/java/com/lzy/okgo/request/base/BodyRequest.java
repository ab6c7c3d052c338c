/*
 * Stands in for OkGo's (com.lzy.okgo, not served) BodyRequest: a request with a body, sent as form
 * fields, or as multipart (with files, or when asked).
 */
package com.lzy.okgo.request.base;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public abstract class BodyRequest<T, R extends BodyRequest> extends Request<T, R> {

    private static final MediaType STREAM = MediaType.parse("application/octet-stream");

    protected boolean isMultipart;
    protected LinkedHashMap<String, List<File>> fileParams = new LinkedHashMap<>();

    public BodyRequest(String url) {
        super(url);
    }

    @SuppressWarnings("unchecked")
    public R isMultipart(boolean isMultipart) {
        this.isMultipart = isMultipart;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(String key, File file) {
        List<File> files = fileParams.get(key);
        if (files == null) {
            files = new ArrayList<>();
            fileParams.put(key, files);
        }
        files.add(file);
        return (R) this;
    }

    protected RequestBody generateRequestBody() {
        if (!isMultipart && fileParams.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, List<String>> e : urlParams.entrySet()) {
                for (String value : e.getValue()) {
                    form.add(e.getKey(), value);
                }
            }
            return form.build();
        }
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, List<String>> e : urlParams.entrySet()) {
            for (String value : e.getValue()) {
                multipart.addFormDataPart(e.getKey(), value);
            }
        }
        for (Map.Entry<String, List<File>> e : fileParams.entrySet()) {
            for (File file : e.getValue()) {
                multipart.addFormDataPart(e.getKey(), file.getName(), RequestBody.create(STREAM, file));
            }
        }
        return multipart.build();
    }
}
